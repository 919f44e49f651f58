/*
 * Shows one wallpaper full screen. start packs the entity into the intent, and onCreate reads it
 * back, asks WallpaperUtils for the image's full address and loads that into a cropped ImageView
 * with Glide.
 */
package com.lansadex.module.wallpaper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.module.wallpaper.local.WallpaperLiveEntity

/** Shows one wallpaper's image over the whole screen. */
class WallpaperInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        setContentView(image)
        val entity = intent.getSerializableExtra(KEY_ENTITY) as WallpaperLiveEntity
        // imageUrl must be set, or the !! throws. The callback may run later, once the config
        // arrives, so a destroyed activity is skipped before Glide is called.
        WallpaperUtils.getImageUrl(entity.imageUrl!!.decrypt()) {
            if (!isDestroyed) Glide.with(this).load(it).into(image)
        }
    }

    companion object {
        private const val KEY_ENTITY = "entity"

        fun start(context: Context, entity: WallpaperLiveEntity) {
            context.startActivity(
                Intent(context, WallpaperInfoActivity::class.java).putExtra(KEY_ENTITY, entity)
            )
        }
    }
}
