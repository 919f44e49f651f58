// Stand-in for uCrop's crop screen: shows the image and, on 裁剪, cuts out its centred part of the
// asked aspect ratio (a square when none is asked) and writes it as PNG to the output file Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Shows the image and, on the button, writes its centred part of the asked ratio as a PNG; unlike
 * uCrop, where the user can move and zoom the frame before cropping, this crop area can't be
 * changed.
 */
class UCropActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val input = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI)!!
        val source = contentResolver.openInputStream(input)?.use { BitmapFactory.decodeStream(it) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                text = intent.getStringExtra(UCrop.EXTRA_TITLE) ?: "裁剪"
                textSize = 18f
                setPadding(32, 32, 32, 32)
            })
            addView(ImageView(context).apply { setImageBitmap(source) },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(Button(context).apply {
                text = "裁剪"
                setOnClickListener { finishCrop(source) }
            })
        })
    }

    private fun finishCrop(source: Bitmap?) {
        val output = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        if (source == null) {
            // uCrop reports an image it can't load as UCrop.RESULT_ERROR with an error extra, not
            // as a cancel.
            setResult(Activity.RESULT_CANCELED)
            return finish()
        }
        val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 1f)
        val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)
        // The widest part of ratio x:y that fits, e.g. 300x200 at 1:1 gives the middle 200x200.
        var width = source.width
        var height = (width * y / x).toInt()
        if (height > source.height) {
            height = source.height
            width = (height * x / y).toInt()
        }
        val cut = Bitmap.createBitmap(
            source, (source.width - width) / 2, (source.height - height) / 2, width, height
        )
        // This always writes PNG and ignores any asked compress format, unlike uCrop, which writes
        // JPEG unless told otherwise.
        File(output.path!!).outputStream().use { cut.compress(Bitmap.CompressFormat.PNG, 100, it) }
        setResult(Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        finish()
    }
}
