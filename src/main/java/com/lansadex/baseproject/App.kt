/*
 * Sets up app-wide libraries before any screen starts. These are utilcode's Utils, which
 * Utils.getApp callers such as AvatarViewModel and MediaUtils depend on, and DialogX for the
 * dialogs MainActivity shows.
 */
package com.lansadex.baseproject

import android.app.Application
import androidx.work.Configuration
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

open class App : Application(), Configuration.Provider {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }

    /** WorkManager starts on first use with this configuration. */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().build()
}
