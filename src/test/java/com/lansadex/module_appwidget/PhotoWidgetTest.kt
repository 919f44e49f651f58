/*
 * Drives the three photo widgets through Robolectric's AppWidgetManager shadow. A tap on a widget
 * must start its config activity with that widget id, and a picked image must show in the chosen
 * slot of both the preview and the widget. A saved photo must survive a full update, and leaving
 * by back or by the title bar must cancel. The helpers open a config screen with the id extra,
 * answer its pending picker request with a one-colour PNG, read a view's centre pixel and check
 * the finishing result.
 */
package com.lansadex.module_appwidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import com.lansadex.module_appwidget.photo.photo2x2.Photo2x2ConfigActivity
import com.lansadex.module_appwidget.photo.photo2x2.Photo2x2Widget
import com.lansadex.module_appwidget.photo.photo3x3.Photo3x3ConfigActivity
import com.lansadex.module_appwidget.photo.photo3x3.Photo3x3Widget
import com.lansadex.module_appwidget.photo.photo4x2.Photo4x2ConfigActivity
import com.lansadex.module_appwidget.photo.photo4x2.Photo4x2Widget
import com.lansadex.lib_base.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow creates widget instances and returns the views that a host would show for them.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @Test
    fun tapOnEachPhotoWidgetOpensItsConfigScreenForThatId() {
        listOf(
            Triple(Photo2x2Widget::class.java, R.layout.widget_photo_2x2, Photo2x2ConfigActivity::class.java),
            Triple(Photo4x2Widget::class.java, R.layout.widget_photo_4x2, Photo4x2ConfigActivity::class.java),
            Triple(Photo3x3Widget::class.java, R.layout.widget_photo_3x3, Photo3x3ConfigActivity::class.java),
        ).forEach { (provider, layout, config) ->
            val id = widgets.createWidget(provider, layout)
            // Clicking the host view fires the pending intent that the provider set, and the
            // shadow application records it as the next started activity.
            widgets.getViewFor(id).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(config.name, started.component?.className)
            // The id extra must match, so that the config screen edits the instance that was
            // tapped.
            assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        }
    }

    @Test
    fun picksAnImageIntoOneSlotOfThe3x3WidgetAndSaves() {
        val id = widgets.createWidget(Photo3x3Widget::class.java, R.layout.widget_photo_3x3)
        val activity = open(Photo3x3ConfigActivity::class.java, id)
        // Choosing the second slot before the pick sends the image there, and the other two slots
        // of the widget must stay empty.
        activity.binding.tvSelect2.performClick()
        pick(activity, Color.RED)

        // Comparing the centre pixel checks that the picked file was decoded into the preview, not
        // merely that some drawable is set.
        assertEquals(Color.RED, centre(activity.binding.widgetImage2))
        // The widget already shows the image before save, so the pick by itself updates the
        // widget.
        val widget = widgets.getViewFor(id)
        assertEquals(Color.RED, centre(widget.findViewById(R.id.widget_image2)!!))
        assertNull(widget.findViewById<ImageView>(R.id.widget_image1)!!.drawable)
        assertNull(widget.findViewById<ImageView>(R.id.widget_image3)!!.drawable)

        activity.binding.tvSave.performClick()
        assertResult(activity, Activity.RESULT_OK, id)
    }

    @Test
    fun eachPhotoWidgetKeepsItsPickedPhotoThroughARoutineUpdate() {
        // A host that builds the widget afresh on each full update, as a launcher does
        widgets.setAlwaysRecreateViewsDuringUpdate(true)
        // Each entry pairs a widget with the ids of the select control and the image view to
        // check; the 3x3 case uses its third slot.
        listOf(
            Triple(Photo2x2Widget::class.java, R.layout.widget_photo_2x2, Photo2x2ConfigActivity::class.java) to (R.id.tv_select to R.id.widget_image),
            Triple(Photo4x2Widget::class.java, R.layout.widget_photo_4x2, Photo4x2ConfigActivity::class.java) to (R.id.tv_select to R.id.widget_image),
            Triple(Photo3x3Widget::class.java, R.layout.widget_photo_3x3, Photo3x3ConfigActivity::class.java) to (R.id.tv_select3 to R.id.widget_image3),
        ).forEach { (widget, slot) ->
            val (provider, layout, config) = widget
            val id = widgets.createWidget(provider, layout)
            val activity = open(config, id)
            activity.requireViewById<View>(slot.first).performClick()
            pick(activity, Color.BLUE)
            activity.requireViewById<View>(R.id.tv_save).performClick()

            // Calling onUpdate with views recreated, as a routine refresh does, proves that the
            // photo is rebuilt from stored data and not left over in the old view tree.
            widgets.getAppWidgetProviderFor(id).onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
            // The config class name as the message tells which widget failed.
            assertEquals(config.simpleName, Color.BLUE, centre(widgets.getViewFor(id).findViewById(slot.second)!!))
        }
    }

    @Test
    fun backAndTitleBarBackCancelWithTheWidgetId() {
        // Ids 7 and 8 need no created widget, because only the extra is echoed back in the cancel
        // result.
        val byBack = open(Photo2x2ConfigActivity::class.java, 7)
        byBack.onBackPressedDispatcher.onBackPressed()
        assertResult(byBack, Activity.RESULT_CANCELED, 7)

        // The first child of the title bar is tapped as its back control.
        val byTitle = open(Photo4x2ConfigActivity::class.java, 8)
        (byTitle.binding.titleBar as TitleBar).getChildAt(0).performClick()
        assertResult(byTitle, Activity.RESULT_CANCELED, 8)
    }

    private fun <A : Activity> open(cls: Class<A>, id: Int): A =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
            .setup().get()

    /** Answers the picker that the screen opened with a PNG of one colour. */
    private fun pick(activity: Activity, color: Int) {
        // The file sits in the app's cache dir, and its file URI goes back as the result data, as
        // a picker's reply does.
        val file = File(app.cacheDir, "picked.png")
        file.outputStream().use {
            // An 8x8 bitmap erased to one colour makes every pixel, the centre included, equal
            // that colour.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Takes the request that the screen started for a result and feeds the reply back to it;
        // idling then runs any posted loading, so the image is in place before the asserts.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
    }

    private fun centre(view: ImageView): Int {
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // Samples the pixel at width/2 and height/2 of the drawable's bitmap, for example (4, 4)
        // for an 8x8 one; the cast requires a BitmapDrawable.
        return bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
    }

    private fun assertResult(activity: Activity, code: Int, id: Int) {
        // A result counts only if the screen is finishing and its result intent carries the widget
        // id that it was opened with.
        assertEquals(true, activity.isFinishing)
        assertEquals(code, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }
}
