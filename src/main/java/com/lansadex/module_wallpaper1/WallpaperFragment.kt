/*
 * Builds the wallpaper home screen from the category names that the model delivers. Once they
 * arrive, a ViewPager2 gets one WallpaperPage per category after a fixed leading entry, and a
 * TabLayoutMediator binds the TabLayout to it. Four image buttons open WallpaperRandomActivity
 * with different title extras, and a text button opens WallpaperMoreActivity. An information-flow
 * ad is loaded into binding.ad in initView and released in onDestroy.
 */
package com.lansadex.module_wallpaper1

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module_wallpaper1.databinding.FragmentWallpaperBinding
import com.lansadex.module_wallpaper1.databinding.ItemTabBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class WallpaperFragment : BaseFragment<WallpaperModel, FragmentWallpaperBinding>(
    FragmentWallpaperBinding::inflate,
    WallpaperModel::class.java
) {
    override fun initView() {
        setTopView(binding.tvTitle1)

        WallpaperUtils.init("https://wallpaper-config.example/android/BiZhi31/config.json")

        model.getLiveAllClassify {
            // The fixed title sits at index 0, so each category's page and tab position is its
            // index plus one; with 3 categories the pager has 4 pages.
            val list = mutableListOf("全部")
            list.addAll(it)

            binding.viewpager.setAdapter(
                AdapterUtils.createViewPagerAdapter(this, list.size) { position ->
                    WallpaperPage.new(list[position], 15)
                }
            )
            // The limit equals the page count, so once a page is created it stays built instead of
            // being recreated on swipes.
            binding.viewpager.offscreenPageLimit = list.size

            // The mediator reads the same list as the adapter, so tab titles and pages share one
            // index; attach() needs the adapter set above.
            TabLayoutMediator(
                binding.tab,
                binding.viewpager
            ) { tab, position ->
                val view = ItemTabBinding.inflate(layoutInflater)
                view.tvTitle.text = list[position]
                // Only the item's TextView becomes the tab's custom view.
                tab.customView = view.tvTitle
            }.attach()
        }

        binding.tvMore.setOnClickListener {
            goActivity(WallpaperMoreActivity::class.java)
        }
        binding.iv1.setOnClickListener {
            goActivity(WallpaperRandomActivity::class.java) {
                // All four buttons open the same activity and differ only in this title extra.
                putExtra("title", "人气TOP")
            }
        }
        binding.iv2.setOnClickListener {
            goActivity(WallpaperRandomActivity::class.java) {
                putExtra("title", "精选内容")
            }
        }
        binding.iv3.setOnClickListener {
            goActivity(WallpaperRandomActivity::class.java) {
                putExtra("title", "限时展示")
            }
        }
        binding.iv4.setOnClickListener {
            goActivity(WallpaperRandomActivity::class.java) {
                putExtra("title", "宝藏壁纸")
            }
        }

        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }
}
