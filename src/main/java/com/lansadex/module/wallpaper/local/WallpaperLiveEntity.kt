package com.lansadex.module.wallpaper.local

import java.io.Serializable

/** One wallpaper of the shipped data: its classification and the paths of its thumbnail and image. */
data class WallpaperLiveEntity(
    val classify: String = "",
    val thumbUrl: String? = null,
    val imageUrl: String? = null
) : Serializable
