/*
 * Base activity for configuring app widgets. initView reads the widget id from the launching
 * intent and hands it, with one lazily built RemoteViews, to the subclass's configViews. The
 * subclass edits that same RemoteViews, pushes it with updateAppWidget, and finishes with ok or
 * cancel; both return the widget id as RESULT_OK or RESULT_CANCELED. The back press also goes to
 * cancel. setClick2ConfigActivity makes a tap on the widget's root reopen this same activity class
 * for that widget.
 */
package com.lansadex.module_appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RemoteViews
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils

abstract class BaseWidgetConfigActivity<VB : ViewBinding>(
    inflater: (LayoutInflater) -> VB
) : BaseActivity<BaseViewModel, VB>(inflater) {
    /**
     * Only this class assigns it. It stays INVALID_APPWIDGET_ID until initView runs, and stays so
     * if the intent carries no id.
     */
    protected var appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID
        private set

    /**
     * Called once from initView with the shared views instance. Whatever it sets reaches the home
     * screen only after updateAppWidget is called.
     */
    abstract fun configViews(appWidgetId: Int, views: RemoteViews)
    abstract val widgetLayout: Int

    /**
     * Built lazily because widgetLayout is abstract, so it is read on first use, after the
     * subclass is constructed. It is one instance per activity, so every edit builds up on it.
     */
    private val views: RemoteViews by lazy {
        RemoteViews(packageName, widgetLayout)
    }
    private val appWidgetManager: AppWidgetManager by lazy {
        AppWidgetManager.getInstance(this)
    }

    override fun initView() {
        // A missing intent, missing extras or missing key all end up as INVALID_APPWIDGET_ID.
        appWidgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        LoggerUtils.d(appWidgetId)
        configViews(appWidgetId, views)
        // Leaving with the back press reports RESULT_CANCELED with the widget id instead of
        // closing silently.
        replaceBackPressCallback("返回拦截", ::cancel)
    }

    protected fun updateAppWidget() {
        // Sends the whole RemoteViews as a full update, replacing what the widget showed before.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    protected fun ok(view: View? = null) {
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        setResult(RESULT_OK, resultValue)
        finish()
    }

    protected fun cancel(view: View? = null) {
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        setResult(RESULT_CANCELED, resultValue)
        finish()
    }

    protected fun setClick2ConfigActivity(appWidgetId: Int, views: RemoteViews) {
        // 设置点击事件，跳转配置页面
        val intent = Intent(this, this::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // The widget id is the request code. Intents that differ only in extras count as equal, so
        // with one shared code two widgets would get the same PendingIntent, carrying the first
        // widget's id.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            appWidgetId,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        views.setOnClickPendingIntent(
            R.id.root,
            pendingIntent
        )
    }
}
