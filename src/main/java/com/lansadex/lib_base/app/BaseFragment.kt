/*
 * Base for fragments built on a view binding and a view model. The binding is inflated in
 * onCreateView against the container without attaching, because the FragmentManager attaches the
 * view. initView then runs from onViewCreated, when the view exists. model is made on first use
 * and scoped to the fragment.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Inflates the binding as the fragment's view, then calls initView once the view is created.
 */
abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val vmClass: Class<VM>? = null
) : Fragment() {
    /**
     * Replaced each time the view is created again, and not set before onCreateView.
     */
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy {
        // Without vmClass, VM must be BaseViewModel itself, as the cast is unchecked.
        ViewModelProvider(this).get(vmClass ?: BaseViewModel::class.java as Class<VM>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    abstract fun initView()

    fun initInformationFlowAd(container: ViewGroup) {
        loadInformationFlowAd(container)
    }

    /** Draws under a transparent status bar and keeps view below it. */
    fun setTopView(view: View) {
        // The status bar belongs to the activity, so this needs the fragment attached;
        // requireActivity throws otherwise.
        BarUtils.transparentStatusBar(requireActivity())
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }
}
