/*
 * Lets the user set an icon, title and date for one memorial-day widget, previewing each choice in
 * this screen's mock widget views before anything is stored. configViews wires the save button,
 * then seeds the fields from MemorialDayPersistenceHelper, and only then builds the icon and date
 * dialogs, which take those seeded values as their starting selection. The text field and the
 * dialogs update the fields and the preview. Save persists each non-null field, pushes it into the
 * RemoteViews, refreshes the widget, replaces this widget's hourly
 * MemorialDayGreen2x2WidgetUpdateWorker job and finishes with ok().
 */
package com.lansadex.module_appwidget.memorialday.green_2x2

import android.app.Dialog
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.widget.RemoteViews
import androidx.work.Data
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigMemorialDayGreen2x2Binding
import com.lansadex.module_appwidget.memorialday.MemorialDayDialogHelper
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.memorialday.WidgetUpdateHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.concurrent.TimeUnit

class MemorialDayGreen2x2ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigMemorialDayGreen2x2Binding>(
    ActivityWidgetConfigMemorialDayGreen2x2Binding::inflate
) {
    override val widgetLayout: Int
        get() = R.layout.widget_memorial_day_green_2x2

    /**
     * A null value means nothing is stored and nothing has been picked yet, so save neither stores
     * nor redraws that field.
     */
    private var icon: Int? = null
    private var title: String? = null
    private var date: Long? = null

    private lateinit var dateDialog: Dialog
    private lateinit var iconDialog: Dialog

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, ad = binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        iconDialog.dismiss()
        dateDialog.dismiss()
        destroyInformationFlowAd(this)
    }

    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)
        binding.titleBar.setLeftIconClick(::cancel)
        binding.tvSave.setOnClickListener {
            icon?.let {
                MemorialDayPersistenceHelper.setIcon(appWidgetId, it)
                views.setImageViewBitmap(
                    R.id.widget_icon, BitmapFactory.decodeResource(resources, it)
                )
                updateAppWidget()
            }
            title?.let {
                MemorialDayPersistenceHelper.setTitle(appWidgetId, it)
                views.setTextViewText(R.id.widget_title, title)
            }
            date?.let {

                MemorialDayPersistenceHelper.setDate(appWidgetId, it)

                views.setTextViewText(
                    R.id.widget_date, DateTimeUtils.toDateTime(it, "yyyy.M.d")
                )
                // This count is computed when saving; the periodic worker later rewrites
                // widget_day from the stored date.
                views.setTextViewText(
                    R.id.widget_day, DateTimeUtils.calculateDaysDifference(it).toString()
                )
            }
            updateAppWidget()

            // The first run is held back by this delay, in milliseconds to match the unit set
            // below; after that the work repeats every 60 minutes.
            val initialDelay = DateTimeUtils.getTimeUntilTomorrow()
            // Earlier work is cancelled when there is some.
            if (MMKVUtils.get("$appWidgetId-workId", "").isNotBlank()) {
                WidgetUpdateHelper.cancelWidgetUpdateWork(this, appWidgetId)
            }
            val workRequest = PeriodicWorkRequestBuilder<MemorialDayGreen2x2WidgetUpdateWorker>(60, TimeUnit.MINUTES)
                .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS) // 设置初始延迟
                .setInputData(Data.Builder().apply {
                    putInt("APP_WIDGET_ID", appWidgetId) // Pass widget ID to the worker
                }.build()).build()
            // The id goes under the key checked above, so the next save sees a non-blank id and
            // cancels this request before enqueuing a new one.
            MMKVUtils.save("${appWidgetId}-workId", workRequest.id.toString())
            WorkManager.getInstance(this).enqueue(workRequest)
            ok()
        }

        // The trailing also runs even when nothing is stored, so icon becomes the stored value or
        // null. This seeding must come before initIconDialog and initDateDialog, which read icon
        // and date.
        MemorialDayPersistenceHelper.getIcon(appWidgetId)?.also {
            binding.widgetIcon.setImageResource(it)
        }.also { icon = it }

        MemorialDayPersistenceHelper.getTitle(appWidgetId)?.also {
            binding.etTitle.setText(it)
            binding.widgetTitle.text = it
        }.also { title = it }

        MemorialDayPersistenceHelper.getDate(appWidgetId)?.also {
            binding.tvDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.widgetDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.widgetDay.text = DateTimeUtils.calculateDaysDifference(it).toString()
        }.also { date = it }

        initIconDialog()
        initDateDialog()

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A blank entry falls back to the default title, so save stores that default
                // instead of an empty string.
                title = s?.ifBlank { "纪念日" }.toString()
                binding.widgetTitle.text = s?.ifBlank { "纪念日" }
            }
        })

        binding.tvSelect.setOnClickListener {
            iconDialog.show()
        }

        binding.tvDate.setOnClickListener {
            dateDialog.show()
        }
    }

    private fun initDateDialog() {
        dateDialog = MemorialDayDialogHelper.createDateDialog(this, date) {
            date = it
            binding.tvDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.widgetDate.text = DateTimeUtils.toDateTime(it, "yyyy.M.d")
            binding.widgetDay.text = DateTimeUtils.calculateDaysDifference(it).toString()
        }
    }

    private fun initIconDialog() {
        // iconId drives the widget preview and is what save stores, while previewIconId is shown
        // only in ivIcon.
        iconDialog = MemorialDayDialogHelper.createIconDialog(this, icon) { iconId, previewIconId ->
            icon = iconId
            binding.widgetIcon.setImageResource(iconId)
            binding.ivIcon.setImageResource(previewIconId)
        }
    }
}
