package com.lansadex.module_appwidget.memorialday.green_2x2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.R

class MemorialDayGreen2x2WidgetUpdateWorker(
    context: Context, workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val widgetId = inputData.getInt("APP_WIDGET_ID", -1)
        val context = applicationContext

        // -1 is the default when no widget id was passed in, and such a run does nothing.
        if (widgetId == -1) {
            return Result.success()
        }

        val appWidgetManager = AppWidgetManager.getInstance(context)
        val views = RemoteViews(context.packageName, R.layout.widget_memorial_day_green_2x2)
        LoggerUtils.d("执行work")

        // The date is read under the persistence helper's key, where the config screen saves it.
        // -1 means none is stored, so the widget is not updated.
        val date = MemorialDayPersistenceHelper.getDate(widgetId) ?: -1L
        if (date != -1L) {
            LoggerUtils.d("修改日期")
            val days = DateTimeUtils.calculateDaysDifference(date)
            views.setTextViewText(R.id.widget_day, days.toString())
            // A partial update: the widget's icon, title, date and tap stay.
            appWidgetManager.partiallyUpdateAppWidget(widgetId, views)
        }

        return Result.success()
    }
}
