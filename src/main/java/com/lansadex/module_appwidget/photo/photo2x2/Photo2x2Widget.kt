package com.lansadex.module_appwidget.photo.photo2x2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.photo.PhotoPersistenceHelper

/**
 * Implementation of App Widget functionality.
 */
class Photo2x2Widget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // A null id array updates nothing. Each id gets its own intent carrying that id, so a tap
        // opens the config screen for that widget.
        appWidgetIds?.forEach { appWidgetId ->
            val intent = Intent(context, Photo2x2ConfigActivity::class.java)
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // One request code per widget so each keeps its own extras
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // updateAppWidget is a full update, so any view not set here shows the layout's
            // defaults: the photos its config screen kept are set again.
            val views = RemoteViews(context.packageName, R.layout.widget_photo_2x2)
            views.setOnClickPendingIntent(R.id.root, pendingIntent)
            PhotoPersistenceHelper.restoreViews(context, appWidgetId, views, R.id.widget_image)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
