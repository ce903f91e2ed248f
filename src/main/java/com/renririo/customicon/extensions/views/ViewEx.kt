package com.renririo.customicon.extensions.views

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Path
import android.widget.ImageView
import androidx.core.graphics.PathParser
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renririo.customicon.R

/** Loads an image from the server into this view, with the placeholder while it loads. */
fun ImageView.loadImageUrl(url: String) {
    Glide.with(this).load(url).placeholder(R.drawable.ic_image_place_holder).into(this)
}

/**
 * Loads through the app's own Glide loader: "pkgName:<package>" is an installed app's icon and
 * "iconLocal:<path>" an icon file of the library.
 */
fun ImageView.loadImagePackage(model: String) {
    Glide.with(this).asBitmap().load(model).into(this)
}

/** Calls onLoadMore when the list is scrolled down to its last item. */
fun RecyclerView.onLoadMore(onLoadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) {
                onLoadMore()
            }
        }
    })
}

/** The shape of an SVG path in a 100 x 100 box, scaled to the bitmap's size. */
fun getPath(src: Bitmap, pathData: String): Path {
    val path = PathParser.createPathFromPathData(pathData)
    path.transform(Matrix().apply { setScale(src.width / 100f, src.height / 100f) })
    return path
}
