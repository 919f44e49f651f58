/*
 * Shows 30 random wallpapers from the model under a title taken from the "title" intent extra,
 * with an information-flow ad, and opens the info screen for a tapped wallpaper.
 */
package com.lansadex.module_wallpaper1

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_wallpaper1.databinding.ActivityWallpaperRandomBinding

class WallpaperRandomActivity :
    BaseActivity<WallpaperModel, ActivityWallpaperRandomBinding>(
        ActivityWallpaperRandomBinding::inflate,
        WallpaperModel::class.java
    ) {
    override fun initView() {
        initInformationFlowAd(binding.ad)
        binding.titleBar.setTitle(intent.getStringExtra("title"))
        val adapter = WallpaperAdapter()
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(this, it)
        }
        binding.rv.adapter = adapter
        // The callback replaces the adapter's data once the model delivers it.
        model.getLiveRandom(30) {
            adapter.setNewData(it)
        }
    }
}
