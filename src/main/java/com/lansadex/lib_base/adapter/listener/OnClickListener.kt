/*
 * A callback with no arguments, which MainActivity implements to show its widget tip.
 */
package com.lansadex.lib_base.adapter.listener

interface OnClickListener {
    fun onClick()
}
