/*
 * Crops a bitmap to a path shape by drawing the path as a mask, then drawing the source through
 * it.
 */
package com.renririo.customicon.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

object BitmapUtils {
    /** The part of src inside path, on a transparent background. */
    fun getCroppedBitmap(src: Bitmap, path: Path): Bitmap {
        val output = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawPath(path, paint)
        // SRC_IN keeps src only where the mask has alpha. The path uses src's pixel coordinates,
        // since src is drawn unscaled at 0,0. For example, a circle of radius 50 on a 100x100 src
        // gives a round image with transparent corners.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(src, 0f, 0f, paint)
        return output
    }
}
