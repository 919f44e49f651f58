/*
 * Checks that the app starts as an App (TestApp extends it) and that the main tab bar holds three
 * tabs with fixed titles in order. It also checks that selecting each tab leaves exactly its own
 * fragment resumed, with a view that is shown.
 */
package com.lansadex.baseproject

import com.example.module_avatar.HomeAvatar0126Fragment
import com.google.android.material.tabs.TabLayout
import com.lansadex.module_bizhi5_appwidget.AppWidgetFragment
import com.lansadex.module_wallpaper1.WallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun appStartsAndEachTabOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(main.application is App)
        val tabs = main.requireViewById<TabLayout>(R.id.main_tab)
        assertEquals(listOf("壁纸", "小组件", "头像"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val screens = listOf(WallpaperFragment::class.java, AppWidgetFragment::class.java, HomeAvatar0126Fragment::class.java)
        for ((index, screen) in screens.withIndex()) {
            tabs.getTabAt(index)!!.select()
            // Idling runs the work the selection posted, so the fragment check below sees the
            // state after the switch.
            ShadowLooper.idleMainLooper()
            // Filtering on resumed plus a non-null view and comparing with a one-element list
            // requires exactly one live screen at a time.
            val resumed = main.supportFragmentManager.fragments.filter { it.isResumed && it.view != null }
            assertEquals(listOf(screen), resumed.map { it.javaClass })
            assertTrue(resumed.single().requireView().isShown)
        }
    }
}
