/*
 * Lets the user pick up to three photos for a 3x3 photo widget, one per slot. configViews wires
 * each select button to pickImage, whose result goes to configView together with that slot's
 * preview ImageView and remote view id. configView shows the file in the preview, snapshots it
 * into the shared RemoteViews, stores it through PhotoPersistenceHelper and calls updateAppWidget.
 * Because one views object serves all three slots, each pick adds to the photos set before.
 */
package com.lansadex.module_appwidget.photo.photo3x3

import android.graphics.BitmapFactory
import android.widget.ImageView
import android.widget.RemoteViews

import androidx.core.view.drawToBitmap

import com.lansadex.lib_base.utils.MediaUtils
import com.lansadex.lib_base.utils.PicSelector
import com.lansadex.module_appwidget.BaseWidgetConfigActivity
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.databinding.ActivityWidgetConfigPhoto3x3Binding
import com.lansadex.module_appwidget.photo.PhotoPersistenceHelper
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

class Photo3x3ConfigActivity : BaseWidgetConfigActivity<ActivityWidgetConfigPhoto3x3Binding>(
    ActivityWidgetConfigPhoto3x3Binding::inflate
) {

    /**
     * This must stay the layout Photo3x3Widget inflates, since both use the ids widget_image1 to
     * widget_image3.
     */
    override val widgetLayout: Int = R.layout.widget_photo_3x3

    /**
     * 配置 Views
     */
    override fun configViews(appWidgetId: Int, views: RemoteViews) {
        setClick2ConfigActivity(appWidgetId, views)

        binding.titleBar.setLeftIconClick { cancel(it) }
        binding.tvSave.setOnClickListener { ok(it) }
        // Each button pairs a preview with its matching remote id; mixing them would show a photo
        // in one slot but store it under another.
        binding.tvSelect1.setOnClickListener {
            pickImage { mediaFile ->
                configView(
                    mediaFile,
                    views,
                    binding.widgetImage1,
                    R.id.widget_image1
                )
            }
        }
        binding.tvSelect2.setOnClickListener {
            pickImage { mediaFile ->
                configView(
                    mediaFile,
                    views,
                    binding.widgetImage2,
                    R.id.widget_image2
                )
            }
        }
        binding.tvSelect3.setOnClickListener {
            pickImage { mediaFile ->
                configView(
                    mediaFile,
                    views,
                    binding.widgetImage3,
                    R.id.widget_image3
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
        // If the file can't be decoded, decodeFile gives null, the preview is cleared and the
        // snapshot is of the empty view.
        previewView.setImageBitmap(BitmapFactory.decodeFile(mediaFile.realPath))
        // drawToBitmap snapshots the preview as laid out, so the widget gets the image at the
        // preview's size and scaling. It throws if the preview has not been laid out.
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

    /**
     * The ad is loaded on every resume and only torn down in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        loadInformationFlowAd(binding.ad)
    }
}
