/*
 * Defines the kinds of media PicSelector can ask for, each with the mime type passed to the
 * picker.
 */
package com.lansadex.lib_base.utils

object PictureSelectorUtils {
    enum class SelectType(val mimeType: String) {
        Image("image/*")
    }
}
