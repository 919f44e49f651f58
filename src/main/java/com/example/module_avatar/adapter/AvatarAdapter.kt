/*
 * Shows each default avatar as an image: the item layout's root is the ImageView that Glide fills
 * from the entity's videoUrl.
 */
package com.example.module_avatar.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.module_avatar.R
import com.example.module_avatar.model.AvatarEntity
import com.lansadex.lib_base.adapter.BaseRvAdapter

class AvatarAdapter : BaseRvAdapter<AvatarEntity>() {

    override fun getLayoutId(): Int = R.layout.d0116_item_avatar

    override fun onBind(itemView: View, item: AvatarEntity, position: Int) {
        // The cast holds only while d0116_item_avatar has an ImageView as its root.
        Glide.with(itemView).load(item.videoUrl).into(itemView as ImageView)
    }
}
