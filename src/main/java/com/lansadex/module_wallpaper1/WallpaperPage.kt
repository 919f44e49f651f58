/*
 * A fragment that lists wallpapers for the classify and num stored in its arguments by new, and
 * opens the info screen for a tapped item. Data is fetched on the first onResume only, after
 * initView has created the adapter that the callback fills.
 */
package com.lansadex.module_wallpaper1

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module.wallpaper.WallpaperInfoActivity
import com.lansadex.module.wallpaper.WallpaperModel
import com.lansadex.module_wallpaper1.databinding.PageWallpaperBinding

class WallpaperPage : BaseFragment<WallpaperModel, PageWallpaperBinding>(
    PageWallpaperBinding::inflate,
    WallpaperModel::class.java
) {
    private lateinit var adapter: WallpaperAdapter
    /**
     * Cleared after the first load, so later resumes keep the list instead of fetching again.
     */
    private var isFirst: Boolean = true

    override fun initView() {
        adapter = WallpaperAdapter()
        adapter.setOnClickListener {
            WallpaperInfoActivity.start(requireContext(), it)
        }
        binding.root.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            val args = requireArguments()
            val classify = args.getString("classify", "全部")
            val num = args.getInt("num", 0)
            // The default classify value, which is also used when the argument is absent, takes
            // the random branch with num. Any other value loads that classify.
            if (classify == "全部") {
                model.getLiveRandom(num) {
                    adapter.setNewData(it)
                }
            } else
                model.getLiveDataByClassify(classify!!, num) {
                    adapter.setNewData(it)
                }
            isFirst = false
        }
    }

    companion object {
        fun new(classify: String, num: Int): WallpaperPage {
            return WallpaperPage().putData {
                putString("classify", classify)
                putInt("num", num)
            }
        }
    }
}
