package com.lansadex.module_appwidget.memorialday.green_4x2

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.R

class MemorialDayGreen4x2WidgetUpdateWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    override fun doWork(): Result {
        // 从输入数据中获取小部件 ID
        val appWidgetId = inputData.getInt("APP_WIDGET_ID", -1)
        val context = applicationContext
        if (appWidgetId != -1) {
            // 更新小部件的内容
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val views = RemoteViews(context.packageName, R.layout.widget_memorial_day_green_4x2)
            // 从 MMKV 中获取时间戳
            LoggerUtils.d("执行work")
            // The timestamp is read under the persistence helper's key, where the config screen
            // saves it; -1L means none is stored.
            val date = MemorialDayPersistenceHelper.getDate(appWidgetId) ?: -1L
            if (date != -1L) {
                LoggerUtils.d("修改日期")
                val day = DateTimeUtils.calculateDaysDifference(date)
                // Only the day count is set on these views; the partial update keeps the rest.
                views.setTextViewText(R.id.widget_day, day.toString())
                appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
            }
        }
        // Success is returned on every path, so WorkManager never retries this work.
        return Result.success()
    }
}
