package com.lansadex.module_appwidget.todo

import android.widget.RemoteViews
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.R

object TodoPersistenceHelper {
    const val KEY_TODO1 = "KEY_TODO1"
    const val KEY_TODO2 = "KEY_TODO2"
    const val KEY_TODO3 = "KEY_TODO3"

    fun setTodo(appWidgetId: Int, key: String, value: String) {
        // The id and slot name are joined with no separator, e.g. id 12 with KEY_TODO1 gives
        // "12KEY_TODO1".
        MMKVUtils.save("$appWidgetId$key", value)
    }

    fun getTodo(appWidgetId: Int, key: String): String?{
        // A missing or blank value comes back as null, so callers can tell an unset slot from real
        // text.
        return MMKVUtils.get("$appWidgetId$key", "").ifBlank { null }
    }

    /** Sets each stored todo on views, so a full update of the widget keeps them. */
    fun restoreViews(appWidgetId: Int, views: RemoteViews) {
        // Slots with no stored text are left alone, so the layout's own text stays.
        getTodo(appWidgetId, KEY_TODO1)?.let { views.setTextViewText(R.id.widget_todo1, it) }
        getTodo(appWidgetId, KEY_TODO2)?.let { views.setTextViewText(R.id.widget_todo2, it) }
        getTodo(appWidgetId, KEY_TODO3)?.let { views.setTextViewText(R.id.widget_todo3, it) }
    }

    /**
     * Clears all three slots of one widget id.
     */
    fun removeTodo(appWidgetId: Int) {
        MMKVUtils.remove("$appWidgetId$KEY_TODO1")
        MMKVUtils.remove("$appWidgetId$KEY_TODO2")
        MMKVUtils.remove("$appWidgetId$KEY_TODO3")
    }

}
