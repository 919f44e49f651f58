package com.lansadex.module_appwidget.photo.photo3x3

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
class Photo3x3Widget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        // A null id array updates nothing. Each id gets its own intent carrying that id, so a tap
        // opens the config screen for that widget.
        appWidgetIds?.forEach { appWidgetId ->
            val intent = Intent(context, Photo3x3ConfigActivity::class.java)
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
            val views = RemoteViews(context.packageName, R.layout.widget_photo_3x3)
            views.setOnClickPendingIntent(R.id.root, pendingIntent)
            PhotoPersistenceHelper.restoreViews(context, appWidgetId, views, R.id.widget_image1, R.id.widget_image2, R.id.widget_image3)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
