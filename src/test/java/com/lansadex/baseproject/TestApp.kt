/*
 * Sets the wallpaper config URL system property before App's own onCreate runs, so the startup
 * path reads it.
 */
package com.lansadex.baseproject

import com.lansadex.module.wallpaper.WallpaperUtils
import wallpaperserver.WallpaperConfigServer

/**
 * Robolectric starts this in place of App in tests: the same start, with the wallpaper config
 * address pointed at the loopback stand-in server.
 */
class TestApp : App() {
    override fun onCreate() {
        System.setProperty(WallpaperUtils.CONFIG_URL_PROPERTY, configUrl)
        super.onCreate()
    }

    companion object {
        /**
         * The lazy delegate starts the server at first use and reuses its address afterwards.
         */
        val configUrl by lazy { WallpaperConfigServer.start() }
    }
}
