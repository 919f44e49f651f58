/*
 * Binds each WallpaperLiveEntity into an item_wallpaper1 row. The thumbnail path is decrypted, its
 * backslashes become forward slashes, WallpaperUtils resolves it to an image URL, and Glide loads
 * that URL into the row image.
 */
package com.lansadex.module_wallpaper1

import android.view.View
import com.bumptech.glide.Glide
import com.lansadex.lib_base.adapter.BaseRvAdapter
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.WallpaperUtils
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity
import com.lansadex.module_wallpaper1.databinding.ItemWallpaper1Binding

class WallpaperAdapter : BaseRvAdapter<WallpaperLiveEntity>() {


    override fun getLayoutId(): Int = R.layout.item_wallpaper1

    override fun onBind(itemView: View, item: WallpaperLiveEntity, position: Int) {
        val v = ItemWallpaper1Binding.bind(itemView)

        // thumbUrl must be non-null, because the !! operator throws otherwise.
        WallpaperUtils.getImageUrl(item.thumbUrl!!.decrypt().replace("\\", "/")) {
            Glide.with(itemView).load(it).into(v.itemImg)
        }

        // The shown download count is a random number, not real data
        v.itemTimes.text = (1999..9999).random().toString()+"人下载"
    }
}
