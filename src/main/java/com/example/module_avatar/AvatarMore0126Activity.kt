/*
 * Lists every default avatar and opens the detail screen for the one tapped. initView sets up the
 * title bar, the ad container and an AvatarAdapter, then asks AvatarViewModel for the whole list
 * and hands it to the adapter.
 */
package com.example.module_avatar

import com.example.module_avatar.adapter.AvatarAdapter
import com.example.module_avatar.databinding.D0116ActivityAvatarMoreBinding
import com.example.module_avatar.model.AvatarViewModel
import com.lansadex.lib_base.app.BaseActivity

/** Every default avatar; a tap opens the avatar screen. */
class AvatarMore0126Activity :
    BaseActivity<AvatarViewModel, D0116ActivityAvatarMoreBinding>(
        D0116ActivityAvatarMoreBinding::inflate, AvatarViewModel::class.java
    ) {
    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        binding.titleBar.setLeftIconClick { finish() }
        val adapter = AvatarAdapter()
        adapter.setOnClickListener { AvatarDetail0126Activity.start(this, it) }
        binding.rv.adapter = adapter
        // 0 to Int.MAX_VALUE asks for every entry, because the view model clamps the end to the
        // list size.
        model.getDefaultAvatarData(0 to Int.MAX_VALUE) { adapter.setNewData(it) }
    }
}
