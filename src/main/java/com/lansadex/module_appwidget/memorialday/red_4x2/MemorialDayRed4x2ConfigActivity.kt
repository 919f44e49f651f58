/*
 * Lets the user pick an icon, title and date for one red 4x2 memorial-day widget and preview each
 * choice on an in-page copy of the widget. On save it stores the choices, writes them into the
 * widget's RemoteViews and schedules a periodic worker that refreshes the day count. configViews
 * loads stored values into both the preview and the icon, title and date fields before building
 * the two dialogs, since each dialog opens on the current field value. The dialogs and the title
 * watcher change only the fields and the preview; nothing reaches storage or the widget until
 * save.
 */
package com.lansadex.module_appwidget.memorialday.red_4x2

import android.app.Dialog
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.widget.RemoteViews
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigMemorialDayRed4x2Binding
import com.lansadex.module_appwidget.memorialday.MemorialDayDialogHelper
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.memorialday.WidgetUpdateHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.concurrent.TimeUnit

/**
 * 红色 4x2 纪念日小组件配置页
 */
class MemorialDayRed4x2ConfigActivity :
    BaseWidgetConfigActivity<ActivityWidgetConfigMemorialDayRed4x2Binding>(ActivityWidgetConfigMemorialDayRed4x2Binding::inflate) {
    /**
     * The same layout that MemorialDayRed4x2WidgetUpdateWorker inflates for its partial updates.
     */
    override val widgetLayout = R.layout.widget_memorial_day_red_4x2

    /**
     * These hold pending choices. Null means nothing is stored or chosen, and save then leaves
     * that part of the widget and its stored value as they are.
     */
    private var icon: Int? = null
    private var title: String? = null
    private var date: Long? = null

    private lateinit var iconDialog: Dialog
    private lateinit var dateDialog: Dialog

    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)
        binding.titleBar.setLeftIconClick(::cancel)
        binding.tvSave.setOnClickListener {
            icon?.let {
                MemorialDayPersistenceHelper.setIcon(appWidgetId, it)
                views.setImageViewBitmap(R.id.widget_icon, BitmapFactory.decodeResource(resources, it))
                updateAppWidget()
            }

            title?.let {
                MemorialDayPersistenceHelper.setTitle(appWidgetId, it)
                views.setTextViewText(R.id.widget_title, title)
            }

            date?.let {
                MemorialDayPersistenceHelper.setDate(appWidgetId, it)
                views.setTextViewText(R.id.widget_date, DateTimeUtils.toDateTime(it, "yyyy.M.d"))
                views.setTextViewText(R.id.widget_day, DateTimeUtils.calculateDaysDifference(it).toString())
            }
            updateAppWidget()

            // 每天零点后刷新一次天数
            val timeUntilTomorrow = DateTimeUtils.getTimeUntilTomorrow()
            // Earlier work is cancelled when there is some.
            if (MMKVUtils.get("$appWidgetId-workId", "").isNotBlank()) {
                WidgetUpdateHelper.cancelWidgetUpdateWork(this, appWidgetId)
            }
            // The first run comes just after midnight, then every 60 minutes. For example, with 3
            // hours until tomorrow, the first run is about 3 hours from now.
            // This widget's own worker, which writes the 4x2 layout.
            val request = PeriodicWorkRequest.Builder(
                MemorialDayRed4x2WidgetUpdateWorker::class.java, 60L, TimeUnit.MINUTES
            )
                .setInitialDelay(timeUntilTomorrow, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("APP_WIDGET_ID" to appWidgetId))
                .build()
            // The request id is saved under the key that the check above reads, so the next save
            // for this widget can find and cancel this work. For example, widget 7 uses the key
            // "7-workId".
            MMKVUtils.save("$appWidgetId-workId", request.id.toString())
            WorkManager.getInstance(this).enqueue(request)
            ok()
        }

        // The second also runs even when nothing is stored, so the field always takes the stored
        // value or null.
        MemorialDayPersistenceHelper.getIcon(appWidgetId)?.also {
            binding.includedMemorialDay.widgetIcon.setImageResource(it)
        }.also { icon = it }
        MemorialDayPersistenceHelper.getTitle(appWidgetId)?.also {
            binding.etTitle.setText(it)
            binding.includedMemorialDay.widgetTitle.text = it
        }.also { title = it }
        MemorialDayPersistenceHelper.getDate(appWidgetId)?.also {
            binding.tvDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.includedMemorialDay.widgetDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.includedMemorialDay.widgetDay.text = DateTimeUtils.calculateDaysDifference(it).toString()
        }.also { date = it }

        // These must come after loading so that each dialog starts on the stored icon or date.
        initIconDialog()
        initDateDialog()

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A blank or whitespace-only field falls back to "纪念日", so saving with an empty
                // title stores that default rather than an empty string.
                title = s?.ifBlank { "纪念日" }.toString()
                binding.includedMemorialDay.widgetTitle.text = s?.ifBlank { "纪念日" }
            }
        })
        binding.tvSelect.setOnClickListener { iconDialog.show() }
        binding.tvDate.setOnClickListener { dateDialog.show() }
    }

    private fun initDateDialog() {
        // The callback updates only the field and the preview; the widget and storage change on
        // save.
        dateDialog = MemorialDayDialogHelper.createDateDialog(this, date) {
            date = it
            binding.tvDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.includedMemorialDay.widgetDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.includedMemorialDay.widgetDay.text = DateTimeUtils.calculateDaysDifference(it).toString()
        }
    }

    private fun initIconDialog() {
        // iconId goes to the preview widget and is the value save stores, while previewIconId is
        // shown only in the selector row.
        iconDialog = MemorialDayDialogHelper.createIconDialog(this, icon) { iconId, previewIconId ->
            icon = iconId
            binding.includedMemorialDay.widgetIcon.setImageResource(iconId)
            binding.ivIcon.setImageResource(previewIconId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad is loaded on every resume into the ad container, and onDestroy releases it.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both dialogs are assigned in configViews, which must have run by now, or these lateinit
        // reads throw.
        iconDialog.dismiss()
        dateDialog.dismiss()
        destroyInformationFlowAd()
    }

}
