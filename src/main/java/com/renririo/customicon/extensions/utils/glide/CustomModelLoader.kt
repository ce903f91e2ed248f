/*
 * Tells Glide which string models it accepts and gives each one a CustomDataFetcher, keyed by the
 * full model string.
 */
package com.renririo.customicon.extensions.utils.glide

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.renririo.customicon.extensions.utils.logInstance

class CustomModelLoader(val context: Context) : ModelLoader<String, Bitmap> {

    /**
     * Only these three prefixes are claimed; other strings go to Glide's other loaders.
     */
    override fun handles(model: String): Boolean {
        logInstance.d("glide2 $model")
        return model.startsWith("icon:")
                || model.startsWith("pkgName:")
                || model.startsWith("iconLocal:")
    }

    override fun buildLoadData(
        model: String, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<Bitmap>? {
        logInstance.d("glide3 $model")
        // ObjectKey(model) makes equal strings share one cache entry.
        return ModelLoader.LoadData(ObjectKey(model), CustomDataFetcher(context, model))
    }
}
