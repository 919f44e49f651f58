/*
 * Offers eleven image views, each tied to one AppWidgetProvider class, and on a tap either asks
 * the launcher to pin that provider or explains why the app won't. Each tap listener builds a
 * ComponentName and gets a token from checkHasLauncherShortcutPermission. It then takes one of
 * three paths: a toast if the launcher cannot pin, a tip dialog if the token is "XM" or "VIVO", or
 * AppWidgetManager.requestPinAppWidget when the token is null. The token comes from
 * AppConfigInfo.CHANNEL and, for some channels, from the device's manufacturer, its model or an
 * AppOpsManager check made by reflection. No state is kept between taps; every value is computed
 * again on each click.
 */
package com.lansadex.module_bizhi5_appwidget

import android.app.AppOpsManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.lansadex.lib_base.adapter.listener.OnClickListener
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_dialog.dialog.DialogBuilder
import com.lansadex.module_appwidget.memorialday.green_2x2.MemorialDayGreen2x2Widget
import com.lansadex.module_appwidget.memorialday.green_4x2.MemorialDayGreen4x2Widget
import com.lansadex.module_appwidget.memorialday.red_2x2.MemorialDayRed2x2Widget
import com.lansadex.module_appwidget.memorialday.red_4x2.MemorialDayRed4x2Widget
import com.lansadex.module_appwidget.photo.photo2x2.Photo2x2Widget
import com.lansadex.module_appwidget.photo.photo3x3.Photo3x3Widget
import com.lansadex.module_appwidget.photo.photo4x2.Photo4x2Widget
import com.lansadex.module_appwidget.todo.blue2x2.TodoBlue2x2Widget
import com.lansadex.module_appwidget.todo.blue4x2.TodoBlue4x2Widget
import com.lansadex.module_appwidget.todo.yellow2x2.TodoYellow2x2Widget
import com.lansadex.module_appwidget.todo.yellow4x2.TodoYellow4x2Widget
import com.lansadex.module_bizhi5_appwidget.databinding.DialogWidgetTipBinding
import com.lansadex.module_bizhi5_appwidget.databinding.FragmentWidgetBizhi5Binding
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Locale

/**
 * Fragment whose view binding is FragmentWidgetBizhi5Binding, inflated through the constructor
 * reference passed to BaseFragment. It declares no fields of its own, so each click works only
 * from the current context, the AppWidgetManager and the channel constant.
 */
