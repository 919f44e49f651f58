/*
 * Exercises the wallpaper tab of MainActivity, the more and random list screens, and the wallpaper
 * detail screen against a local config server, polling while real background work runs. waitFor
 * alternates advancing the Robolectric main looper with real sleeps until a lookup returns
 * non-null, and the page, titles and checkFirstItem helpers all build on it. Robolectric only
 * records the screens a click starts, so the test rebuilds them from the recorded intent with
 * buildActivity. The config URL reaches the app through a system property set before any activity
 * is built; one test points it at a closed port to see the tab recover after recreation.
 */
package com.lansadex.module_wallpaper1

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lansadex.baseproject.MainActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_wallpaper1.databinding.ItemWallpaper1Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallpaperserver.WallpaperConfigServer
import java.net.ServerSocket
import java.time.Duration

/** Runs the main looper until get gives a value, for up to ten seconds. */
internal fun <T> waitFor(get: () -> T?): T {
    repeat(500) {
        // The looper clock moves 10 ms per round and then the thread really sleeps. Background
        // threads get wall time while posted main-thread work and timers run. 500 rounds give 5 s
        // of looper time and at least 5 s of sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        get()?.let { return it }
        Thread.sleep(10)
    }
    fail("timed out")
    // fail already throws; this throw only gives the function an ending of type T.
    throw AssertionError()
}

@RunWith(RobolectricTestRunner::class)
class WallpaperJobsTest {
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val tab by lazy { tabOf(main) }

    /**
     * Retries because the fragment may be attached only after posted work runs.
     */
    private fun tabOf(activity: FragmentActivity) =
        waitFor { activity.supportFragmentManager.fragments.filterIsInstance<WallpaperFragment>().firstOrNull() }

    @Before
    fun server() {
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, configUrl)
    }

    /**
     * Returns and removes the next intent the activity started. If none was recorded, the non-null
     * return type makes this throw.
     */
    private fun started(activity: FragmentActivity): Intent = shadowOf(activity).nextStartedActivity

    /**
     * Every tab must carry a TextView as its custom view; the lookup retries until at least one
     * tab exists.
     */
    private fun titles(tabs: TabLayout) = waitFor {
        (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text.toString() }
            .takeIf { it.isNotEmpty() }
    }

    /** Shows page i and hands back its list once it shows items. */
    private fun page(fm: FragmentManager, pager: ViewPager2, i: Int): RecyclerView {
        waitFor { pager.adapter }
        // Without smooth scrolling the page changes at once. The tag f$i is the one
        // FragmentStateAdapter gives a page whose item id equals its position, which is the
        // adapter's default.
        pager.setCurrentItem(i, false)
        // The page must be resumed, and its list, the binding root, must have laid out at least
        // one child before it is returned.
        return waitFor {
            (fm.findFragmentByTag("f$i") as WallpaperPage?)?.takeIf { it.isResumed }?.binding?.root
                ?.takeIf { it.childCount > 0 }
        }
    }

    /** The item count of each page, each shown in turn, with its first item checked. */
    private fun pageCounts(fm: FragmentManager, pager: ViewPager2) = (0 until pager.adapter!!.itemCount)
        .map { page(fm, pager, it).also(::checkFirstItem).adapter!!.itemCount }

    private fun checkFirstItem(rv: RecyclerView) {
        val item = ItemWallpaper1Binding.bind(waitFor { rv.getChildAt(0) })
        // The download-count text must end with that suffix. The thumbnail must then load a
        // drawable, which may take several rounds of waitFor.
        assertTrue(item.itemTimes.text.endsWith("人下载"))
        waitFor { item.itemImg.drawable }
    }

    @Test
    fun wallpaperTabShowsAClassifiedPageEach() {
        assertEquals(listOf("全部", "风景", "动漫", "萌宠"), titles(tab.binding.tab))
        // The four counts line up with the four titles above and come from the config served to
        // this test.
        assertEquals(listOf(15, 6, 6, 4), pageCounts(tab.childFragmentManager, tab.binding.viewpager))
    }

    @Test
    fun moreShowsTheSameTabsWith30APage() {
        tab.binding.tvMore.performClick()
        val more = Robolectric.buildActivity(WallpaperMoreActivity::class.java, started(main)).setup().get()
        assertEquals(listOf("全部", "风景", "动漫", "萌宠"), titles(more.binding.tab))
        // Only the first page differs from the tab's: 16 here against 15 there. 16 equals 6 + 6 +
        // 4, the three classified pages together.
        assertEquals(listOf(16, 6, 6, 4), pageCounts(more.supportFragmentManager, more.binding.viewpager))
    }

    @Test
    fun fourEntriesOpenRandomListsWithTheirTitles() {
        val b = tab.binding
        // Each click must start exactly one activity, taken in click order, so the titles line up
        // with iv1 to iv4.
        val intents = listOf(b.iv1, b.iv2, b.iv3, b.iv4).map { it.performClick(); started(main) }
        assertEquals(listOf("人气TOP", "精选内容", "限时展示", "宝藏壁纸"), intents.map { it.getStringExtra("title") })
        val random = Robolectric.buildActivity(WallpaperRandomActivity::class.java, intents[3]).setup().get()
        val bar = random.binding.titleBar
        // Every child of the title bar up to the match is cast to TextView. The first child is the
        // one whose click must finish the screen.
        assertTrue((0 until bar.childCount).any { (bar.getChildAt(it) as TextView).text == "宝藏壁纸" })
        checkFirstItem(random.binding.rv)
        assertEquals(16, random.binding.rv.adapter!!.itemCount)
        bar.getChildAt(0).performClick()
        assertTrue(random.isFinishing)
    }

    @Test
    fun tappingAWallpaperShowsItsImage() {
        // Page 1 is the second tab, so the tapped item must carry that tab's classify value in its
        // serialized entity.
        page(tab.childFragmentManager, tab.binding.viewpager, 1).getChildAt(0).performClick()
        val intent = started(main)
        assertEquals(WallpaperInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("风景", (intent.getSerializableExtra("entity") as WallpaperLiveEntity).classify)
        val info = Robolectric.buildActivity(WallpaperInfoActivity::class.java, intent).setup().get()
        // The detail screen's content must have an ImageView as its first child, and the test ends
        // once that view has a drawable.
        val image = info.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ImageView
        waitFor { image.drawable }
    }

    @Test
    fun aTabBuiltAgainShowsThumbnailsOnceTheConfigComesIn() {
        // The port is taken by ServerSocket(0) and closed at once, so nothing listens on it and
        // the config request fails.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, "http://localhost:$closed/config.json")
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            // Reads the fragment again on each call because recreate() replaces the activity and
            // its fragments.
            fun tab() = tabOf(controller.get())
            // page() still needs items on page 0, so the list must show entries even while the
            // config cannot be fetched.
            page(tab().childFragmentManager, tab().binding.viewpager, 0)
            // About half a second of looper time and of real time lets the failed request run its
            // course before the URL is restored.
            repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }
            System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, configUrl)
            controller.recreate()
            checkFirstItem(page(tab().childFragmentManager, tab().binding.viewpager, 0))
        } finally {
            // Restores the working URL even when an assertion above fails, so the closed port
            // never reaches a later test.
            System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, configUrl)
        }
    }

    companion object {
        /**
         * The server starts at first use and is then shared by every test of this class.
         */
        val configUrl by lazy { WallpaperConfigServer.start() }
    }
}
