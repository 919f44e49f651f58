/*
 * Builds the two pickers for the memorial-day widget: a date wheel that returns a millisecond
 * timestamp, and a five-column icon grid that returns two icon resource ids. Each dialog keeps the
 * user's current choice in local state captured by its closures, and passes it to the callback
 * only when OK is pressed. Both dialogs share the same builder chain, title-plus-custom-view
 * layout and button backgrounds.
 */
package com.lansadex.module_appwidget.memorialday

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.recycler.getDp
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.widget.ShapeDrawable
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.lib_dialog.dialog.style.DialogClickStyle
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ItemWidgetMemorialDayIconBinding
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import java.util.Date

object MemorialDayDialogHelper {
    fun createDateDialog(
        context: Context,
        date: Long?,
        callback: (date: Long) -> Unit
    ): Dialog {
        // Starts as the given date, or the current time when none is given. If the user never
        // moves the wheel, OK returns this starting value.
        var timeStamp = date ?: System.currentTimeMillis()
        val view = DateWheelLayout(context).apply {
            setCyclicEnabled(true)
            setCurvedEnabled(true)
            setAtmosphericEnabled(true)
            setCurtainEnabled(true)
            setCurtainColor(Color.parseColor("#EDEDED"))
            setCurtainRadius(5f.getDp())
            setCurtainCorner(1)
            setDateLabel("年", "月", "日")
            setSelectedTextBold(true)
            setItemSpace(30.getDp())
            setTextColor(Color.parseColor("#999999"))
            setSelectedTextColor(Color.parseColor("#333333"))
            // The range ends at today, so no future day can be chosen.
            setRange(DateEntity.target(1000, 1, 1), DateEntity.today())
            // With no date the wheel starts on today, matching the current-time start of
            // timeStamp.
            if (date == null) {
                setDefaultValue(DateEntity.today())
            } else {
                setDefaultValue(DateEntity.target(Date(date)))
            }
            // Recomputed on every wheel change. Month and day arrive as plain numbers with no zero
            // padding, which is why the pattern uses single M and d.
            setOnDateSelectedListener { year, month, day ->
                timeStamp =
                    DateTimeUtils.toTimestamp("$year $month $day", "yyyy M d")
            }
        }

        return DialogBuilder(context)
            .setClickStyle(DialogClickStyle.Hide)
            .createTipDialogBuilder()
            .setTitleText("选择日期")
            .setCustomView(view)
            .setOkButtonClickListener {
                // Delivers the last value set by the listener, or the starting value if the wheel
                // was never moved.
                callback.invoke(timeStamp)
            }
            .setOkButtonBackground(
                ShapeDrawable(Color.parseColor("#3A65FF"))
                    .setCornerRadius(5f)
            )
            .setCancelButtonBackground(
                ShapeDrawable()
                    .setCornerRadius(5f)
                    .addStroke(Color.parseColor("#333333"), 1.5f)
            )
            .createDialog()
    }

    fun createIconDialog(
        context: Context,
        icon: Int?,
        callback: (iconId: Int, previewIconId: Int) -> Unit
    ): Dialog {
        val view = RecyclerView(context).apply {
            // Five columns, so the ten icons below form two rows of five.
            layoutManager = GridLayoutManager(context, 5)
        }
        val adapter = object : BindingRvSelectAdapter() {
            @Suppress("DEPRECATION")
            override fun onBind(
                holder: BaseBindingHolder,
                item: Any
            ) {
                val isSelected = isSelected(holder.bindingAdapterPosition)
                // Each triple holds the icon shown when selected, the icon shown when not
                // selected, and the id that is stored and matched against the icon parameter.
                val (first, second, _) = item as Triple<Int, Int, Int>
                val binding = holder.binding as ItemWidgetMemorialDayIconBinding
                // The selected cell shows the first icon and every other cell shows the second, so
                // the grid redraws as the selection changes.
                binding.itemIcon.setImageResource(
                    if (isSelected) first
                    else second
                )
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemWidgetMemorialDayIconBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }
        val list =
            listOf(
                Triple(R.mipmap.icon_aixin, R.mipmap.icon_aixin_2, R.mipmap.icon_aixin_3),
                Triple(R.mipmap.icon_xingxing, R.mipmap.icon_xingxing_2, R.mipmap.icon_xingxing_3),
                Triple(R.mipmap.icon_yueliang, R.mipmap.icon_yueliang_2, R.mipmap.icon_yueliang_3),
                Triple(R.mipmap.icon_lvxing, R.mipmap.icon_lvxing_2, R.mipmap.icon_lvxing_3),
                Triple(R.mipmap.icon_dangao, R.mipmap.icon_dangao_2, R.mipmap.icon_dangao_3),
                Triple(R.mipmap.icon_shengqi, R.mipmap.icon_shengqi_2, R.mipmap.icon_shengqi_3),
                Triple(R.mipmap.icon_xiao, R.mipmap.icon_xiao_2, R.mipmap.icon_xiao_3),
                Triple(R.mipmap.icon_diandao, R.mipmap.icon_diandao_2, R.mipmap.icon_diandao_3),
                Triple(R.mipmap.icon_hua, R.mipmap.icon_hua_2, R.mipmap.icon_hua_3),
                Triple(R.mipmap.icon_shu, R.mipmap.icon_shu_2, R.mipmap.icon_shu_3)
            )
        adapter.setNewData(list)
        view.adapter = adapter
        // The stored icon is looked up among the third elements. For example, the fourth triple's
        // third id selects index 3. With no icon, the first entry is preselected.
        if (icon != null) {
            val index = list.map {
                it.third
            }.indexOf(
                icon
            )
            adapter.setSelectItem(index)
        } else adapter.setSelectItem(0)

        return DialogBuilder(context)
            .setClickStyle(DialogClickStyle.Hide)
            .createTipDialogBuilder()
            .setTitleText("选择图标")
            .setCustomView(view)
            .setOkButtonClickListener {
                // Relies on a selection always being set above. The callback receives third as
                // iconId and first as previewIconId.
                val selected = adapter.selectedItem!!.second as Triple<Int, Int, Int>
                callback.invoke(selected.third, selected.first)
            }
            .setOkButtonBackground(
                ShapeDrawable(Color.parseColor("#3A65FF"))
                    .setCornerRadius(5f)
            )
            .setCancelButtonBackground(
                ShapeDrawable()
                    .setCornerRadius(5f)
                    .addStroke(Color.parseColor("#333333"), 1.5f)
            )
            .createDialog()
    }
}
