package com.lansadex.module_appwidget.todo

import com.lansadex.lib_base.utils.MMKVUtils

object TodoPersistenceHelper {
    const val KEY_TODO1 = "KEY_TODO1"
    const val KEY_TODO2 = "KEY_TODO2"
    const val KEY_TODO3 = "KEY_TODO3"

    fun setTodo(appWidgetId: Int, key: String, value: String) {
        // Keys are prefixed with the widget id, so instances stay separate. For example, widget 12
        // stores KEY_TODO1 under "12KEY_TODO1".
        MMKVUtils.save("$appWidgetId$key", value)
    }

    fun getTodo(appWidgetId: Int, key: String): String?{
        val str = MMKVUtils.get("$appWidgetId$key", "")
        // A missing or blank entry reads as null.
        return str.ifBlank { null }
    }

    fun removeTodo(appWidgetId: Int) {
        MMKVUtils.remove("$appWidgetId$KEY_TODO1")
        MMKVUtils.remove("$appWidgetId$KEY_TODO2")
        MMKVUtils.remove("$appWidgetId$KEY_TODO3")
    }

}
