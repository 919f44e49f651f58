/*
 * Small helpers for starting screens, filling fragment arguments and converting dp to pixels.
 */
package com.lansadex.lib_base.recycler

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment

fun Context.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    startActivity(Intent(this, cls).apply(block))
}

fun Fragment.goActivity(cls: Class<*>, block: Intent.() -> Unit = {}) {
    requireContext().goActivity(cls, block)
}

fun <T : Fragment> T.putData(block: Bundle.() -> Unit): T {
    // Keeps any arguments already set and adds to them. It returns the fragment so the call can be
    // chained after its constructor.
    arguments = (arguments ?: Bundle()).apply(block)
    return this
}

/**
 * Uses the system display metrics, so no context is needed; 16f at density 2 gives 32f.
 */
fun Float.getDp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/**
 * Truncates: 1 dp at density 1.5 gives 1.5 and then 1.
 */
fun Int.getDp(): Int = toFloat().getDp().toInt()

/** Hands the text on as it is: no decoder is kept here. */
fun String.decrypt(): String = this
