/*
 * Builds a CustomModelLoader bound to the stored Context each time Glide asks this factory for a
 * loader.
 */
package com.renririo.customicon.extensions.utils.glide

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class CustomModelLoaderFactory(val context: Context) :
    ModelLoaderFactory<String, Bitmap> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, Bitmap> {
        return CustomModelLoader(context)
    }

    /**
     * No resources are held, so teardown has nothing to release.
     */
    override fun teardown() {

    }
}
