package com.lansadex.module_appwidget.photo.photo4x2

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.RemoteViews
import androidx.core.view.drawToBitmap
import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigPhoto4x2Binding
import com.lansadex.module_appwidget.photo.PhotoPersistenceHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class Photo4x2ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigPhoto4x2Binding>(ActivityWidgetConfigPhoto4x2Binding::inflate) {
    override val widgetLayout: Int
        get() = R.layout.widget_photo_4x2

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }


    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)
        // 取消配置返回原页面
        binding.titleBar.setLeftIconClick(::cancel)
        // 保存配置并更新视图
        binding.tvSave.setOnClickListener(::ok)
        // 选择图片
        binding.tvSelect.setOnClickListener {
            pickImage {
                configView(it, views, binding.ivImage, R.id.widget_image)
            }
        }
    }

    /**
     * Opens a picker that allows a single image and also offers the camera. The callback receives
     * the chosen file.
     */
    private fun pickImage(callback: (MediaUtils.MediaFile)->Unit) {
        PicSelector.Build(this)
            .isSingleMode(true)
            .isDisPlayCamera(true)
            .setResultListener(callback)
            .build()
    }

    fun configView(mediaFile: MediaUtils.MediaFile, views: RemoteViews, previewView: ImageView, remoteViewId: Int) {
        // decodeFile returns null when the path cannot be decoded, and passing that null to the
        // preview clears the image.
        val bitmap = BitmapFactory.decodeFile(mediaFile.realPath)
        previewView.setImageBitmap(bitmap)
        // The widget gets a snapshot of the preview view rather than the decoded file, so it
        // carries the preview's size and scaling. drawToBitmap throws if the view has not been
        // laid out yet. The snapshot is kept, so the widget's own updates set it again.
        val snapshot = previewView.drawToBitmap()
        views.setImageViewBitmap(remoteViewId, snapshot)
        PhotoPersistenceHelper.setPhoto(this, appWidgetId, remoteViewId, snapshot)
        updateAppWidget()
    }
}
