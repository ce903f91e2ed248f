/*
 * Shows integer image sources as wide banners with rounded corners in a RecyclerView, loading each
 * through Glide and sizing it from the screen width. The caller fills the list with submitList and
 * sets one click callback that takes no arguments, so every banner reports the same event. Each
 * holder reads that callback field at click time, so a callback set after binding still works.
 */
package com.renririo.customicon.ui.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renririo.customicon.R
import com.renririo.customicon.databinding.ItemImageViewDiscoverBinding
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.setSingleClick

class ItemBannerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listImage = mutableListOf<Int>()

    /**
     * Clears the adapter's own list, refills it from newData, and then redraws every row.
     */
    fun submitList(newData: List<Int>) {
        listImage.clear()
        listImage.addAll(newData)
        notifyDataSetChanged()
    }

    private var viewOnClickCallback: (() -> Unit)? = null

    fun getViewOnClickCallback(): (() -> Unit)? = viewOnClickCallback

    fun setViewOnClickCallback(f: (() -> Unit)?) {
        viewOnClickCallback = f
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemImageViewDiscoverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Positions past the end of the list are skipped, and the cast holds because
        // onCreateViewHolder only creates ItemViewHolder.
        listImage.getOrNull(position)?.let { (holder as ItemViewHolder).onBind(it) }
    }

    override fun getItemCount(): Int = listImage.size


    inner class ItemViewHolder(val binding: ItemImageViewDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item : Int){
            val w =DimensUtil.screenWidth(binding.root.context) - DimensUtil.dpToPx(20)
            // Height is a third of the width plus a margin, so if w is 1020 px then h is 340 plus
            // dpToPx(40).
            val h =w/3 + DimensUtil.dpToPx(40)
            binding.imageView.layoutParams = FrameLayout.LayoutParams(w,h)
            binding.root.setSingleClick {
                viewOnClickCallback?.invoke()
            }
            // If loading fails, the placeholder drawable is shown, and the corners are rounded
            // with a radius of dpToPx(16).
            Glide.with(binding.root.context)
                .load(item)
                .error(R.drawable.ic_image_place_holder)
                .apply(RequestOptions().transform(RoundedCorners(DimensUtil.dpToPx(16))))
                .into(binding.imageView)
        }
    }

}
