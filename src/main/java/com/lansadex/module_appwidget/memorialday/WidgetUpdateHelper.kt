/*
 * Keeps at most one periodic WorkManager job per widget by storing its UUID in MMKV under
 * "<id>-workId". Scheduling a new job first cancels the recorded one, and cancelling clears the
 * record. The worker receives the widget id as "APP_WIDGET_ID" in its input data.
 */
package com.lansadex.module_appwidget.memorialday

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lansadex.lib_base.utils.MMKVUtils
import java.util.UUID
import java.util.concurrent.TimeUnit

object WidgetUpdateHelper {
    /**
     * Inline and reified so the worker class W reaches PeriodicWorkRequestBuilder without a Class
     * argument.
     */
    inline fun<reified W : ListenableWorker> setWidgetUpdateWork(
        context: Context,
        appWidgetId: Int,
        minutes: Long,
        delayMillis: Long = 0L
    ) {
        val workId = MMKVUtils.get("$appWidgetId-workId", "")
        // Cancelling first stops a second periodic job from piling up for the same widget.
        if (workId.isNotBlank()) {
            cancelWidgetUpdateWork(context, appWidgetId)
        }
        // WorkManager raises any period under 15 minutes to 15.
        val req = PeriodicWorkRequestBuilder<W>(minutes, TimeUnit.MINUTES)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(
                workDataOf("APP_WIDGET_ID" to appWidgetId)
            )
            .build().also {
                MMKVUtils.save("$appWidgetId-workId", it.id.toString())
            }
        WorkManager.getInstance(context).enqueue(req)
    }

    fun cancelWidgetUpdateWork(context: Context, appWidgetId: Int) {
        val workId = MMKVUtils.get("$appWidgetId-workId", "")
        // A blank value means nothing is recorded. Removing the key afterwards makes repeat calls
        // do nothing.
        if (workId.isNotBlank()) {
            WorkManager.getInstance(context)
                .cancelWorkById(UUID.fromString(workId))
            MMKVUtils.remove("$appWidgetId-workId")
        }
    }
}
