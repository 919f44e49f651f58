/*
 * Both parts of the bar are built in code and added in init, so no layout file is involved. The
 * title comes from android:title in XML or from setTitle, and setLeftIconClick swaps the back
 * text's click.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils

/** A bar with a back control on the left and a title (android:title) in the middle. */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val leftIcon = TextView(context).apply {
        text = "返回"
        setTextColor(Color.parseColor("#333333"))
        gravity = Gravity.CENTER
        // Padding is in pixels, so its size on screen depends on density.
        setPadding(32, 0, 32, 0)
        // Ends the activity that the bar is in, unless a screen sets its own click
        setOnClickListener { ActivityUtils.getActivityByContext(context)?.finish() }
    }
    private val titleView = TextView(context).apply {
        setTextColor(Color.parseColor("#333333"))
        textSize = 18f
    }

    init {
        addView(leftIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Reads only android:title, so index 0 refers to that single attribute. A bar without it
        // shows no title.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.title))
        titleView.text = a.getString(0)
        // The typed array must be recycled after use.
        a.recycle()
    }

    fun setLeftIconClick(click: (View) -> Unit) {
        leftIcon.setOnClickListener { click(it) }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }
}
