/*
 * Runs a content picker through the activity's result registry and copies every chosen file into
 * the app's cache before handing it to the listener. Build collects the options. build() registers
 * a one-off launcher under a fresh key, launches it for the chosen mime type, and unregisters it
 * as soon as the result arrives.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * Opens the system picker from an activity context and hands each chosen file back as a
 * MediaUtils.MediaFile whose realPath is a copy in the app's cache. A cancelled pick hands back
 * nothing.
 */
object PicSelector {
    /**
     * Counts launches so each registration gets its own key, e.g. PicSelector#0 then
     * PicSelector#1.
     */
    private var requests = 0

    class Build(private val context: Context) {
        private var singleMode = true
        private var displayCamera = false
        private var selectType = PictureSelectorUtils.SelectType.Image
        private var listener: (MediaUtils.MediaFile) -> Unit = {}

        fun isSingleMode(single: Boolean) = apply { singleMode = single }

        /** The system picker offers the camera where the device has one. */
        fun isDisPlayCamera(display: Boolean) = apply { displayCamera = display }

        fun selectType(type: PictureSelectorUtils.SelectType) = apply { selectType = type }

        fun setResultListener(listener: (MediaUtils.MediaFile) -> Unit) = apply {
            this.listener = listener
        }

        fun build() {
            // The context must be a ComponentActivity, or this cast throws.
            val activity = context as ComponentActivity
            val registry = activity.activityResultRegistry
            val key = "PicSelector#${requests++}"
            if (singleMode) {
                var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
                // Registered without a lifecycle owner, so the callback itself must unregister.
                // The var lets the callback reach the launcher it belongs to.
                launcher = registry.register(key, ActivityResultContracts.GetContent()) { uri ->
                    launcher?.unregister()
                    uri?.let { listener(copy(it)) }
                }
                launcher.launch(selectType.mimeType)
            } else {
                var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
                launcher =
                    registry.register(key, ActivityResultContracts.GetMultipleContents()) { uris ->
                        launcher?.unregister()
                        // The multiple picker gives each chosen file to the listener in turn; an
                        // empty list never calls it.
                        uris.forEach { listener(copy(it)) }
                    }
                launcher.launch(selectType.mimeType)
            }
        }

        private fun copy(uri: Uri): MediaUtils.MediaFile {
            // nanoTime keeps names apart within one run; the copy has no file extension.
            val file = File(context.cacheDir, "pick_${System.nanoTime()}")
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            return MediaUtils.MediaFile(uri.toString(), file.absolutePath)
        }
    }
}
