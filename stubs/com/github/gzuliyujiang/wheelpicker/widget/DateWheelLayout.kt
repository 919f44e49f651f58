// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker, not served):
// three columns (year, month, day), each stepped by its + and - buttons within the set range.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.time.YearMonth

fun interface OnDateSelectedListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
}

class DateWheelLayout(context: Context) : LinearLayout(context) {
    private var start = DateEntity.target(1900, 1, 1)
    private var end = DateEntity.target(2100, 12, 31)
    private var cyclic = false
    private var listener: OnDateSelectedListener? = null
    private val values = DateEntity.today().run { intArrayOf(year, month, day) }
    private val labels = arrayOf("", "", "")
    private val buttons = mutableListOf<TextView>()
    private val valueViews = (0..2).map { field ->
        val column = LinearLayout(context).apply { orientation = VERTICAL; gravity = Gravity.CENTER }
        val value = TextView(context).apply { gravity = Gravity.CENTER; textSize = 18f }
        column.addView(button("+") { step(field, 1) })
        column.addView(value)
        column.addView(button("-") { step(field, -1) })
        addView(column, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        value
    }

    init {
        gravity = Gravity.CENTER
        show()
    }

    private fun button(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 22f
        setPadding(0, 12, 0, 12)
        setOnClickListener { onClick() }
        buttons += this
    }

    /** The allowed values of a field (0 year, 1 month, 2 day) for the fields before it. */
    private fun bounds(field: Int): IntRange {
        val (y, m) = values
        return when (field) {
            0 -> start.year..end.year
            1 -> (if (y == start.year) start.month else 1)..(if (y == end.year) end.month else 12)
            else -> (if (y == start.year && m == start.month) start.day else 1)..
                (if (y == end.year && m == end.month) end.day else YearMonth.of(y, m).lengthOfMonth())
        }
    }

    /** Moves one field, wrapping within its range when cyclic, and keeps the later ones in range. */
    private fun step(field: Int, delta: Int) {
        val range = bounds(field)
        val moved = values[field] + delta
        values[field] = when {
            moved in range -> moved
            !cyclic -> values[field]
            moved > range.last -> range.first
            else -> range.last
        }
        clamp(field + 1)
        listener?.onDateSelected(values[0], values[1], values[2])
    }

    private fun clamp(from: Int) {
        for (field in from..2) values[field] = values[field].coerceIn(bounds(field))
        show()
    }

    private fun show() = valueViews.forEachIndexed { i, view -> view.text = "${values[i]}${labels[i]}" }

    fun setRange(start: DateEntity, end: DateEntity) {
        this.start = start
        this.end = end
        clamp(0)
    }

    fun setDefaultValue(date: DateEntity) {
        values[0] = date.year
        values[1] = date.month
        values[2] = date.day
        clamp(0)
    }

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    fun setCyclicEnabled(enabled: Boolean) {
        cyclic = enabled
    }

    fun setDateLabel(year: String, month: String, day: String) {
        labels[0] = year
        labels[1] = month
        labels[2] = day
        show()
    }

    /**
     * The library uses this value as the spacing between wheel items; here it becomes left and
     * right padding, half on each side.
     */
    fun setItemSpace(space: Int) = setPadding(space / 2, 0, space / 2, 0)

    /**
     * Only the + and - buttons take this color here, while the library applies it to the wheel's
     * unselected items.
     */
    fun setTextColor(color: Int) = buttons.forEach { it.setTextColor(color) }

    fun setSelectedTextColor(color: Int) = valueViews.forEach { it.setTextColor(color) }

    fun setSelectedTextBold(bold: Boolean) =
        valueViews.forEach { it.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT }

    // The wheel's looks (curved, atmospheric, curtain) have no counterpart in these plain columns.
    fun setCurvedEnabled(enabled: Boolean) {}

    fun setAtmosphericEnabled(enabled: Boolean) {}

    fun setCurtainEnabled(enabled: Boolean) {}

    fun setCurtainColor(color: Int) {}

    fun setCurtainRadius(radius: Float) {}

    fun setCurtainCorner(corner: Int) {}
}
