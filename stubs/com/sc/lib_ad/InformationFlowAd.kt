// Stand-in for the com.sc.lib_ad ad SDK (an ad service, not rebuilt here): it loads no ad and
// leaves the container empty.
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment

fun loadInformationFlowAd(activity: Activity, ad: ViewGroup) {
    ad.removeAllViews()
}

fun destroyInformationFlowAd(activity: Activity) {
}

@JvmName("loadInActivity")
fun Activity.loadInformationFlowAd(ad: ViewGroup) = loadInformationFlowAd(this, ad)

@JvmName("destroyInActivity")
fun Activity.destroyInformationFlowAd() = destroyInformationFlowAd(this)

fun Fragment.loadInformationFlowAd(ad: ViewGroup) = loadInformationFlowAd(requireActivity(), ad)

fun Fragment.destroyInformationFlowAd() {
    activity?.let { destroyInformationFlowAd(it) }
}
