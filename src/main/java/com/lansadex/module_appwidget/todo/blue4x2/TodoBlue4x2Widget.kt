package com.lansadex.module_appwidget.todo.blue4x2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.todo.TodoPersistenceHelper

/**
 * Todo widget: a tap opens its config screen for that widget id.
 */
class TodoBlue4x2Widget : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds?.forEach { appWidgetId ->
            val intent = Intent(context, TodoBlue4x2ConfigActivity::class.java)
            // PendingIntent matching ignores extras, which is why the id is also the request code
            // below.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            // One request code per widget so each keeps its own extras
            val pendingIntent = PendingIntent.getActivity(
                context,
                appWidgetId,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val views = RemoteViews(context.packageName, R.layout.widget_todo_blue_4x2)
            views.setOnClickPendingIntent(R.id.root, pendingIntent)
            // A full update: the todos its config screen saved are set again.
            TodoPersistenceHelper.restoreViews(appWidgetId, views)
            // The views replace the widget's whole content, so a view left unset here falls back
            // to the layout's default.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /** A removed widget's todos go with it. */
    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds?.forEach { TodoPersistenceHelper.removeTodo(it) }
    }
}
