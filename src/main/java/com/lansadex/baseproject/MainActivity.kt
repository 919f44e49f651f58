/*
 * Launches into a ViewPager2 with one page per home screen and a TabLayout labelled from the same
 * list. The pager adapter and the tab mediator both index pages by position, so a tab's label and
 * its fragment always come from the same entry. The activity also acts as the OnClickListener that
 * shows the widget tip as a bottom dialog.
 */
package com.lansadex.baseproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.example.module_avatar.HomeAvatar0126Fragment
import com.kongzue.dialogx.dialogs.BottomDialog
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.module_bizhi5_appwidget.AppWidgetFragment
import com.lansadex.module_bizhi5_appwidget.R as AppWidgetR
import com.lansadex.module_wallpaper1.WallpaperFragment

/** The launcher: hosts the three home screens as tabs. */
class MainActivity : AppCompatActivity(), OnClickListener {
    /**
     * Each page holds a factory rather than a fragment, so the adapter gets a new fragment every
     * time it creates one.
     */
    private val pages: List<Pair<String, () -> Fragment>> = listOf(
        "壁纸" to { WallpaperFragment() },
        "小组件" to { AppWidgetFragment() },
        "头像" to { HomeAvatar0126Fragment() },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val viewpager = requireViewById<ViewPager2>(R.id.main_pager)
        // Swiping is off, so pages change only through the tabs.
        viewpager.isUserInputEnabled = false
        viewpager.adapter = AdapterUtils.createViewPagerAdapter(this, pages.size) {
            pages[it].second()
        }
        // attach comes after the adapter is set, because the mediator needs the adapter to build
        // the tabs.
        TabLayoutMediator(requireViewById<TabLayout>(R.id.main_tab), viewpager) { tab, position ->
            tab.text = pages[position].first
        }.attach()
    }

    /** The widget screen's help: how to add a widget. */
    override fun onClick() {
        BottomDialog.show(AppWidgetFragment.addWidgetOnBindView(this, AppWidgetR.layout.dialog_widget_tip))
    }
}
