/*
 * Shows one avatar entity's image with a list of default avatars below it, lets the user switch
 * the image between square and round corners, and downloads the image file. The entity is passed
 * through a companion field that start sets before launch. Loading, list clicks and downloading
 * all read or replace that one field.
 */
package com.example.module_avatar

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_avatar.adapter.AvatarAdapter
import com.example.module_avatar.databinding.D0116ActivityAvatarDetailBinding
import com.example.module_avatar.model.AvatarEntity
import com.example.module_avatar.model.AvatarViewModel
import com.google.android.material.shape.CornerFamily
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *description：头像详情
 */
class AvatarDetail0126Activity :
    BaseActivity<AvatarViewModel, D0116ActivityAvatarDetailBinding>(
        D0116ActivityAvatarDetailBinding::inflate, AvatarViewModel::class.java
    ) {
    /**
     * Held outside any instance, so every open detail screen shares one entity, and a list click
     * in one screen changes what the others download.
     */
    companion object {
        private var mEntity: AvatarEntity? = null
        /**
         * Stores the entity before navigating because initView reads it through !!. With a null
         * context the entity is stored but no screen opens.
         */
        fun start(context: Context?, entity: AvatarEntity) {
            mEntity = entity
            context?.goActivity(AvatarDetail0126Activity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared entity when the last detail screen is finished, so start must set it
        // again before the next launch. A screen rebuilt after a configuration change, or one
        // opened before an older one is destroyed, still reads it.
        val othersOpen = ActivityUtils.getActivityList().any { it is AvatarDetail0126Activity && it !== this }
        if (isFinishing && !othersOpen) mEntity = null
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)


        loadAvatarDetail()

        val adapter = AvatarAdapter()
        // A list click replaces the shared entity and reloads the image, so later downloads use
        // the new entity.
        adapter.setOnClickListener {
            mEntity = it
            loadAvatarDetail()
        }
        binding.rv.adapter = adapter
        model.getDefaultAvatarData(0 to 120) {
            adapter.setNewData(it)
        }
        // ivFang starts selected. Each listener returns early when its view is already selected;
        // otherwise it selects itself, deselects the other and reshapes the image, so exactly one
        // stays selected.
        binding.ivFang.isSelected = true
        binding.ivFang.setOnClickListener {
            if (!it.isSelected) {
                it.isSelected = true
                binding.ivYuan.isSelected = false
                ivSetCircle(false)
            }

        }
        binding.ivYuan.setOnClickListener {
            if (!it.isSelected) {
                it.isSelected = true
                binding.ivFang.isSelected = false
                ivSetCircle(true)
            }
        }

        binding.tvXiaZai.setOnClickListener {
            // Below Android 11 the download starts at once; from Android 11 on it runs only in
            // onGranted, after MANAGE_EXTERNAL_STORAGE is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                downloadAvatar(this)
                return@setOnClickListener
            }
            PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .onGranted { downloadAvatar(this) }
                .build(this)


        }


    }

    private fun downloadAvatar(activity: AvatarDetail0126Activity) {

        // The coroutine runs on the IO dispatcher in the activity's lifecycle scope, so it is
        // cancelled when the screen is destroyed.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val videoUrl = mEntity!!.videoUrl
            // The file name is the last URL path segment; for example, .../avatars/a1.png gives
            // a1.png.
            val name = videoUrl.split("/").lastOrNull() ?: UUID.randomUUID().toString()
            MediaUtils.downloadImage(videoUrl, name)
        }
    }

    private fun loadAvatarDetail() {
        Glide.with(binding.iv).load(mEntity!!.videoUrl).into(binding.iv)
    }

    private fun ivSetCircle(isCircle: Boolean) {
        // Posted so the width is read after layout. Round uses half the width as the corner radius
        // (200 px gives 100), and square uses 0.
        binding.iv.post {
            val width = binding.iv.width
            val radius = if (isCircle) width * 0.5F else 0F
            binding.iv.shapeAppearanceModel = binding.iv.shapeAppearanceModel.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, radius).build()
        }
    }
}
