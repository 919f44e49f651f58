// Stand-in for the camera filter screen: a camera is a device these machines lack, so this plain
// screen only says so at its top.
package com.example.module_camera_filter

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class CameraActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "相机不可用：这台设备没有相机"
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(32, 96, 32, 32)
        })
    }
}
