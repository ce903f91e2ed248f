package com.renririo.customicon.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * Launches the package named by the "package_intent" extra, then finishes at once in every case. A
 * toast is shown when the launch fails.
 */
class OpenAppActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val packageName = intent.getStringExtra("package_intent")
        val isAppInstalled: Boolean = openApp(this, packageName)
        if (!isAppInstalled) {
            Toast.makeText(
                this, "App isn't installed", Toast.LENGTH_SHORT
            ).show()
        }
        finish()
    }

    private fun openApp(context: Context, packageName: String?): Boolean {
        val manager = context.packageManager
        try {
            // A missing extra makes !! throw, and the catch turns that into false. This is the
            // same result as a package with no launch intent.
            val launchIntent = manager.getLaunchIntentForPackage(packageName!!)
                ?: return false
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            context.startActivity(launchIntent)
            return true
        } catch (e: Exception) {
            return false
        }
    }
}
