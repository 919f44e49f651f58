package com.lansadex.module_appwidget.photo.photo2x2

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.core.view.drawToBitmap

import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigPhoto2x2Binding
import com.lansadex.module_appwidget.photo.PhotoPersistenceHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class Photo2x2ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigPhoto2x2Binding>(
    ActivityWidgetConfigPhoto2x2Binding::inflate
) {

    override val widgetLayout: Int = R.layout.widget_photo_2x2

    /**
     * 配置 Views
     */
    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)

        binding.titleBar.setLeftIconClick { cancel(it) }
        binding.tvSave.setOnClickListener { ok(it) }
        binding.tvSelect.setOnClickListener {
            // Each pick sets the same RemoteViews slot again, so the latest choice wins.
            pickImage { mediaFile ->
                configView(
                    mediaFile,
                    views,
                    binding.ivImage,
                    R.id.widget_image
                )
            }
        }
    }

    /**
     * 选择图片
     */
    private fun pickImage(callback: (mediaFile: MediaUtils.MediaFile) -> Unit) {
        PicSelector.Build(this)
            .isSingleMode(true)
            .isDisPlayCamera(true)
            .setResultListener(callback)
            .build()
    }

    /**
     * 配置 View
     */
    fun configView(
        mediaFile: MediaUtils.MediaFile,
        views: RemoteViews,
        previewView: ImageView,
        remoteViewId: Int
    ) {
        // decodeFile returns null when the path cannot be decoded, which clears the preview.
        previewView.setImageBitmap(BitmapFactory.decodeFile(mediaFile.realPath))
        // drawToBitmap snapshots the preview as laid out, so the widget gets the image at the
        // preview's size and scaling, not the full decoded file. It throws if the preview has not
        // been laid out yet.
        // The snapshot is kept, so the widget's own updates set it again.
        val snapshot = previewView.drawToBitmap()
        views.setImageViewBitmap(remoteViewId, snapshot)
        PhotoPersistenceHelper.setPhoto(this, appWidgetId, remoteViewId, snapshot)
        updateAppWidget()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd()
    }

    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }
}
