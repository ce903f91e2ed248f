/*
 * Converts between px and dp and reads the screen size in pixels. The conversions use the system
 * Resources density. The no-argument screen methods read App.appContext, so it must be set before
 * they are called.
 */
package com.renririo.customicon.extensions.utils

import android.content.Context
import android.content.res.Resources

import com.renririo.customicon.App

object DimensUtil {
  /**
   * The result is truncated: at density 2.75, 100 px gives 36.36, which becomes 36 dp.
   */
  fun pxToDp(px: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (px / density).toInt()
  }

  /**
   * At density 2.75, 16 dp gives 44 px; any fraction is dropped.
   */
  fun dpToPx(dp: Int): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (dp * density).toInt()
  }

  fun screenWidth(): Int {
    return App.appContext.resources.displayMetrics.widthPixels
  }

  fun screenWidth(context: Context): Int {
    return context.resources.displayMetrics.widthPixels
  }

  fun screenHeight(): Int {
    return App.appContext.resources.displayMetrics.heightPixels
  }
}
