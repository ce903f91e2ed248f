/*
 * Launches another installed app and closes at once, without showing a screen of its own. onCreate
 * reads the target package name from the INTENT_PACKAGE extra and passes it to openApp, which asks
 * the package manager for that app's launch intent. A toast appears when the launch fails.
 */
package com.renririo.customicon.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

class OpenAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Lấy package ấy từ intent
            val packageName = intent.getStringExtra(Constant.INTENT_PACKAGE) ?: ""

            // openApp gives false when the context is null, the package has no launch intent, or
            // starting the activity throws, so each of these cases shows the toast.
            if (!openApp(this, packageName)) {
                Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            }
            // finish runs on success and on failure, so this activity never stays on the back
            // stack.
            finish()


        } catch (e: Exception) {
            Toast.makeText(this, "No package name not found", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            finish()
        }
    }

    private fun openApp(context: Context?, packageName: String): Boolean {
        if (context == null) {
            return false
        }
        val manager = context.packageManager
        try {
            val launchIntent = manager.getLaunchIntentForPackage(packageName)
            if (launchIntent == null) {
                return false
            }
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            context.startActivity(launchIntent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
