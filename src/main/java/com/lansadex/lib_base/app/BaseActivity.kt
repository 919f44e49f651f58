/*
 * Base for screens built on a view binding and a view model. Subclasses can use binding inside
 * initView because onCreate sets it first. The class also offers helpers for the feed ad
 * container, a top view that clears the status bar, and back handling.
 */
package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Inflates the binding as the content view, then calls initView. The view model is made on first
 * use from vmClass (a plain BaseViewModel when none is given).
 */
abstract class BaseActivity<VM : BaseViewModel, VB : ViewBinding>(
    private val inflater: (LayoutInflater) -> VB,
    private val vmClass: Class<VM>? = null
) : AppCompatActivity() {
    /**
     * Set in onCreate before initView runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    @Suppress("UNCHECKED_CAST")
    val model: VM by lazy {
        // ViewModelProvider keeps the instance for the activity's scope, so it survives
        // configuration changes. Without vmClass, VM must be BaseViewModel itself, since the cast
        // is unchecked.
        ViewModelProvider(this).get(vmClass ?: BaseViewModel::class.java as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflater(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    abstract fun initView()

    fun initInformationFlowAd(container: ViewGroup) {
        loadInformationFlowAd(container)
    }

    /** Draws under a transparent status bar and keeps view below it. */
    fun setTopView(view: View) {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(view)
    }

    /** Back presses run callback instead of finishing; name only labels the interception. */
    fun replaceBackPressCallback(name: String, callback: () -> Unit) {
        // Registered with this activity as lifecycle owner, so it is removed when the activity is
        // destroyed. A callback added later takes precedence over earlier ones.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = callback()
        })
    }
}
