/*
 * Reads the default avatar list from the app's assets and hands out a slice of it.
 */
package com.example.module_avatar.model

import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lansadex.lib_base.app.BaseViewModel

/** The default avatars, read from the list shipped in assets/avatar/avatars.json. */
class AvatarViewModel : BaseViewModel() {

    /** Hands back the avatars from range.first until range.second, clamped to those that exist. */
    fun getDefaultAvatarData(range: Pair<Int, Int>, callback: (List<AvatarEntity>) -> Unit) {
        // Reads and parses the whole file on the calling thread on every call. The callback runs
        // before the method returns, and use closes the reader.
        val all = Utils.getApp().assets.open("avatar/avatars.json").reader().use {
            Gson().fromJson(it, Array<AvatarEntity>::class.java).toList()
        }
        // Both ends are clamped so subList never throws. With 30 entries, 0 to Int.MAX_VALUE gives
        // all 30, 40 to 50 gives 30..30 (empty), and 10 to 5 gives 10..10 (empty).
        val from = range.first.coerceIn(0, all.size)
        callback(all.subList(from, range.second.coerceIn(from, all.size)))
    }
}
