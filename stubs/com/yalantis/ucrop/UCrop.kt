// Stand-in for uCrop (com.yalantis:ucrop 2.2.0 crops in an Android-only native library and is built
// on the old support library): the members this app calls, starting UCropActivity below.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** Crops source to destination on UCropActivity; the result comes back to REQUEST_CROP. */
class UCrop private constructor(source: Uri, destination: Uri) {
    private val extras = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    fun withAspectRatio(x: Float, y: Float) = apply {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x)
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun withOptions(options: Options) = apply { extras.putAll(options.extras) }

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java).putExtras(extras)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    class Options {
        internal val extras = Bundle()

        fun setToolbarTitle(title: String?) = extras.putString(EXTRA_TITLE, title)
    }

    companion object {
        const val REQUEST_CROP = 69
        /**
         * These keys are the stub's own. The library's keys start with its package name, so only
         * code that reads extras through these constants finds them.
         */
        const val EXTRA_INPUT_URI = "ucrop.input"
        const val EXTRA_OUTPUT_URI = "ucrop.output"
        const val EXTRA_ASPECT_RATIO_X = "ucrop.ratio.x"
        const val EXTRA_ASPECT_RATIO_Y = "ucrop.ratio.y"
        const val EXTRA_TITLE = "ucrop.title"

        fun of(source: Uri, destination: Uri) = UCrop(source, destination)
    }
}
