package com.lansadex.module_appwidget.memorialday.red_2x2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.R

// 小部件刷新后台任务
class MemorialDayRed2x2WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        // -1 means no widget id was passed, and then nothing is updated.
        val appWidgetId = inputData.getInt("APP_WIDGET_ID", -1)
        if (appWidgetId != -1) {
            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            // Only widget_day is set on these views; the partial update keeps the rest of the widget.
            val views = RemoteViews(applicationContext.packageName, R.layout.widget_memorial_day_red_2x2)

            LoggerUtils.d("执行work")
            // The date is read under the persistence helper's key, where the config screen saves it.
            val date = MemorialDayPersistenceHelper.getDate(appWidgetId) ?: -1L
            if (date != -1L) {
                LoggerUtils.d("修改日期")
                // 每天更新小部件
                val currentDay: Int = DateTimeUtils.calculateDaysDifference(date)
                views.setTextViewText(R.id.widget_day, currentDay.toString())

                appWidgetManager.partiallyUpdateAppWidget(appWidgetId,views)
            }
        }
        // Success is returned on every path, so the periodic work keeps running.
        return Result.success()
    }
}
