/*
 * Shows WallpaperModel images in a two-column RecyclerView grid, with cells sized from the screen
 * width at bind time. submitList swaps the whole list and redraws. onBind sizes the cell, sets the
 * check icon from item.check, and loads the image with Glide with rounded corners, hiding the
 * loading animation when the load ends either way. A tap on the check icon passes the item and its
 * position to onCallback, and the adapter never changes check itself.
 */
package com.renririo.customicon.ui.theme.adpter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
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
import com.renririo.customicon.data.model.WallpaperModel
import com.renririo.customicon.databinding.ItemWallpaperBinding
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.gone

class WallpaperInstallAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listData: MutableList<WallpaperModel> = mutableListOf()

    /**
     * Null until the caller sets it, and taps before then do nothing.
     */
    var onCallback: ((WallpaperModel, pos: Int) -> Unit)? = null

    fun submitList(newData: List<WallpaperModel>) {
        listData.clear()
        listData.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        listData.getOrNull(position)?.let {
            (holder as ViewHolder).onBind(it)
        }
    }

    override fun getItemCount(): Int = listData.size

    inner class ViewHolder(val binding: ItemWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: WallpaperModel) {
            // Example: on a 1080 px wide screen, if dpToPx(20) gives 60 px, the cell is 540 - 60 =
            // 480 px wide.
            val cellWidth =
                (DimensUtil.screenWidth(binding.root.context) / 2) - DimensUtil.dpToPx(20)
            // Two columns; height keeps a fixed 0.46 width-to-height ratio
            itemView.layoutParams.width = cellWidth
            // 480 / 0.46 is about 1043.5, and toInt truncates it to 1043 px.
            itemView.layoutParams.height = (cellWidth / 0.46).toInt()
            // Both branches set an icon, so a recycled cell never keeps the previous item's state.
            if (item.check)
                binding.imgCheck.setImageResource(R.drawable.ic_selected_icon)
            else binding.imgCheck.setImageResource(R.drawable.ic_un_select_icon)

            // DiskCacheStrategy.ALL caches both the source and the rounded result, and dontAnimate
            // drops the fade-in.
            Glide.with(binding.root.context).load(item.image)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Hidden on failure too, so a broken image doesn't leave the animation
                        // running. Returning false lets Glide apply its usual failure handling.
                        binding.animationLayout.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide put the drawable into imvImage itself.
                        binding.animationLayout.gone()
                        return false
                    }
                }).apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            DimensUtil.dpToPx(
                                10
                            )
                        )
                    )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                )
                .into(binding.imvImage)
            binding.imgCheck.setOnClickListener {
                // layoutPosition is read at tap time, not captured at bind time.
                onCallback?.invoke(item, layoutPosition)
            }

        }
    }
}
