/*
 * Configuration screen for the green 4x2 memorial day widget: it loads the widget's stored icon,
 * title and date into fields and an in-screen preview, and lets the user change them through an
 * edit box and two dialogs. On save it persists the chosen values, writes them into the widget's
 * RemoteViews and schedules MemorialDayGreen4x2WidgetUpdateWorker. The fields hold the pending
 * choices shared by the dialogs, the text watcher and the save handler. Each widget's work id is
 * kept in MMKV so that a later save can cancel the earlier periodic job before adding a new one.
 */
package com.lansadex.module_appwidget.memorialday.green_4x2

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
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigMemorialDayGreen4x2Binding
import com.lansadex.module_appwidget.memorialday.MemorialDayDialogHelper
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.memorialday.WidgetUpdateHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.concurrent.TimeUnit

class MemorialDayGreen4x2ConfigActivity :
    BaseWidgetConfigActivity<ActivityWidgetConfigMemorialDayGreen4x2Binding>(
        ActivityWidgetConfigMemorialDayGreen4x2Binding::inflate
    ) {

    override val widgetLayout = R.layout.widget_memorial_day_green_4x2

    /**
     * Pending choices. Null means nothing is stored or picked, and save then skips persisting and
     * drawing that value.
     */
    private var icon: Int? = null
    private var title: String? = null
    private var date: Long? = null

    private lateinit var iconDialog: Dialog
    private lateinit var dateDialog: Dialog

    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)
        binding.titleBar.setLeftIconClick { cancel(it) }
        // Values reach persistence and the RemoteViews only here. The dialogs and the text watcher
        // change only the fields and the preview.
        binding.tvSave.setOnClickListener {
            icon?.apply {
                MemorialDayPersistenceHelper.setIcon(appWidgetId, this)
                val bitmap = BitmapFactory.decodeResource(resources, this)
                views.setImageViewBitmap(R.id.widget_icon, bitmap)
                updateAppWidget()
            }

            title?.let {
                MemorialDayPersistenceHelper.setTitle(appWidgetId, it)
                views.setTextViewText(R.id.widget_title, title)
            }

            date?.let {
                MemorialDayPersistenceHelper.setDate(appWidgetId, it)
                // The pattern prints the year, month and day separated by dots, with no leading
                // zeros on month or day.
                val dateTimeStr = DateTimeUtils.toDateTime(it, "yyyy.M.d")
                views.setTextViewText(R.id.widget_date, dateTimeStr)
                // The day count is fixed at save time. The worker scheduled below later recomputes
                // only widget_day from the stored date.
                val day = DateTimeUtils.calculateDaysDifference(it).toString()
                views.setTextViewText(R.id.widget_day, day)
            }

            updateAppWidget()
            // 添加小组件更新任务
            val timeUntilTomorrow = DateTimeUtils.getTimeUntilTomorrow()
            // Earlier work is cancelled when there is some.
            if (MMKVUtils.get("$appWidgetId-workId", "").isNotBlank()) {
                WidgetUpdateHelper.cancelWidgetUpdateWork(this, appWidgetId)
            }
            // 每 60 分钟执行一次，首次延迟到明天
            // This widget's own worker, which writes the 4x2 layout.
            val request = PeriodicWorkRequest.Builder(
                MemorialDayGreen4x2WidgetUpdateWorker::class.java, 60L, TimeUnit.MINUTES
            )
                .setInitialDelay(timeUntilTomorrow, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("APP_WIDGET_ID" to appWidgetId))
                .build()
            // This is saved under a key such as 12-workId for widget 12. The next save for that
            // widget finds it non-blank and cancels this request first.
            MMKVUtils.save("$appWidgetId-workId", request.id.toString())
            // The worker reads APP_WIDGET_ID from this input data. If the id is absent it gets -1
            // and does nothing.
            WorkManager.getInstance(this).enqueue(request)
            ok()
        }

        // apply returns the stored value itself, so the field ends up as null or the stored id.
        // The preview is touched only when a value exists.
        icon = MemorialDayPersistenceHelper.getIcon(appWidgetId)?.apply {
            binding.includedMemorialDay.widgetIcon.setImageResource(this)
        }
        title = MemorialDayPersistenceHelper.getTitle(appWidgetId)?.apply {
            binding.etTitle.setText(this)
            binding.includedMemorialDay.widgetTitle.text = this
        }
        date = MemorialDayPersistenceHelper.getDate(appWidgetId)?.apply {
            val dateTimeStr = DateTimeUtils.toDateTime(this, "yyyy.M.d")
            binding.tvDate.text = dateTimeStr
            binding.includedMemorialDay.widgetDate.text = dateTimeStr
            val day = DateTimeUtils.calculateDaysDifference(this).toString()
            binding.includedMemorialDay.widgetDay.text = day
        }
        // The dialogs are built after loading, so they receive the stored icon and date rather
        // than null.
        initIconDialog()
        initDateDialog()
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Blank input falls back to a fixed default title. After any edit, title is
                // therefore non-null, so save writes a title even if the box was cleared.
                title = s?.ifBlank { "纪念日" }.toString()
                binding.includedMemorialDay.widgetTitle.text = s?.ifBlank { "纪念日" }
            }

        })
        // These listeners fire only after the lateinit dialogs have been set above.
        binding.tvSelect.setOnClickListener { iconDialog.show() }
        binding.tvDate.setOnClickListener { dateDialog.show() }
    }

    private fun initDateDialog() {
        dateDialog = MemorialDayDialogHelper.createDateDialog(this, date) {
            date = it
            val dateTimeStr = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.tvDate.text = dateTimeStr
            binding.includedMemorialDay.widgetDate.text = dateTimeStr
            val day = DateTimeUtils.calculateDaysDifference(it).toString()
            binding.includedMemorialDay.widgetDay.text = day
        }
    }

    private fun initIconDialog() {
        // iconId is what save persists and decodes into the widget bitmap. previewIconId is shown
        // only in ivIcon.
        iconDialog = MemorialDayDialogHelper.createIconDialog(this, icon) { iconId, previewIconId ->
            icon = iconId
            binding.includedMemorialDay.widgetIcon.setImageResource(iconId)
            binding.ivIcon.setImageResource(previewIconId)
        }
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialogs keeps them from outliving the destroyed activity.
        iconDialog.dismiss()
        dateDialog.dismiss()
        destroyInformationFlowAd(this)
    }

}
