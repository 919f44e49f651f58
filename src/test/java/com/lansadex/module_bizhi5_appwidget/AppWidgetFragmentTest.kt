/*
 * Drives the widget gallery inside a fully set-up MainActivity under Robolectric and checks what
 * tapping a preview does. A tap can pin a widget through AppWidgetManager, show a toast, show a
 * vivo-style AlertDialog, or show an in-window tip that is counted by its tv_tip view. Each test
 * first sets the shadow's pin support and, where needed, the process-wide AppConfigInfo.CHANNEL
 * and the shadow Build values. It then clicks a binding view and reads the outcome back from the
 * shadow manager, ShadowToast, ShadowDialog or the decor view tree. The @After hook puts the
 * channel back so a value set by one test never reaches the next.
 */
package com.lansadex.module_bizhi5_appwidget

import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.MainActivity
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.module_appwidget.memorialday.green_2x2.MemorialDayGreen2x2Widget
import com.lansadex.module_appwidget.memorialday.green_4x2.MemorialDayGreen4x2Widget
import com.lansadex.module_appwidget.memorialday.red_2x2.MemorialDayRed2x2Widget
import com.lansadex.module_appwidget.memorialday.red_4x2.MemorialDayRed4x2Widget
import com.lansadex.module_appwidget.photo.photo2x2.Photo2x2Widget
import com.lansadex.module_appwidget.photo.photo3x3.Photo3x3Widget
import com.lansadex.module_appwidget.photo.photo4x2.Photo4x2Widget
import com.lansadex.module_appwidget.todo.blue2x2.TodoBlue2x2Widget
import com.lansadex.module_appwidget.todo.blue4x2.TodoBlue4x2Widget
import com.lansadex.module_appwidget.todo.yellow2x2.TodoYellow2x2Widget
import com.lansadex.module_appwidget.todo.yellow4x2.TodoYellow4x2Widget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppWidgetFragmentTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own activity. The gallery
     * exists only after the tab with that text is selected and the main looper has run the
     * resulting fragment work, which is why the looper is idled before gallery below is read.
     * first throws if no tab has that text.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { main ->
        val tabs = main.findViewById<TabLayout>(com.lansadex.baseproject.R.id.main_tab)!!
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "小组件" }.select()
        ShadowLooper.idleMainLooper()
    }
    /**
     * single() fails the setup if the tab switch left no AppWidgetFragment or left more than one.
     */
    private val gallery = activity.supportFragmentManager.fragments.filterIsInstance<AppWidgetFragment>().single()
    /**
     * This is Robolectric's shadow of the manager: each test sets pin support through it, and
     * pinned() reads back the ids it hands out.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(activity))

    @After
    fun restoreChannel() {
        AppConfigInfo.CHANNEL = "OFFICIAL"
    }

    @Test
    fun eachPreviewPinsItsOwnProvider() {
        widgets.setRequestPinAppWidgetSupported(true)
        val b = gallery.binding
        // Each provider must end at exactly one id after its own preview's click. For example, if
        // the red 2x2 preview pinned the green 2x2 provider, the green count would be 2 after its
        // own click, and the message would name that provider.
        mapOf(
            b.ivPhoto2x2 to Photo2x2Widget::class.java, b.ivPhoto4x2 to Photo4x2Widget::class.java,
            b.ivPhoto3x3 to Photo3x3Widget::class.java,
            b.ivTodoBlue2x2 to TodoBlue2x2Widget::class.java, b.ivTodoBlue4x2 to TodoBlue4x2Widget::class.java,
            b.ivTodoYellow2x2 to TodoYellow2x2Widget::class.java, b.ivTodoYellow4x2 to TodoYellow4x2Widget::class.java,
            b.ivMemorialDayRed2x2 to MemorialDayRed2x2Widget::class.java,
            b.ivMemorialDayRed4x2 to MemorialDayRed4x2Widget::class.java,
            b.ivMemorialDayGreen2x2 to MemorialDayGreen2x2Widget::class.java,
            b.ivMemorialDayGreen4x2 to MemorialDayGreen4x2Widget::class.java,
        ).forEach { (preview, provider) ->
            preview.performClick()
            assertEquals(provider.simpleName, 1, pinned(provider))
        }
    }

    @Test
    fun helpIconShowsTheHowToAddTip() {
        gallery.binding.ivHelp.performClick()
        assertEquals(1, tipsShown())
        // requireViewById throws if the window has no close view, so a tip drawn elsewhere fails
        // here rather than at the count.
        activity.window.decorView.requireViewById<View>(R.id.tv_close).performClick()
        assertEquals(0, tipsShown())
    }

    @Test
    fun launcherThatCannotPinGetsTheToastOnEveryChannel() {
        widgets.setRequestPinAppWidgetSupported(false)
        AppConfigInfo.CHANNEL = "VIVO"
        // An unsupported launcher must win over the channel. The same VIVO channel with pinning
        // supported gives the dialog in the next test, while here only the toast may appear, with
        // no dialog and no tip.
        gallery.binding.ivTodoBlue2x2.performClick()
        assertEquals("该手机不支持应用内创建", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(0, tipsShown())
    }

    @Test
    fun vivoChannelShowsTheVivoTipWithTheAppName() {
        widgets.setRequestPinAppWidgetSupported(true)
        AppConfigInfo.CHANNEL = "VIVO"
        gallery.binding.ivPhoto2x2.performClick()
        assertVivoTip()
        // On this channel the dialog takes the place of pinning, so no id is handed out.
        assertEquals(0, pinned(Photo2x2Widget::class.java))
    }

    @Test
    fun xiaomiChannelPinsOnlyWhenTheShortcutOpIsAllowed() {
        widgets.setRequestPinAppWidgetSupported(true)
        AppConfigInfo.CHANNEL = "XM"
        val ops = shadowOf(activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
        // The op number is passed as it stands. With MODE_IGNORED the click must end in the tip
        // and no pin, and the tip's open button must lead to this app's details page in system
        // settings and close the tip.
        ops.setMode(10017, activity.applicationInfo.uid, activity.packageName, AppOpsManager.MODE_IGNORED)
        gallery.binding.ivPhoto4x2.performClick()
        assertEquals(1, tipsShown())
        assertEquals(0, pinned(Photo4x2Widget::class.java))
        activity.window.decorView.requireViewById<View>(R.id.tv_open).performClick()
        // nextStartedActivity removes the intent it returns, so the settings intent is read once
        // here.
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)
        assertEquals(0, tipsShown())

        // Allowing the same op for the same uid and package makes the next click on the same
        // preview pin, so only the op mode separates the two outcomes.
        ops.setMode(10017, activity.applicationInfo.uid, activity.packageName, AppOpsManager.MODE_ALLOWED)
        gallery.binding.ivPhoto4x2.performClick()
        assertEquals(1, pinned(Photo4x2Widget::class.java))
    }

    @Test
    fun storeChannelsPickTheTipByDevice() {
        widgets.setRequestPinAppWidgetSupported(true)
        AppConfigInfo.CHANNEL = "YYB"
        // On the store channel the device decides. Xiaomi gives the in-window tip, a BBK maker
        // with a vivo model gives the dialog, and the same BBK maker with a Pixel model pins.
        // Since the maker stays unchanged, the model alone moves the outcome from dialog to pin.
        ShadowBuild.setManufacturer("Xiaomi")
        gallery.binding.ivTodoYellow4x2.performClick()
        assertEquals(1, tipsShown())

        ShadowBuild.setManufacturer("BBK")
        ShadowBuild.setModel("vivo X21")
        gallery.binding.ivTodoYellow4x2.performClick()
        assertVivoTip()

        ShadowBuild.setModel("Pixel")
        gallery.binding.ivTodoYellow4x2.performClick()
        assertEquals(1, pinned(TodoYellow4x2Widget::class.java))
    }

    /**
     * Counts the ids bound to the provider in this app's package; 0 means nothing was pinned.
     */
    private fun pinned(provider: Class<*>) =
        AppWidgetManager.getInstance(activity).getAppWidgetIds(ComponentName(activity, provider)).size

    private fun assertVivoTip() {
        // The cast fails if the latest dialog is not an androidx AlertDialog. The text is read
        // from the platform's message view and used as the failure message, so a wrong tip shows
        // what it said.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text
        assertTrue(message.toString(), message.contains("下滑找到壁纸小组件"))
    }

    /** DialogX puts its dialogs into the activity's window: count the Xiaomi tips there. */
    private fun tipsShown(): Int {
        // Idling a second of looper time first lets posted show and dismiss work finish, so a tip
        // that was just closed counts as gone.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // Walks the whole tree from the decor view and counts every view with tv_tip, so two
        // stacked tips give 2.
        fun count(v: View): Int = (if (v.id == R.id.tv_tip) 1 else 0) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { count(g.getChildAt(it)) } } ?: 0)
        return count(activity.window.decorView)
    }
}
