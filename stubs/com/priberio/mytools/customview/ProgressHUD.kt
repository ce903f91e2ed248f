// Stand-in for the priberio "mytools" library's ProgressHUD (not served by any registry): a plain
// non-cancelable dialog with a spinner.
package com.priberio.mytools.customview

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

class ProgressHUD private constructor(context: Context) : Dialog(context) {
    companion object {
        fun show(context: Context): ProgressHUD = ProgressHUD(context).apply {
            setContentView(ProgressBar(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }
}
