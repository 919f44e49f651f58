/*
 * Checks WallpaperModel's live-wallpaper queries and WallpaperUtils' image URL building against
 * the local config server. The result helper wraps a callback-style call, waits for the delivered
 * value and asserts that it arrived on the main thread.
 */
package com.lansadex.module.wallpaper

import android.os.Looper
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_wallpaper1.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wallpaperserver.WallpaperConfigServer

@RunWith(RobolectricTestRunner::class)
class WallpaperModelTest {
    private val model = WallpaperModel()

    /** What call hands its callback, checked to arrive on the main thread. */
    private fun <T> result(call: ((T) -> Unit) -> Unit): T {
        var thread: Thread? = null
        var value: T? = null
        call { thread = Thread.currentThread(); value = it }
        return waitFor { value }.also { assertSame(Looper.getMainLooper().thread, thread) }
    }

    private fun byClassify(classify: String, num: Int) =
        result<List<WallpaperLiveEntity>> { model.getLiveDataByClassify(classify, num, it) }

    @Test
    fun classifyFilterCountsAndRandomFromAll() {
        assertEquals(listOf("风景", "动漫", "萌宠"), result<List<String>> { model.getLiveAllClassify(it) })
        // The first of the three categories holds six entries, so asking for 30 returns all six,
        // and asking for 2 returns the first two in the same order.
        val scenery = byClassify("风景", 30)
        assertEquals(6, scenery.size)
        assertTrue(scenery.all { it.classify == "风景" })
        assertEquals(scenery.take(2), byClassify("风景", 2))
        // A label that no entry carries yields an empty list, not every entry.
        assertEquals(emptyList<WallpaperLiveEntity>(), byClassify("全部", 30))
        val random = result<List<WallpaperLiveEntity>> { model.getLiveRandom(15, it) }
        // Fifteen distinct entries show that a random pick has no repeats; asking for 30 of the 16
        // entries yields all 16, covering every category.
        assertEquals(15, random.toSet().size)
        val all = result<List<WallpaperLiveEntity>> { model.getLiveRandom(30, it) }
        assertEquals(setOf("风景", "动漫", "萌宠"), all.map { it.classify }.toSet())
        assertEquals(16, all.toSet().size)
    }

    @Test
    fun imageUrlWaitsForTheConfigThenPutsItsAddressFirst() {
        val configUrl = WallpaperConfigServer.start()
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, configUrl)
        // The test expects the host from the property set just above, not from the address passed
        // to init.
        WallpaperUtils.init("https://config.invalid/config.json")
        var url: String? = null
        WallpaperUtils.getImageUrl("thumb/a.png") { url = it }
        // Before the config has loaded, getImageUrl has not answered yet, so url is still null.
        assertNull(url)
        val host = configUrl.removeSuffix("config.json")
        assertEquals(host + "thumb/a.png", waitFor { url })
        // Once the config is in, the call answers synchronously, so no wait is needed.
        WallpaperUtils.getImageUrl("image/b.png") { url = it }
        assertEquals(host + "image/b.png", url)
    }
}
