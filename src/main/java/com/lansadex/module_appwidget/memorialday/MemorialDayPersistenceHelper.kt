/*
 * Stores each widget's icon, title and date in MMKV under keys that start with the widget id, so
 * every widget keeps its own values. The getters turn the sentinel defaults (-1, blank, -1L) into
 * null. restoreViews puts the stored values back onto a RemoteViews, and removeData clears all
 * three keys.
 */
package com.lansadex.module_appwidget.memorialday

import android.widget.RemoteViews
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.R

object MemorialDayPersistenceHelper {
    private const val KEY_ICON = "KEY_ICON"
    private const val KEY_TITLE = "KEY_TITLE"
    private const val KEY_DATE = "KEY_DATE"

    fun setIcon(appWidgetId: Int, value: Int) {
        // The key is the widget id joined to the constant with no separator, so widget 12 uses
        // "12KEY_ICON".
        MMKVUtils.save("$appWidgetId$KEY_ICON", value)
    }

    fun setTitle(appWidgetId: Int, value: String) {
        MMKVUtils.save("$appWidgetId$KEY_TITLE", value)
    }

    fun setDate(appWidgetId: Int, value: Long) {
        MMKVUtils.save("$appWidgetId$KEY_DATE", value)
    }

    fun getIcon(appWidgetId: Int): Int? {
        // -1 marks "not set", so a stored value of -1 also reads back as null.
        return MMKVUtils.get("$appWidgetId$KEY_ICON", -1).let {
            if (it == -1) null
            else it
        }
    }

    fun getTitle(appWidgetId: Int): String? {
        // A blank title counts as absent, just like a missing one.
        return MMKVUtils.get("$appWidgetId$KEY_TITLE", "").let {
            if (it.isBlank()) null
            else it
        }
    }

    fun getDate(appWidgetId: Int): Long? {
        return MMKVUtils.get("$appWidgetId$KEY_DATE", -1L).let {
            if (it == -1L) null
            else it
        }
    }

    /**
     * Sets the stored icon, title, date and today's day count on views, so a full update of the
     * widget keeps what its config screen saved.
     */
    fun restoreViews(appWidgetId: Int, views: RemoteViews) {
        // Each view is set only when its value exists; otherwise the layout's own default stays.
        getIcon(appWidgetId)?.let { views.setImageViewResource(R.id.widget_icon, it) }
        getTitle(appWidgetId)?.let { views.setTextViewText(R.id.widget_title, it) }
        getDate(appWidgetId)?.let {
            views.setTextViewText(R.id.widget_date, DateTimeUtils.toDateTime(it, "yyyy.M.d"))
            views.setTextViewText(R.id.widget_day, DateTimeUtils.calculateDaysDifference(it).toString())
        }
    }

    /**
     * Clears all three keys for this widget id only; other widgets' entries are left as they are.
     */
    fun removeData(appWidgetId: Int) {
        MMKVUtils.remove("$appWidgetId$KEY_ICON")
        MMKVUtils.remove("$appWidgetId$KEY_TITLE")
        MMKVUtils.remove("$appWidgetId$KEY_DATE")
    }
}
