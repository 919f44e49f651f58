package com.lansadex.lib_base.utils

object MediaUtils {
    /** A picked media item: path is where it was picked from, realPath a readable file copy. */
    data class MediaFile(val path: String, val realPath: String)
}
