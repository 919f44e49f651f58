/*
 * Shows the green 4x2 memorial-day widget on the home screen. For every id in an update it builds
 * fresh views from widget_memorial_day_green_4x2 and makes the root open
 * MemorialDayGreen4x2ConfigActivity for that id. MemorialDayPersistenceHelper then fills in the
 * saved content, and the views go to the host. Both helpers are keyed by the widget id, so the id
 * handed to the config screen is the one its saved data must be stored under.
 */
package com.lansadex.module_appwidget.memorialday.green_4x2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.memorialday.WidgetUpdateHelper

/**
 * The green 4x2 memorial-day widget. A tap opens its config screen for that widget id.
 */
class MemorialDayGreen4x2Widget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds?.forEach { appWidgetId ->
            val intent = Intent(context, MemorialDayGreen4x2ConfigActivity::class.java)
            // PendingIntent matching ignores extras, which is why the id also goes in as the
            // request code below.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // One request code per widget so each keeps its own extras
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // updateAppWidget replaces the widget's whole content with this set, so anything not
            // set on these views falls back to the layout's default.
            val views = RemoteViews(context.packageName, R.layout.widget_memorial_day_green_4x2)
            views.setOnClickPendingIntent(R.id.root, pendingIntent)
            // A full update: what its config screen saved is set again.
            MemorialDayPersistenceHelper.restoreViews(appWidgetId, views)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /** A deleted widget's title, icon and date are removed and its day-count work cancelled. */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        // A null array does nothing; otherwise each id is cleared from both helpers, in this
        // order.
        appWidgetIds?.forEach { appWidgetId ->
            MemorialDayPersistenceHelper.removeData(appWidgetId)
            WidgetUpdateHelper.cancelWidgetUpdateWork(context, appWidgetId)
        }
    }
}
