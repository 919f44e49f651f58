package com.lansadex.module_appwidget.memorialday.red_4x2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.R

class MemorialDayRed4x2WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // -1 means no widget id was passed, and then nothing is updated.
        val appWidgetId = inputData.getInt("APP_WIDGET_ID", -1)

        if (appWidgetId != -1) {
            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            val views = RemoteViews(applicationContext.packageName, R.layout.widget_memorial_day_red_4x2)

            LoggerUtils.d("执行work")
            // The date is read under the persistence helper's key, where the config screen saves it;
            // none stored leaves the day count alone.
            MemorialDayPersistenceHelper.getDate(appWidgetId)?.let {
                LoggerUtils.d("修改日期")
                views.setTextViewText(R.id.widget_day, DateTimeUtils.calculateDaysDifference(it).toString())
                // A partial update: the widget's icon, title, date and tap stay.
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
            }
        }

        // Success is returned even when nothing changed, so the periodic work keeps running.
        return Result.success()
    }
}
