/*
 * Writes debug logs under one fixed tag; a null message logs as the text null.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    fun d(msg: Any?) {
        Log.d("LoggerUtils", msg.toString())
    }
}
