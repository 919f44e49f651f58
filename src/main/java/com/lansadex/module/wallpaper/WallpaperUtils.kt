/*
 * Resolves image addresses from a host fetched over the network. init starts a background fetch of
 * the config, onConfig takes the result on the main thread, and getImageUrl either answers at once
 * or queues the request until onConfig releases it. configUrl marks a fetch that is in progress or
 * done, imageHost is set only after a successful fetch, and waiting holds the queued path and
 * callback pairs.
 */
package com.lansadex.module.wallpaper

import android.os.Handler
import android.os.Looper
import com.lansadex.lib_base.utils.LoggerUtils
import org.json.JSONObject
import java.net.URL
import kotlin.concurrent.thread

/**
 * Image addresses: the config fetched by init names the address that an image's path is put
 * after. The system property [CONFIG_URL_PROPERTY], when set, replaces the config address that
 * init is given. State is kept and read on the main thread.
 */
object WallpaperUtils {
    const val CONFIG_URL_PROPERTY = "wallpaper.config.url"

    private var configUrl: String? = null
    private var imageHost: String? = null
    private val waiting = mutableListOf<Pair<String, (String) -> Unit>>()

    /**
     * Fetches the config unless that of the same address is already in or on its way. Drops the
     * calls still waiting for it: a screen that is built again queues its own.
     */
    fun init(configUrl: String) {
        waiting.clear()
        val url = System.getProperty(CONFIG_URL_PROPERTY) ?: configUrl
        if (url == this.configUrl) return
        this.configUrl = url
        imageHost = null
        thread(isDaemon = true) {
            val host = runCatching { JSONObject(URL(url).readText()).getString("imageHost") }
                .onFailure { LoggerUtils.d("wallpaper config $url: $it") }
                .getOrNull()
            // Posting to the main looper keeps every read and write of the shared state on one
            // thread.
            Handler(Looper.getMainLooper()).post { onConfig(url, host) }
        }
    }

    private fun onConfig(url: String, host: String?) {
        // A reply for an address that a later init has replaced is ignored.
        if (url != configUrl) return
        if (host == null) {
            // lets the next init try again
            configUrl = null
            return
        }
        imageHost = host
        // Copying first lets a callback call init, which clears waiting, without disturbing this
        // loop.
        val calls = waiting.toList()
        waiting.clear()
        calls.forEach { (path, callback) -> callback(host + path) }
    }

    /** Hands callback the image's full address: at once when the config is in, else once it arrives. */
    fun getImageUrl(path: String, callback: (String) -> Unit) {
        val host = imageHost
        if (host != null) callback(host + path) else waiting += path to callback
    }
}
