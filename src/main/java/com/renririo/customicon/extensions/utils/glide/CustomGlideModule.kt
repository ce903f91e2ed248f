package com.renririo.customicon.extensions.utils.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.GlideModule

/**
 * Registers CustomModelLoaderFactory, so Glide loads "icon:", "pkgName:" and "iconLocal:" models.
 * Declared in the manifest.
 */
@Suppress("DEPRECATION")
class CustomGlideModule : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(String::class.java, Bitmap::class.java, CustomModelLoaderFactory(context))
    }
}
