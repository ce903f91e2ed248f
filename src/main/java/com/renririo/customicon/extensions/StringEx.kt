/*
 * Small helpers for Context, String, Bitmap and EditText: number parsing, toasts, Base64 image
 * encoding, YouTube, Gmail and Play Store intents with fallbacks, HTML parsing across API levels
 * and text insertion at an EditText cursor.
 */
package com.renririo.customicon.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import android.widget.EditText
import android.widget.Toast
import com.renririo.customicon.base.Constant
import java.io.ByteArrayOutputStream
import kotlin.math.max
import kotlin.math.min

/**
 * True only when the whole string parses as an Int. Decimals, blanks and values beyond Int range
 * give false.
 */
fun isNumeric(str: String): Boolean {
    return try {
        str.toInt()
        true
    } catch(e: NumberFormatException) {
        false
    }
}

/**
 * A null receiver shows nothing and the call returns null.
 */
fun Context?.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) =
    this?.let { Toast.makeText(it, text, duration).show() }


/**
 * PNG is lossless, so the quality of 100 has no effect. Base64.DEFAULT wraps lines, and
 * decodeBase64 reads them back.
 */
fun encodeBase64(bitmap: Bitmap): String {
    val baos = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val imageBytes = baos.toByteArray()
    return Base64.encodeToString(imageBytes, Base64.DEFAULT)
}

fun decodeBase64(input: String?): Bitmap? {
    // Malformed input throws IllegalArgumentException. Bytes that are not an image give null.
    val decodedBytes = Base64.decode(input, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}

/**
 * Returns the segment after the last slash, so "a/b/c.png" gives "c.png". A string without slashes
 * comes back whole.
 */
fun String.splitUrlToName() = this.split("/".toRegex()).run {
    return@run get(this.size - 1)
}

/**
 * Tries the YouTube app scheme first and falls back to the web watch page only when no activity
 * handles it. A null receiver launches nothing.
 */
fun Context?.openYoutubeLink(youtubeID: String) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("vnd.youtube:$youtubeID")
        )
        this?.startActivity(intent)
    } catch (ex: ActivityNotFoundException) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=$youtubeID")
            )
            this?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Opens the mail composer only inside Gmail. Without Gmail a toast is shown instead, and launch
 * errors are only printed.
 */
fun Context.contactUs() {
    val email = Intent(Intent.ACTION_SEND)
    email.type = "message/rfc822"
    email.putExtra(Intent.EXTRA_EMAIL, arrayOf(Constant.emailContact))
    email.putExtra(Intent.EXTRA_SUBJECT, Constant.subject)
    try {
        if (checkAppInstall("com.google.android.gm")) {
            email.setPackage("com.google.android.gm")
            startActivity(email)
        } else {
            Toast.makeText(applicationContext, "You not installed Gmail", Toast.LENGTH_LONG)
                .show()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Context.checkAppInstall(pkg: String): Boolean {
    val pm = packageManager
    try {
        // A missing package throws NameNotFoundException, which the empty catch turns into false.
        pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
        return true
    } catch (e: PackageManager.NameNotFoundException) {
    }
    return false
}

fun Context.reviewApp() {
    val uri = Uri.parse("market://details?id=com.iconchanger.customizeapp.shortcut")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK with NEW_DOCUMENT
    // opens it as its own task.
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // With no handler for market: links, the web store page is opened instead.
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=com.iconchanger.customizeapp.shortcut"
                )
            )
        )
    }
}

/**
 * Same flow as reviewApp, for the package id passed in.
 */
fun Context.openDownload(applicationNameId: String) {
    val uri = Uri.parse("market://details?id=$applicationNameId")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "http://play.google.com/store/apps/details?id=$applicationNameId"
                )
            )
        )
    }
}

fun fromHtml(source: String): Spanned {
    // API 24 and later take the mode flag, and older releases use the one-argument form. Both
    // parse in legacy mode.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(source)
    }
}

/**
 * Replaces the current selection with the text, or inserts it at the caret when nothing is
 * selected. min and max order the bounds because a backward selection has start past end. Example:
 * "abc" with 1..2 selected and input "x" gives "axc".
 */
fun EditText.input(unicode: String, addWhitespace: Boolean = false) {
    // get the cursor position
    val start = this.selectionStart
    val end = this.selectionEnd

    // insert text
    val insertText = unicode + if (addWhitespace) " " else ""

    // A negative start means the view has no selection, so the text goes to the end.
    if (start < 0) {
        // insert from here
        this.append(insertText)
    } else {
        // remove selection and insert from here
        this.text.replace(min(start, end), max(start, end), insertText, 0, insertText.length)
    }
}
