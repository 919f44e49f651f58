/*
 * Builds a FragmentStateAdapter from a fixed page count and a page factory. The host is either a
 * fragment, whose child fragments hold the pages, or an activity.
 */
package com.lansadex.lib_base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

object AdapterUtils {
    fun createViewPagerAdapter(
        fragment: Fragment,
        count: Int,
        create: (position: Int) -> Fragment
    ): FragmentStateAdapter = object : FragmentStateAdapter(fragment) {
        // The count is fixed when the adapter is made. create must return a new fragment on each
        // call, as FragmentStateAdapter requires.
        override fun getItemCount() = count
        override fun createFragment(position: Int) = create(position)
    }

    fun createViewPagerAdapter(
        activity: FragmentActivity,
        count: Int,
        create: (position: Int) -> Fragment
    ): FragmentStateAdapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = count
        override fun createFragment(position: Int) = create(position)
    }
}
