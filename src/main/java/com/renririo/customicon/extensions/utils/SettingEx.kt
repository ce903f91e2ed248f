/*
 * Context helpers that share a fixed store link through a text chooser, and open a store listing
 * by package id, preferring the Play Store app over a web URL.
 */
package com.renririo.customicon.extensions.utils

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renririo.customicon.R

fun Context.shareApp() {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        val shareMessage =
            "\nThis theme and widget is awesome! Check it out in " + getString(R.string.app_name) + "\n\n"
        val stringBuilder = StringBuilder()
        stringBuilder.append(shareMessage)
        // The shared link is a fixed listing, not built from this app's own package name.
        stringBuilder.append("https://play.google.com/store/apps/details?id=com.iconchanger.customizeapp.shortcut")
        stringBuilder.append("\n\n")
        intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString())
        // Any exception, including a missing share target, is only printed, so a failed share is
        // silent to the user.
        startActivity(Intent.createChooser(intent, "choose one"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun Context.openApp(packageName: String) {
    var id = packageName
    val url = "https://play.google.com/store/apps/details?id="
    // A full Play Store link is reduced to its package id
    if (packageName.contains("play.google.com")) {
        id = packageName.split("id=".toRegex()).toTypedArray()[1]
    }
    try {
        var intent: Intent? =
            packageManager.getLaunchIntentForPackage("com.android.vending")
        if (intent != null) {
            intent.component = ComponentName(
                "com.android.vending",
                "com.google.android.finsky.activities.LaunchUrlHandlerActivity"
            )
            intent.data = Uri.parse("market://details?id=$id")
        } else intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id"))
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url + id)
            )
        )
    }
}
