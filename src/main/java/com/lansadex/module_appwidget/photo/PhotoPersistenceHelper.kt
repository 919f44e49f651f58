/*
 * Writes each widget picture to a PNG in the app's files directory and decodes it back onto
 * RemoteViews. setPhoto and restoreViews reach the same file through one path builder, so a
 * picture is found only under the same widget id and view id it was saved with.
 */
package com.lansadex.module_appwidget.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.RemoteViews
import java.io.File

/**
 * Keeps the picture each photo widget shows, one PNG per widget id and image view in the app's
 * files, e.g. widget 12's widget_image1 is "12widget_image1.png", so the widget's own updates can
 * set it again.
 */
object PhotoPersistenceHelper {
    private fun file(context: Context, appWidgetId: Int, viewId: Int) =
        File(context.filesDir, "$appWidgetId${context.resources.getResourceEntryName(viewId)}.png")

    fun setPhoto(context: Context, appWidgetId: Int, viewId: Int, bitmap: Bitmap) {
        file(context, appWidgetId, viewId).outputStream().use {
            // PNG is lossless, so the quality of 100 has no effect; a second call for the same
            // widget and view overwrites the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /** Sets each stored picture on views; a view with none keeps the layout's default. */
    fun restoreViews(context: Context, appWidgetId: Int, views: RemoteViews, vararg viewIds: Int) {
        viewIds.forEach { viewId ->
            BitmapFactory.decodeFile(file(context, appWidgetId, viewId).path)?.let {
                views.setImageViewBitmap(viewId, it)
            }
        }
    }
}
