/*
 * Saves remote or asset images to the shared Pictures folder and announces them to the media
 * scanner.
 */
package com.lansadex.lib_base.utils

import android.media.MediaScannerConnection
import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import java.io.File

object MediaUtils {
    /** A picked media item: path is where it was picked from, realPath a readable file copy. */
    data class MediaFile(val path: String, val realPath: String)

    /**
     * Fetches the image at url (http or file:///android_asset) and writes it as name into the
     * device's Pictures, where the gallery finds it. Blocks: call it off the main thread. Hands back
     * the written file, or null when the image could not be fetched or written.
     */
    fun downloadImage(url: String, name: String): File? = runCatching {
        val app = Utils.getApp()
        /**
         * Glide downloads into its own disk cache, and get() waits for that file, which is copied
         * below.
         */
        val source = Glide.with(app).downloadOnly().load(url).submit().get()
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        /**
         * Overwrites: saving twice under the same name keeps only the latest image.
         */
        val file = source.copyTo(File(dir, name), overwrite = true)
        MediaScannerConnection.scanFile(app, arrayOf(file.absolutePath), null, null)
        file
    }.onFailure { LoggerUtils.d(it) }.getOrNull()
}
