/*
 * Redraws each placed 4x2 photo widget on an update. For every id it builds fresh views whose tap
 * opens the config screen for that id. It also sets back the photo saved for that id, then pushes
 * the views to the widget manager. A null id array updates nothing.
 */
package com.lansadex.module_appwidget.photo.photo4x2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.photo.PhotoPersistenceHelper

class Photo4x2Widget : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // 更新多个实例
        appWidgetIds?.forEach { appWidgetId ->
            // 创建启动配置 Activity 的 Intent
            val configIntent = Intent(context, Photo4x2ConfigActivity::class.java).apply {
                // Extras do not make two intents differ when PendingIntents are matched, so the
                // requestCode below must differ per widget. With a shared code, every widget would
                // get the first PendingIntent and the first widget's id.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            // 创建 PendingIntent，每个小部件使用各自的 requestCode
            val pendingIntent = PendingIntent.getActivity(
                context, appWidgetId, configIntent, PendingIntent.FLAG_IMMUTABLE
            )
            // 设置 RemoteViews 并更新小部件
            RemoteViews(context.packageName, R.layout.widget_photo_4x2).apply {
                setOnClickPendingIntent(R.id.root, pendingIntent)
                // A full update: the photo its config screen kept is set again.
                PhotoPersistenceHelper.restoreViews(context, appWidgetId, this, R.id.widget_image)
            }.let { views ->
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
