// Stand-in for the shortcut helper library com.example.android.shortcutext (not served by any
// registry): opens this app's settings page, where the launcher permission is granted.
package com.example.android.shortcutext.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class SettingPermission(private val context: Context) {
    fun start() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
