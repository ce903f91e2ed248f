/*
 * Shows WidgetLocal items in a list whose row layout is picked once from the SizeWidget given at
 * construction: medium for w4x2, small for everything else. Each bind loads the item's imagePath
 * with Glide, fitted to the view with 10dp rounded corners, with no disk cache and no animation.
 * The loading overlay is hidden when the load ends either way. The check icon is always hidden,
 * and clicking a row hands the item to onCallback. submitList swaps in a new list and redraws
 * every row.
 */
package com.renririo.customicon.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.renririo.customicon.R
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.setSingleClick

/**
 * Placed on the class so it covers the full redraw in submitList.
 */
@SuppressLint("NotifyDataSetChanged")
class UseWidgetAdapter(
    private val sizeWidget: SizeWidget
) : RecyclerView.Adapter<UseWidgetAdapter.ViewHolder>() {

    private val list = ArrayList<WidgetLocal>()
    /**
     * Looked up when a click happens; while null, clicks are ignored.
     */
    var onCallback: ((WidgetLocal) -> Unit)? = null

    /**
     * Each view is found on first access and then kept by the holder, so findViewById runs once
     * per holder rather than on every bind; both inflated layouts must contain these ids because
     * the properties are non-null.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvWidget: ImageView by lazy { itemView.findViewById(R.id.imvWidget) }
        val imgCheck: ImageView by lazy { itemView.findViewById(R.id.imgCheck) }
        val animationLayout: FrameLayout by lazy { itemView.findViewById(R.id.animationLayout) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is not used, so every row of one adapter shares a layout: w4x2 gives
        // item_widget_medium, while w2x2 and any other size give item_widget_small.
        return when (sizeWidget) {
            SizeWidget.w4x2 ->
                ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_widget_medium, parent, false)
                )

            SizeWidget.w2x2 ->
                ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_widget_small, parent, false)
                )

            else ->
                ViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_widget_small, parent, false)
                )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        list.getOrNull(position)?.let {
            // RoundedCorners takes pixels, so the 10dp radius is converted here on each bind.
            val resourceRadius = DimensUtil.dpToPx(10)
            // fitCenter keeps the whole image visible, optionalTransform adds rounded corners only
            // where the resource type supports it, DiskCacheStrategy.NONE rereads imagePath on
            // every load so a file rewritten at the same path shows its new content, and
            // dontAnimate drops the fade-in.
            Glide.with(holder.itemView.context).load(it.imagePath)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false after hiding the overlay lets Glide still apply its
                            // normal failure handling to the target.
                            holder.animationLayout.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.animationLayout.visibility = View.GONE
                            return false
                        }
                    }
                )
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .optionalTransform(RoundedCorners(resourceRadius))
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                )
                .into(holder.imvWidget)
            // Set on every bind because this list never shows a selected state and a recycled view
            // must not keep a visible check.
            holder.imgCheck.visibility = View.GONE
            holder.itemView.setSingleClick {
                // it is the WidgetLocal bound in this call, so the callback gets the item shown in
                // this row at bind time.
                onCallback?.invoke(it)
            }
        }

    }

    /**
     * Replaces all items and redraws every row; the caller's list is copied, not kept.
     */
    fun submitList(newData: List<WidgetLocal>) {
        list.clear()
        list.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

}
