/*
 * Room converters that store a Bitmap as PNG bytes and rebuild it when read.
 */
package com.renririo.customicon.data.database

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

class TypeConverter {

    @androidx.room.TypeConverter
    // Bitmap to byte[]
    fun fromBitmap(bitmap: Bitmap): ByteArray {
        var byteArray: ByteArray
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 80 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
        byteArray = stream.toByteArray()
        return byteArray
    }

    @androidx.room.TypeConverter
    // byte[] to Bitmap
    fun toBitmap(byteArray: ByteArray): Bitmap {
        // decodeByteArray returns null for bytes it cannot decode, so the !! throws then.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)!!
    }

}
