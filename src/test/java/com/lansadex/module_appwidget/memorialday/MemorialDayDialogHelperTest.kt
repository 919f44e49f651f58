/*
 * Top-level helpers, shared with the memorial-day widget tests in this package, find the latest
 * shown AlertDialog, its OK button, an icon cell in its RecyclerView and the year column of its
 * date wheel. Each helper idles the main looper after its step, so posted work settles. The tests
 * open the icon and date dialogs from MemorialDayDialogHelper and check what each hands back
 * through its callback.
 */
package com.lansadex.module_appwidget.memorialday

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.lansadex.baseproject.R.style.AppTheme
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_appwidget.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Collects this view and every descendant of the given class in depth-first order, this view
 * first; callers take element 0 as the first match.
 */
fun <T : View> View.all(c: Class<T>): List<T> = listOfNotNull(c.takeIf { it.isInstance(this) }?.cast(this)) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(c) } } ?: emptyList())

/**
 * Idling here lets the dialog finish its layout and posted work before the test reads its views.
 */
fun shownDialog(): AlertDialog = (ShadowDialog.getLatestDialog() as AlertDialog).also { idle() }

fun AlertDialog.ok() = getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { idle() }

/**
 * findViewHolderForAdapterPosition gives null for a cell that is not laid out, so this relies on
 * the idle in shownDialog.
 */
fun AlertDialog.icon(position: Int): ImageView = window!!.decorView.all(RecyclerView::class.java)[0]
    .findViewHolderForAdapterPosition(position)!!.itemView as ImageView

/** Steps the date wheel's year column down by one. */
fun AlertDialog.yearDown() =
    (window!!.decorView.all(DateWheelLayout::class.java)[0].getChildAt(0) as ViewGroup).getChildAt(2).performClick()

@RunWith(RobolectricTestRunner::class)
class MemorialDayDialogHelperTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppTheme)

    @Test
    fun iconDialogSelectsTheStoredIconAndHandsOnTheTappedOne() {
        // Holds the two resource ids, in the order the callback passes them.
        var picked: Pair<Int, Int>? = null
        val dialog = MemorialDayDialogHelper.createIconDialog(context, R.mipmap.icon_hua_3) { a, b -> picked = a to b }
        dialog.show()
        val d = shownDialog()
        // With icon_hua_3 passed as the stored choice, cell 8 shows icon_hua and cell 0 shows
        // icon_aixin_2.
        assertEquals(R.mipmap.icon_hua, shadowOf(d.icon(8).drawable).createdFromResId)
        assertEquals(R.mipmap.icon_aixin_2, shadowOf(d.icon(0).drawable).createdFromResId)
        d.ok()
        // OK with nothing tapped hands back the passed icon paired with the icon that its cell
        // shows.
        assertEquals(R.mipmap.icon_hua_3 to R.mipmap.icon_hua, picked)

        // The same dialog is shown again, so d still points to it and its OK button is reused
        // after cell 1 is tapped.
        dialog.show()
        shownDialog().icon(1).performClick()
        idle()
        d.ok()
        assertEquals(R.mipmap.icon_xingxing_3 to R.mipmap.icon_xingxing, picked)
    }

    @Test
    fun dateDialogHandsOnThePassedDateOrThePickedOne() {
        // Parses the unpadded text into a local-midnight timestamp; OK without touching the wheel
        // returns it unchanged.
        val june15 = DateTimeUtils.toTimestamp("2020 6 15", "yyyy M d")
        var picked: Long? = null
        val dialog = MemorialDayDialogHelper.createDateDialog(context, june15) { picked = it }
        dialog.show()
        shownDialog().ok()
        assertEquals(june15, picked)

        dialog.show()
        // One step down the year column moves the 2020 date to 2019 and keeps the month and day.
        shownDialog().apply { yearDown() }.ok()
        assertEquals(DateTimeUtils.toTimestamp("2019 6 15", "yyyy M d"), picked)
    }
}
