/*
 * Configures a 2x2 memorial day widget by editing an icon, a title and a date, then saving them.
 * Values stored for the widget id are loaded into the form and preview fields first. The icon
 * dialog, the date dialog and the title field then update the held values and the on-screen
 * preview. On save, each held value that is not null is persisted and written into the widget's
 * RemoteViews. The widget is then pushed, and an hourly worker is scheduled whose first run comes
 * just after midnight.
 */
package com.lansadex.module_appwidget.memorialday.red_2x2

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
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigMemorialDayRed2x2Binding
import com.lansadex.module_appwidget.memorialday.MemorialDayDialogHelper
import com.lansadex.module_appwidget.memorialday.MemorialDayPersistenceHelper
import com.lansadex.module_appwidget.memorialday.WidgetUpdateHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.concurrent.TimeUnit

class MemorialDayRed2x2ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigMemorialDayRed2x2Binding>(
    ActivityWidgetConfigMemorialDayRed2x2Binding::inflate) {

    // Overrides the base class's widgetLayout property.
    override val widgetLayout: Int = R.layout.widget_memorial_day_red_2x2

    /**
     * Null until a stored value is restored or the user picks one; save skips any field still
     * null, so that field's stored value is left as it was.
     */
    private var icon: Int? = null
    private var title: String? = null
    private var date: Long? = null

    override fun configViews(
        appWidgetId: Int,
        views: RemoteViews
    ) {
        setClick2ConfigActivity(appWidgetId, views)

        binding.titleBar.setLeftIconClick(::cancel)
        binding.tvSave.setOnClickListener {
            //更新图标
            icon?.let {  icon ->
                MemorialDayPersistenceHelper.setIcon(appWidgetId, icon)
                val bitmap = BitmapFactory.decodeResource(this.resources, icon)
                views.setImageViewBitmap(R.id.widget_icon, bitmap)


                updateAppWidget()
            }

            //更新标题
            title?.let { title ->
                MemorialDayPersistenceHelper.setTitle(appWidgetId, title)
                views.setTextViewText(R.id.widget_title, this.title)

            }

            //更新日期
            date?.let {  date ->
                MemorialDayPersistenceHelper.setDate(appWidgetId, date)
                /** 设置小部件 */
                val widgetDate = DateTimeUtils.toDateTime(date,"yyyy.M.d")
                views.setTextViewText(R.id.widget_date,widgetDate)

                /** 设置小部件 */
                val widgetDays = DateTimeUtils.calculateDaysDifference(date)
                views.setTextViewText(R.id.widget_day,"$widgetDays")
            }

            updateAppWidget()


            //配置worker
            // Milliseconds until midnight, used as the first delay so the count refreshes just
            // after the day changes.
            val timeUntilTomorrow = DateTimeUtils.getTimeUntilTomorrow()
            // The key pairs the widget id with its last enqueued work id, so widget 7 reads
            // "7-workId".
            val workId = MMKVUtils.get("$appWidgetId-workId", "")
            // Earlier work is cancelled when there is some.
            if (workId.isNotBlank()) {
                WidgetUpdateHelper.cancelWidgetUpdateWork(this, appWidgetId)
            }

            //启动更新任务
            val updateRequest = PeriodicWorkRequest.Builder(
                MemorialDayRed2x2WidgetUpdateWorker::class.java,
                60, TimeUnit.MINUTES
            ).setInitialDelay(timeUntilTomorrow, TimeUnit.MILLISECONDS) // 设置首次执行时间为午夜12点后的时间间隔
                .setInputData(workDataOf("APP_WIDGET_ID" to appWidgetId))
                .build()

            // 使用WorkManager
            MMKVUtils.save("$appWidgetId-workId", updateRequest.id.toString())
            WorkManager.getInstance(this)
                .enqueue(updateRequest)

            ok()
        }

        // The trailing also runs even when nothing is stored, so the field ends up holding either
        // the stored icon or null.
        MemorialDayPersistenceHelper.getIcon(appWidgetId)?.also { icon ->  //恢复原图标
            binding.widgetIcon.setImageResource(icon)
        }.also { icon = it }

        MemorialDayPersistenceHelper.getTitle(appWidgetId)?.also { title ->  //恢复原标题
            binding.etTitle.setText(title)
            binding.widgetTitle.text = title
        }.also { this.title = it }

        MemorialDayPersistenceHelper.getDate(appWidgetId)?.also { date ->  //恢复原日期
            // 设置日期
            val localDate = DateTimeUtils.toDateTime(date,"yyyy.M.d")
            binding.tvDate.text = localDate

            // 设置小部件
            binding.widgetDate.text = localDate

            // 设置小部件
            val widgetDays = DateTimeUtils.calculateDaysDifference(date)
            binding.widgetDay.text = "$widgetDays"

        }.also { this.date = it }

        //图标选择器
        initIconDialog()

        // 初始化日期对话框
        initDateDialog()


        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A blank title falls back to "纪念日" for both the held title and the preview, so
                // clearing the field never saves an empty title.
                title = s?.let { if (it.isBlank()) "纪念日" else s }.toString()
                binding.widgetTitle.text = s?.let { if (it.isBlank()) "纪念日" else s }
            }
        })

        binding.tvSelect.setOnClickListener {
            iconDialog.show()
        }

        binding.tvDate.setOnClickListener {
            dateDialog.show()
        }
    }


    private lateinit var iconDialog: Dialog
    /**
     * This must run after the stored icon is restored into the field, because the dialog is given
     * the current icon when it is created.
     */
    private fun initIconDialog() {
        // The callback gets two ids: one for the widget preview and one for the separate icon
        // image next to the select button.
        iconDialog = MemorialDayDialogHelper.createIconDialog(this, icon) { iconId, previewIconId ->
            icon = iconId
            binding.widgetIcon.setImageResource(iconId)
            binding.ivIcon.setImageResource(previewIconId)
        }
    }



    private lateinit var dateDialog : Dialog
    private fun initDateDialog() {
        // This is called after the date is restored, so the dialog starts from the stored date or
        // from null.
        dateDialog = MemorialDayDialogHelper.createDateDialog(this,date){ newDate ->
            date = newDate
            val localDate = DateTimeUtils.toDateTime(newDate,"yyyy.M.d")
            binding.tvDate.text = localDate

            // 设置小部件
            binding.widgetDate.text = localDate

            /** 设置小部件 */
            val widgetDays = DateTimeUtils.calculateDaysDifference(newDate)
            binding.widgetDay.text = "$widgetDays"
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad in the binding's ad view is loaded again each time
        // the screen returns.
        loadInformationFlowAd(binding.ad)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the dialogs here keeps a dialog that is still showing from outliving its
        // activity window.
        iconDialog.dismiss()
        dateDialog.dismiss()
        destroyInformationFlowAd()
    }
}
