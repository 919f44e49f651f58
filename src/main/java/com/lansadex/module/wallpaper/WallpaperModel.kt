/*
 * Serves the bundled wallpaper list. Each public call hands load a pick function; load reads and
 * parses the whole asset on the IO dispatcher and passes the picked result to the callback.
 * Nothing is cached, so every call reads the file again.
 */
package com.lansadex.module.wallpaper

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The wallpapers shipped in assets; every callback runs on the main thread. */
class WallpaperModel : BaseViewModel() {
    /** The classifications, in the order the data first names them. */
    fun getLiveAllClassify(callback: (List<String>) -> Unit) =
        load(callback) { rows -> rows.map { it.classify }.distinct() }

    /** Up to num wallpapers picked at random from all classifications. */
    fun getLiveRandom(num: Int, callback: (List<WallpaperLiveEntity>) -> Unit) =
        load(callback) { it.shuffled().take(num) }

    /** Up to num wallpapers of classify, in the data's order. */
    fun getLiveDataByClassify(classify: String, num: Int, callback: (List<WallpaperLiveEntity>) -> Unit) =
        load(callback) { rows -> rows.filter { it.classify == classify }.take(num) }

    /** Reads the rows off the main thread and hands what pick makes of them to callback. */
    private fun <T> load(callback: (T) -> Unit, pick: (List<WallpaperLiveEntity>) -> T) {
        // viewModelScope is cancelled when the model is cleared, so the callback is skipped if
        // that happens before the read finishes.
        viewModelScope.launch {
            callback(withContext(Dispatchers.IO) { pick(readRows()) })
        }
    }

    private fun readRows(): List<WallpaperLiveEntity> =
        Utils.getApp().assets.open(DATA_FILE).reader().use {
            // The JSON must be an array of entity objects. For rows classified a, b, a, c, the
            // classification list comes out as a, b, c.
            Gson().fromJson(it, Array<WallpaperLiveEntity>::class.java).toList()
        }

    companion object {
        private const val DATA_FILE = "wallpapers.json"
    }
}
