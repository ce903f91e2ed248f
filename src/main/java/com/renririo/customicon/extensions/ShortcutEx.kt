package com.renririo.customicon.extensions

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.renririo.customicon.base.Constant
import com.renririo.customicon.base.OpenAppActivity

/**
 * Asks the launcher to pin a shortcut with this icon and label; it opens the app pkg through
 * OpenAppActivity, as the main version's shortcuts do.
 */
fun Context.createShortcut(pkg: String, icon: Bitmap, label: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
        .putExtra(Constant.INTENT_PACKAGE, pkg)
        .setComponent(ComponentName(packageName, OpenAppActivity::class.java.name))
    val info = ShortcutInfoCompat.Builder(this, pkg)
        .setShortLabel(label)
        .setIcon(IconCompat.createWithBitmap(icon))
        .setIntent(intent)
        .build()
    return ShortcutManagerCompat.requestPinShortcut(this, info, null)
}
