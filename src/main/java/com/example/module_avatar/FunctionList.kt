/*
 * Names the photo tools and starts a UCrop session for each one. startUCrop looks up the activity
 * in front and launches a square crop into a new cache file. UCrop then delivers its result to
 * that activity.
 */
package com.example.module_avatar

import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/** The photo tools: each crops the picked image square, titled with the tool's name. */
enum class FunctionList(val title: String) {
    Tuya("涂鸦"), Text("文字"), Sticker("贴纸");

    /** Starts the crop of the image at path from the top activity; the result goes to the cache. */
    fun startUCrop(path: String) {
        // With no activity in front, nothing starts and no file is made.
        val activity = ActivityUtils.getTopActivity() ?: return
        // The tool name plus the current millis keeps outputs apart, e.g. Sticker_<millis>.png.
        val output = File(activity.cacheDir, "${name}_${System.currentTimeMillis()}.png")
        UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(output))
            .withAspectRatio(1f, 1f)
            .withOptions(UCrop.Options().apply { setToolbarTitle(title) })
            .start(activity)
    }
}
