/*
 * Answers a launcher's ACTION_CREATE_SHORTCUT request with a shortcut built from the icon path,
 * package and label stored in DataSave. The icon bitmap is loaded with Glide and handed to
 * setupShortcut, which sets the activity result. After a short delay, the stored values are
 * cleared and the activity finishes on the main thread.
 */
package com.renririo.customicon.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renririo.customicon.R
import com.renririo.customicon.base.Constant
import com.renririo.customicon.data.local.DataSave
import com.renririo.customicon.extensions.toast
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShortCutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        if (Intent.ACTION_CREATE_SHORTCUT == action) {
            // The request is refused only when all three stored values are empty. If any one of
            // them is set, the flow continues.
            if (TextUtils.isEmpty(DataSave.getPath) && TextUtils.isEmpty(DataSave.getPkg) && TextUtils.isEmpty(DataSave.getLabel)) {
                this.toast(getString(R.string.please_create_icon_before_install))
                finish()
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The try block catches only errors thrown while starting the load. A
                        // failed load is reported to the target, which does not override
                        // onLoadFailed, so no result is set in that case.
                        Glide.with(this@ShortCutActivity)
                            .asBitmap()
                            .load(DataSave.getPath)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                    setupShortcut(DataSave.getPkg.toString(), resource, DataSave.getLabel.toString())
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The 200 ms wait gives the asynchronous load time to call setupShortcut
                    // before finish(). A bitmap that arrives later is never returned.
                    delay(200)

                    withContext(Dispatchers.Main) {
                        // Once these values are cleared, a later request with no new data hits the
                        // empty check above.
                        DataSave.getPath = ""
                        DataSave.getLabel = ""
                        DataSave.getPkg = ""
                        finish()
                    }
                }
            }
        }
    }

    fun setupShortcut(pkg: String, icon: Bitmap?, label: String) {
        // The package name is URL-encoded so it forms a single path segment of the URI. For
        // example, com.example.app stays unchanged, while a space would become "+".
        val pkgEncoder = URLEncoder.encode(pkg, "utf-8")
        val data = "app://icon_changer/$pkgEncoder"
        val uri = Uri.parse(data)
        val packageIntent = Intent(Intent.ACTION_VIEW, uri)
        packageIntent.putExtra(Constant.INTENT_PACKAGE, pkg)
        val addShortcutIntent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
        addShortcutIntent
            .putExtra(Intent.EXTRA_SHORTCUT_INTENT, packageIntent)
            .putExtra(Intent.EXTRA_SHORTCUT_NAME, label)
            .putExtra(Intent.EXTRA_SHORTCUT_ICON, icon)
            .putExtra("duplicate", false)
        // The launcher reads this result intent after finish() to install the shortcut.
        setResult(RESULT_OK, addShortcutIntent)
    }

}
