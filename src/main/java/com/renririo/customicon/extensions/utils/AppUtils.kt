/*
 * Android helpers in one singleton: keyboard control, view snapshots, three kinds of dialog,
 * share, review and contact intents, and a RAM reader. Each dialog helper stores the dialog it
 * builds in a private field for that kind, so every call replaces the earlier reference, and
 * hideDialog can dismiss only the latest permission dialog. The intent helpers build an Intent,
 * add flags or a target package, and start it from the given Activity, catching the exceptions
 * thrown when no app handles it. getTotalRam reads /proc/meminfo directly and scales its kB figure
 * down by powers of 1024.
 */
package com.renririo.customicon.extensions.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.renririo.customicon.R
import com.renririo.customicon.extensions.constans.Const
import com.renririo.customicon.extensions.interfaces.ColorCallBack
import com.renririo.customicon.ui.adapter.ColorAdapter

import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.regex.Pattern

object AppUtils {
  /**
   * Latest permission dialog; showDialog overwrites it and hideDialog dismisses only this one.
   */
  private var permissionDialog: Dialog? = null
  private var dialog: Dialog? = null
  private var dialogColor: Dialog? = null
  /**
   * The permission string is used as the Intent action, so callers pass a settings action.
   * NEW_TASK lets this start from a non-Activity context.
   */
  private fun openSetting(context: Context, permission: String) {
    val intent = Intent(permission)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
  }

  fun showKeyboard(editText: EditText) {
    val imm =
      editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
  }

  /**
   * Focus is cleared first so the field drops its cursor. The window token ties the hide request
   * to the field's window.
   */
  fun hideKeyboard(editText: EditText) {
    editText.clearFocus()
    val imm =
      editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(editText.windowToken, 0)
  }

  /**
   * The view must already be laid out: a width or height of 0 makes Bitmap.createBitmap throw.
   */
  fun getBitmapFromView(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Without a background, a white fill keeps transparent parts of the view from staying clear in
    // the snapshot.
    if (view.background != null) view.background.draw(canvas) else canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return bitmap
  }

  fun showDialog(context: Context, text: String, permission: String) {
    permissionDialog = Dialog(context, R.style.DialogStyle)
    permissionDialog?.setContentView(
      LayoutInflater.from(context).inflate(R.layout.dialog_permission, null, false)
    )
    permissionDialog?.setCancelable(true)
    // OK opens the settings screen but leaves the dialog open; hideDialog closes it.
    permissionDialog?.findViewById<Button>(R.id.btnOK)?.setOnClickListener {
      openSetting(context, permission)
    }
    permissionDialog?.findViewById<TextView>(R.id.tvContent)?.text = text
    permissionDialog?.show()
  }

  fun showDialogSettings(activity: Activity, text: String, toolbar: String) {
    dialog = Dialog(activity, R.style.ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen)
    dialog?.setContentView(
      LayoutInflater.from(activity).inflate(R.layout.dialog_settings, null, false)
    )
    dialog?.setCancelable(true)
    // text is parsed as HTML, so tags in it are rendered rather than shown literally.
    dialog?.findViewById<TextView>(R.id.textView)?.text = Html.fromHtml(text)
    dialog?.findViewById<TextView>(R.id.tvToolBar)?.text = toolbar
    dialog?.show()
  }

  /**
   * Colors come from Const.getColorList(), and a pick reaches callBack through ColorAdapter. The
   * back arrow dismisses the dialog.
   */
  fun showShapeColor(context: Context, callBack: ColorCallBack) {
    dialogColor = Dialog(context, R.style.DialogStyle)
    dialogColor?.setContentView(
      LayoutInflater.from(context).inflate(R.layout.dialog_color_shape, null, false)
    )
    val colorAdapter = ColorAdapter(Const.getColorList(), callBack, 0)
    dialogColor?.findViewById<RecyclerView>(R.id.rcvBorderColor)?.setHasFixedSize(true)
    dialogColor?.findViewById<RecyclerView>(R.id.rcvBorderColor)?.adapter = colorAdapter
    dialogColor?.findViewById<ImageView>(R.id.imvToolBack)?.setOnClickListener {
      dialogColor?.dismiss()
    }
    dialogColor?.show()
  }

  fun hideDialog() {
    permissionDialog?.dismiss()
  }

