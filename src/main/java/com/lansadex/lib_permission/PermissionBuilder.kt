/*
 * Checks one permission and, when it is missing, asks for it through the activity's result
 * registry. The stored onGranted block runs only if the permission ends up held. isGranted uses
 * the check that matches the route build takes.
 */
package com.lansadex.lib_permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Asks for one permission and runs onGranted once it is held. All-files access
 * (MANAGE_EXTERNAL_STORAGE) is granted on its settings screen: onGranted runs when the user comes
 * back from it with the access held.
 */
class PermissionBuilder(private val permission: String) {
    private var granted: () -> Unit = {}

    /**
     * Below R, MANAGE_EXTERNAL_STORAGE takes the ordinary check and request path.
     */
    private val allFiles = permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE &&
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun build(activity: ComponentActivity) {
        // If the permission is already held, onGranted runs at once and nothing is registered.
        if (isGranted(activity)) return granted()
        val registry = activity.activityResultRegistry
        // Each call takes a fresh key from the shared counter, e.g. PermissionBuilder#0 and then
        // PermissionBuilder#1, so two requests don't collide in the registry.
        val key = "PermissionBuilder#${requests++}"
        if (allFiles) {
            var launcher: ActivityResultLauncher<Intent>? = null
            launcher = registry.register(key, ActivityResultContracts.StartActivityForResult()) {
                // The launcher is unregistered as soon as its one result arrives. It is read
                // through the var because it is assigned only after register returns.
                launcher?.unregister()
                if (isGranted(activity)) granted()
            }
            launcher.launch(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                    .setData(Uri.parse("package:${activity.packageName}"))
            )
        } else {
            var launcher: ActivityResultLauncher<String>? = null
            launcher = registry.register(key, ActivityResultContracts.RequestPermission()) {
                launcher?.unregister()
                if (it) granted()
            }
            launcher.launch(permission)
        }
    }

    private fun isGranted(activity: ComponentActivity) =
        if (allFiles) Environment.isExternalStorageManager()
        else ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private companion object {
        var requests = 0
    }
}