class AppWidgetFragment :
    BaseFragment<BaseViewModel, FragmentWidgetBizhi5Binding>(FragmentWidgetBizhi5Binding::inflate) {

    /**
     * Wires the ad view, the help icon and eleven widget preview views. Each preview listener is
     * self-contained and repeats the same three-way decision without calling addWidget or any
     * other listener. Changing that decision therefore means editing every listener, and addWidget
     * too.
     */
    override fun initView() {
        // Hands the layout's ad view to initInformationFlowAd before any click handler is
        // attached.
        initInformationFlowAd(binding.ad)
        // Help is handed to the hosting activity. If the activity does not implement
        // OnClickListener, as? gives null and ?. skips the call, so the tap does nothing instead
        // of throwing.
        binding.ivHelp.setOnClickListener {
            (requireActivity() as? OnClickListener)?.onClick()
        }

        // Photo2x2Widget listener, traced: if isRequestPinAppWidgetSupported is false, the toast
        // shows whatever the token is. If it is true, token "XM" shows the settings tip sheet,
        // "VIVO" shows the home-screen instructions, and null pins the widget.
        binding.ivPhoto2x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), Photo2x2Widget::class.java)
            // The token is computed before the support check. On the "XM" channel the reflective
            // AppOps lookup therefore runs on every tap, even when the toast branch is taken and
            // the token goes unused.
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            // The support check comes first, so a launcher that can't pin always gets the toast,
            // which says in-app creation isn't supported on this phone, whatever the channel or
            // device.
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                // checkHasLauncherShortcutPermission returns only "XM", "VIVO" or null, so these
                // two comparisons cover every non-null token and none falls through with no
                // feedback.
                if (checkHasLauncherShortcutPermission == "XM") {
                    // addWidgetOnBindView builds the sheet content from
                    // R.layout.dialog_widget_tip. Its open button leads to this app's details page
                    // in system settings.
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    // The app name is read through AppUtils at click time and put into
                    // step-by-step text. The text tells the user to add the widget from the home
                    // screen's long-press menu instead.
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    // A single-button tip whose only action is acknowledging it; nothing is pinned
                    // on this path.
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                // Extras and callback are both null. The launcher shows its own confirmation, and
                // this fragment gets no notice of whether the user accepted.
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        // Photo4x2Widget listener, with the same flow as the Photo2x2Widget one. Only the provider
        // class put into the ComponentName differs.
        binding.ivPhoto4x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), Photo4x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        // Photo3x3Widget listener. The token is computed again here rather than shared with other
        // listeners, so a permission granted in settings between taps takes effect on the next
        // tap.
        binding.ivPhoto3x3.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), Photo3x3Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        // MemorialDayRed2x2Widget listener. requestPinAppWidget names this one provider, so the
        // launcher is asked to pin exactly this widget and no other.
        binding.ivMemorialDayRed2x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), MemorialDayRed2x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        // MemorialDayRed4x2Widget listener. On the "XM" channel, a device whose AppOps check
        // returns MODE_ALLOWED gets a null token and pins directly; any other mode shows the
        // sheet.
        binding.ivMemorialDayRed4x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), MemorialDayRed4x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        // MemorialDayGreen2x2Widget listener. On the "VIVO" channel the token is always "VIVO", so
        // this tap never pins, even when the launcher supports pinning.
        binding.ivMemorialDayGreen2x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), MemorialDayGreen2x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        // MemorialDayGreen4x2Widget listener. On the "BAIDU", "YYB" and "WDJ" channels the outcome
        // depends on the device. The manufacturer literal gives "XM", isVivoPhone gives "VIVO",
        // and any other device pins.
        binding.ivMemorialDayGreen4x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), MemorialDayGreen4x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        binding.ivTodoYellow2x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), TodoYellow2x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        binding.ivTodoYellow4x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), TodoYellow4x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        binding.ivTodoBlue2x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), TodoBlue2x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
        binding.ivTodoBlue4x2.setOnClickListener {
            val context = requireContext()
            val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
            val myProvider = ComponentName(requireContext(), TodoBlue4x2Widget::class.java)
            val checkHasLauncherShortcutPermission =
                checkHasLauncherShortcutPermission(context)
            if (!appWidgetManager.isRequestPinAppWidgetSupported) {
                Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
            } else if (checkHasLauncherShortcutPermission != null) {
                if (checkHasLauncherShortcutPermission == "XM") {
                    BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
                } else if (checkHasLauncherShortcutPermission == "VIVO") {
                    val message =
                        "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                    DialogBuilder(context).createTipDialogBuilder()
                        .setTitleText("提示")
                        .setMessageText(message)
                        .setOkButtonText("我知道了")
                        .isSingleButton(true)
                        .show()
                }
            } else {
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
            }
        }
    }

    /**
     * Makes the same three-way decision as the listeners, with the provider chosen by type
     * parameter. reified, which requires inline, lets W::class.java name the concrete class at
     * runtime. For example, addWidget<Photo2x2Widget>() builds the same ComponentName as the
     * ivPhoto2x2 listener. The type bound accepts any AppWidgetProvider subclass.
     */
    private inline fun <reified W : AppWidgetProvider> addWidget() {
        val context = requireContext()
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        val myProvider = ComponentName(requireContext(), W::class.java)
        val checkHasLauncherShortcutPermission =
            checkHasLauncherShortcutPermission(context)
        if (!appWidgetManager.isRequestPinAppWidgetSupported) {
            Toast.makeText(context, "该手机不支持应用内创建", Toast.LENGTH_LONG).show()
        } else if (checkHasLauncherShortcutPermission != null) {
            if (checkHasLauncherShortcutPermission == "XM") {
                BottomDialog.show(addWidgetOnBindView(context,R.layout.dialog_widget_tip)).show()
            } else if (checkHasLauncherShortcutPermission == "VIVO") {
                val message =
                    "手机使用本功能需要从桌面创建小组件\n\n方法: 回到桌面 -> 长按屏幕空白处 -> 原子组件 -> 下滑找到${AppUtils.getAppName()} -> 选择对应的尺寸 -> 添加到桌面后点击进入选择已保存的配置并返回桌面"
                DialogBuilder(context).createTipDialogBuilder()
                    .setTitleText("提示")
                    .setMessageText(message)
                    .setOkButtonText("我知道了")
                    .isSingleButton(true)
                    .show()
            }
        } else {
            // Reached only when the launcher supports pinning and the token is null. The launcher
            // then shows its own confirmation for provider W.
            appWidgetManager.requestPinAppWidget(myProvider, null, null)
        }
    }

    /**
     * Holds addWidgetOnBindView so the sheet content can be built from just a Context and a layout
     * id, with no fragment instance needed.
     */
    companion object {
        /**
         * 小米手机上提示添加小组件的底部弹窗
         */
        internal fun addWidgetOnBindView(context: Context, layoutId: Int): OnBindView<BottomDialog> =
            object : OnBindView<BottomDialog>(layoutId) {
                // 关闭 dismisses the tip; 去开启 opens this app's page in the system settings
                override fun onBind(dialog: BottomDialog, v: View) {
                    // bind() maps the view v that was already inflated from layoutId. It only
                    // works when layoutId has tvClose and tvOpen, as dialog_widget_tip does for
                    // DialogWidgetTipBinding.
                    val binding = DialogWidgetTipBinding.bind(v)
                    binding.tvClose.setOnClickListener { dialog.dismiss() }
                    binding.tvOpen.setOnClickListener {
                        // The URI has the form package:<this app's package>, which
                        // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's own details
                        // page. The context is the one captured when the OnBindView was created.
                        context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)))
                        // Dismissed after the settings activity is launched, so the sheet is gone
                        // when the user comes back.
                        dialog.dismiss()
                    }
                }
            }
    }

    /**
     * Maps the channel and the device to a tip token: "XM" for the settings sheet, "VIVO" for the
     * home-screen instructions, null to pin directly. Example: on CHANNEL "WDJ", a device whose
     * MANUFACTURER differs from the compared literal and whose manufacturer and model lack "vivo"
     * gets null. The Context is used only by the "XM" branch.
     */
    private fun checkHasLauncherShortcutPermission(context: Context): String? {
        // AppConfigInfo.CHANNEL is matched against exact, case-sensitive literals, and any value
        // not listed reaches else and returns null. The manufacturer comparison in the first
        // branch is also exact, case included, unlike isVivoPhone.
        return when (AppConfigInfo.CHANNEL) {
            "BAIDU", "YYB", "WDJ" ->
                if (Build.MANUFACTURER == "Xiaomi") "XM"
                else if (isVivoPhone()) "VIVO"
                else null
            "XM" -> { // 小米
                // This branch ignores the device's manufacturer and relies only on the AppOps
                // result. Any exception lands in the catch and yields "XM", whether from a missing
                // checkOpNoThrow overload, a failed invoke, or a null manager making invoke throw.
                // A failed check therefore shows the sheet rather than attempting to pin.
                try {
                    // getSystemService returns an untyped Object here. It serves only as the
                    // receiver for the reflective invoke, so it is never cast to AppOpsManager.
                    val manager = context.getSystemService(Context.APP_OPS_SERVICE)
                    // Passed unchanged as the first int argument of checkOpNoThrow.
                    val opsCode = 10017
                    val packageName = context.applicationContext.packageName
                    // The uid and the package name both come from this app's own context, so the
                    // check is made for this app's own package and uid.
                    val uid = context.applicationInfo.uid
                    // Looked up with the exact signature (int, int, String). getDeclaredMethod
                    // throws NoSuchMethodException if that overload is absent, and the catch below
                    // turns that into "XM".
                    val checkOpNoThrowMethod = AppOpsManager::class.java.getDeclaredMethod(
                        "checkOpNoThrow",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        String::class.java
                    )
                    (checkOpNoThrowMethod.invoke(
                        manager,
                        opsCode,
                        uid,
                        packageName
                    ) as? Int).let {
                        // `as? Int` turns a non-Int result into null, and null falls to the else
                        // branch. So only a returned MODE_ALLOWED counts as allowed.
                        when (it) {
                            // Any other mode (ignored, errored, default, or a vendor value)
                            // gives "XM" and the tip.
                            AppOpsManager.MODE_ALLOWED -> null
                            else -> "XM"
                        }
                    }
                } catch (e: Exception) {
                    "XM"
                }
            }
            "VIVO" -> "VIVO"
            else -> null
        }
    }

    /**
     * vivo 手机
     */
    private fun isVivoPhone(): Boolean {
        // Reads the device's manufacturer and model build constants. The check needs no Context
        // and can be called from any branch.
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Either field can match, and case is ignored in both. A MANUFACTURER of "VIVO" matches
        // through equals with ignoreCase. A MODEL such as "ABC Vivo 5" matches after lowercasing
        // even when the manufacturer is something else.
        return "vivo".equals(manufacturer, ignoreCase = true) ||
                model.lowercase(Locale.getDefault()).contains("vivo")

    }

}