  fun shareApp(activity: Activity) {
    // Any failure to start the chooser is printed and swallowed, so the caller gets no signal.
    try {
      val shareIntent = Intent(Intent.ACTION_SEND)
      shareIntent.type = "text/plain"
      shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
      shareIntent.putExtra(
        Intent.EXTRA_TEXT,
        "https://play.google.com/store/apps/details?id=com.iconchanger.customizeapp.shortcut"
      )
      activity.startActivity(Intent.createChooser(shareIntent, "Go to link :  "))
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun reviewApp(activity: Activity) {
    val uri = Uri.parse("market://details?id=" + "com.iconchanger.customizeapp.shortcut")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // These flags keep the store screen out of the back stack and open it as a separate document
    // task.
    goToMarket.addFlags(
      Intent.FLAG_ACTIVITY_NO_HISTORY or
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
          Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    try {
      activity.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
      activity.startActivity(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse(
            "http://play.google.com/store/apps/details?id=" + "com.iconchanger.customizeapp.shortcut"
          )
        )
      )
    }
  }

  fun contactUs(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "message/rfc822"
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailContact))
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.addFlags(
      Intent.FLAG_ACTIVITY_NO_HISTORY or
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
          Intent.FLAG_ACTIVITY_NEW_DOCUMENT
    )
    try {
      val pkg = "com.google.android.gm"
      // The Gmail package is checked first so the intent can target it directly. If it is absent,
      // the user sees a toast and no chooser opens.
      if (checkAppInstall(activity, pkg)) {
        intent.setPackage(pkg)
        activity.startActivity(intent)
      } else {
        Toast.makeText(activity.applicationContext, "You not installed Gmail", Toast.LENGTH_LONG)
          .show()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun checkAppInstall(context: Context, pkg: String): Boolean {
    val packageManager = context.packageManager
    return try {
      // GET_ACTIVITIES only widens the returned info; the result depends solely on whether
      // NameNotFoundException is thrown.
      packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
      true
    } catch (e: PackageManager.NameNotFoundException) {
      false
    }
  }

  // Reads the total memory from /proc/meminfo and returns it in GB
  fun getTotalRam(): Double {
    val tRam: String
    var ram: Double = 0.0
    val firstInt: Double
    val DIVIDER = 1024.0
    var firstInDouble: Double
    var secondInDouble: Double
    var thirdInDouble: Double
    var tempValue = 0.0
    var totalMemory = "N/A"
    val reader: RandomAccessFile?
    var load: String
    val df = DecimalFormat("#.##")

    try {
      reader = RandomAccessFile("/proc/meminfo", "r")
      // Only the first line, MemTotal, is read.
      load = reader.readLine()

      val p = Pattern.compile("(\\d+)")
      val m = p.matcher(load)
      var value = ""
      // The loop keeps the last number on the line, so "MemTotal: 3913864 kB" gives value 3913864.
      while (m.find()) {
        value = m.group(1)
      }
      reader.close()
      tRam = java.lang.Double.parseDouble(value).toString()
      tempValue = java.lang.Double.parseDouble(tRam).toString().toDouble()
      // Each division steps up one unit: 3913864 kB becomes 3822.13 MB, then 3.73 GB, then 0.0036
      // TB.
      firstInDouble = tempValue / DIVIDER
      secondInDouble = firstInDouble / DIVIDER
      thirdInDouble = secondInDouble / DIVIDER
      firstInt = 1.0
      ram = tempValue
    } catch (ex: IOException) {
      ex.printStackTrace()
      // If the read fails, 0.0, the initial value of ram, is returned.
      return ram
    }

    try {
      // The chain picks the largest unit above 1 for totalMemory. Whichever branch runs, the
      // method returns secondInDouble, the unrounded GB figure, such as 3.73.
      if (thirdInDouble > firstInt) {
        tempValue = thirdInDouble
        totalMemory = df.format(tempValue)
      } else if (secondInDouble > firstInt) {
        tempValue = secondInDouble
        totalMemory = df.format(tempValue)
      } else if (firstInDouble > firstInt) {
        tempValue = firstInDouble
        totalMemory = df.format(tempValue)
      } else {
        tempValue = ram
        totalMemory = df.format(tempValue)
      }
      return secondInDouble
    } catch (ex: IOException) {
      ram = secondInDouble
      ex.printStackTrace()
    }
    return ram
  }
}
