/*
 * Builds the avatar home screen. Three edit entries each let the user pick one image and pass its
 * real path to a FunctionList entry's startUCrop. Two other entries open activities directly, and
 * a list of default avatars opens a detail screen when an item is tapped. All three edit entries
 * share selectImage, so a change to the picker settings affects every one of them.
 */
package com.example.module_avatar

import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.example.module_avatar.adapter.AvatarAdapter
import com.example.module_avatar.databinding.D0116FragmentHomeAvatarBinding
import com.example.module_avatar.model.AvatarViewModel
import com.example.module_camera_filter.CameraActivity

class HomeAvatar0126Fragment :
    BaseFragment<AvatarViewModel, D0116FragmentHomeAvatarBinding>(
        D0116FragmentHomeAvatarBinding::inflate,
        AvatarViewModel::class.java
    ) {
    override fun initView() {
        setTopView(binding.tvTitle)
        initInformationFlowAd(binding.adFlow)

        binding.lTuYa.setOnClickListener {
            selectImage { path ->
                FunctionList.Tuya.startUCrop(path)
            }
        }
        binding.lWenZi.setOnClickListener {
            selectImage { path ->
                FunctionList.Text.startUCrop(path)
            }
        }
        binding.lTieZhi.setOnClickListener {
            selectImage { path ->
                FunctionList.Sticker.startUCrop(path)
            }
        }
        binding.lBgCamera.setOnClickListener {
            goActivity(CameraActivity::class.java)
        }

        binding.tvMore.setOnClickListener {
            goActivity(AvatarMore0126Activity::class.java)
        }

        val defaultAvatarAdapter = AvatarAdapter()
        defaultAvatarAdapter.setOnClickListener {
            // The tapped item is passed unchanged to the detail screen's start helper.
            AvatarDetail0126Activity.start(context, it)
        }
        binding.rv.adapter = defaultAvatarAdapter

        // Load the first 32 default avatars
        model.getDefaultAvatarData(0 to 32) {
            // Replaces the adapter's contents with whatever list the model hands back.
            defaultAvatarAdapter.setNewData(it)
        }
    }

    private fun selectImage(callback: (String) -> Unit) {
        // Single mode with the Image type means exactly one image reaches the result listener, and
        // requireContext throws if the fragment is detached.
        PicSelector.Build(requireContext())
            .isSingleMode(true)
            .selectType(PictureSelectorUtils.SelectType.Image)
            .setResultListener { mediaFile ->
                // A cancelled selection never calls back, so the callback never runs without
                // a path.
                callback(mediaFile.realPath)
            }
            .build()
    }
}
