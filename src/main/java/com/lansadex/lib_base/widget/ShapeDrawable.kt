/*
 * Builds a rounded, optionally outlined shape in code by wrapping a GradientDrawable and exposing
 * its settings.
 */
package com.lansadex.lib_base.widget

import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.GradientDrawable

/** A GradientDrawable filled with color (none when null) whose setters chain. */
class ShapeDrawable(color: Int? = null) : DrawableWrapper(GradientDrawable()) {
    private val shape = drawable as GradientDrawable

    init {
        color?.let { shape.setColor(it) }
    }

    fun setCornerRadius(radius: Float): ShapeDrawable = apply { shape.cornerRadius = radius }

    fun addStroke(color: Int, width: Float): ShapeDrawable = apply {
        // Width is cut to whole pixels, with a minimum of 1: 0.5f gives 1 and 2.7f gives 2.
        shape.setStroke(width.toInt().coerceAtLeast(1), color)
    }
}
