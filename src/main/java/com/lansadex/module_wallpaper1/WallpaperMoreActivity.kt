/*
 * Shows the category pager on its own screen, built from the category names the model delivers. A
 * fixed first entry is followed by the categories, with one WallpaperPage per entry and
 * TabLayoutMediator tabs titled from the same list. It passes 30 to WallpaperPage.new where
 * WallpaperFragment passes 15. An information-flow ad is loaded in initView and released in
 * onDestroy.
 */
package com.lansadex.module_wallpaper1

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_wallpaper1.databinding.ActivityWallpaperMoreBinding
import com.lansadex.module_wallpaper1.databinding.ItemTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class WallpaperMoreActivity : BaseActivity<WallpaperModel, ActivityWallpaperMoreBinding>(
    ActivityWallpaperMoreBinding::inflate,
    WallpaperModel::class.java
) {
    override fun initView() {
        model.getLiveAllClassify {
            // Index 0 is the fixed entry, so category i sits at pager position i + 1.
            val list = mutableListOf("全部")
            list.addAll(it)


            binding.viewpager.setAdapter(
                AdapterUtils.createViewPagerAdapter(this, list.size) { position ->
                    WallpaperPage.new(list[position], 30)
                }
            )
            binding.viewpager.offscreenPageLimit = list.size

            // attach() needs the adapter set above; tab titles come from the same list as the
            // pages.
            TabLayoutMediator(
                binding.tab,
                binding.viewpager
            ) { tab, position ->
                val view = ItemTabBinding.inflate(layoutInflater)
                view.tvTitle.text = list[position]
                tab.customView = view.tvTitle
            }.attach()
        }

        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
