/*
 * Shows ChildContent entries as tall portrait cards, each filled with its first preview image
 * loaded from a URL. Card width comes from a third of the screen width, and the height is derived
 * from the width through a fixed ratio. The caller fills the list with submitList and sets a click
 * callback, which receives the tapped card's layoutPosition rather than the item itself.
 */
package com.renririo.customicon.ui.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.ChildContent
import com.renririo.customicon.databinding.ItemImageViewDiscoverBinding
import com.renririo.customicon.extensions.views.loadImageUrl
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.setSingleClick

class ItemDownloadNewestAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listImage = mutableListOf<ChildContent>()

    fun submitList(newData: List<ChildContent>) {
        listImage.clear()
        listImage.addAll(newData)
        notifyDataSetChanged()
    }

    private var viewOnClickCallback: ((index: Int) -> Unit)? = null

    fun getViewOnClickCallback(): ((index: Int) -> Unit)? = viewOnClickCallback

    fun setViewOnClickCallback(f: ((index: Int) -> Unit)?) {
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

        // Out-of-range positions bind nothing, and every holder this adapter creates is an
        // ItemViewHolder, so the cast holds.
        listImage.getOrNull(position)?.let { (holder as ItemViewHolder).onBind(it) }
    }

    override fun getItemCount(): Int = listImage.size


    inner class ItemViewHolder(val binding: ItemImageViewDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: ChildContent) {

            val w =DimensUtil.screenWidth(binding.root.context)/3 + DimensUtil.dpToPx(10)
            // width is 0.48 of the height
            val h= (w/0.48).toInt()
            binding.imageView.layoutParams = FrameLayout.LayoutParams(w,h)
            binding.root.setSingleClick {
                // Passes the layoutPosition read at the moment of the click, not a position
                // captured during binding.
                viewOnClickCallback?.invoke(layoutPosition)
            }
            // Only the first preview image is shown. A null or empty preview list loads nothing.
            item.listPreviewImage?.firstOrNull()?.let { binding.imageView.loadImageUrl(it) }

        }
    }

}
