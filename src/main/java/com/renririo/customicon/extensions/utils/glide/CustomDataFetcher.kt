/*
 * Serves a Glide Bitmap from a model string by its prefix: an installed app's icon, base64 image
 * data, or a nested Glide load. Each branch reports exactly one onDataReady or onLoadFailed to the
 * callback. Models reach it only through CustomModelLoader.
 */
package com.renririo.customicon.extensions.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.renririo.customicon.extensions.decodeBase64
import java.io.IOException

/**
 * Loads a bitmap from a prefixed model string:
 * "pkgName:" an installed app's icon, "icon:" base64 image data,
 * "iconLocal:" a source loaded through Glide.
 */
class CustomDataFetcher(
    val context: Context,
    val model: String
) : DataFetcher<Bitmap> {

    override fun loadData(
        priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>
    ) {
        // Only "pkgName:" models query the package manager; any error, such as a package that is
        // not installed, yields null. Such a model matches none of the later prefixes, so it ends
        // in the final else.
        val drawable = if (model.startsWith("pkgName:")) {
            try {
                // The prefix "pkgName:" is 8 characters, so "pkgName:com.example" gives
                // "com.example".
                val pkgname = model.substring(8)
                context.packageManager.getApplicationIcon(pkgname)
            } catch (e: Exception) {
                null
            }
        } else null
        if (drawable != null) {
            try {
                // toBitmap draws the drawable at its intrinsic size into a new bitmap.
                val bitmap = drawable.toBitmap()
                callback.onDataReady(bitmap)
                return
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                e.printStackTrace()
            }
        } else if (model.startsWith("icon:")) {
            try {
                // The prefix "icon:" is 5 characters, so the rest is the base64 payload.
                val base64 = model.substring(5)
                val bitmap = decodeBase64(base64)
                // A decode that returns null is reported as an IOException naming the whole model.
                if (bitmap != null) {
                    callback.onDataReady(bitmap)
                } else {
                    callback.onLoadFailed(IOException("Not an image: $model"))
                }
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                e.printStackTrace()
            }
        } else if (model.startsWith("iconLocal:")) {
            // This inner load is asynchronous: loadData returns at once, and the callback fires
            // later from the target.
            try {
                Glide.with(context)
                    .asBitmap()
                    .load(model.substring(10))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            callback.onDataReady(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            callback.onLoadFailed(IOException("No image at $model"))
                        }

                        // Nothing is held here, so there is nothing to release.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
            } catch (e: Exception) {
                callback.onLoadFailed(e)
                e.printStackTrace()
            }
        } else {
            // A package that is not installed, or a model of no known prefix.
            callback.onLoadFailed(IOException("No icon for $model"))
        }
    }

    override fun cleanup() {}

    /**
     * Cancel does nothing, so an "iconLocal:" load already started still runs until its target is
     * called.
     */
    override fun cancel() {}

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun getDataSource(): DataSource {
        // Every prefix, including the nested Glide load, is reported as LOCAL.
        return DataSource.LOCAL
    }
}
