/*
 * Shows BannerHomeModel entries as wide banners loaded from each model's image, using the same
 * screen-width sizing as the banner adapter that takes integer images. The caller fills the list
 * with submitList and sets a callback that receives the tapped banner's category string. The
 * callback field is read at click time, so replacing it later also affects rows that are already
 * bound.
 */
package com.renririo.customicon.ui.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.discover.BannerHomeModel
import com.renririo.customicon.databinding.ItemImageViewDiscoverBinding
import com.renririo.customicon.extensions.views.loadImageUrl
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.setSingleClick

class ItemTrendingOwnerThemeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listImage = mutableListOf<BannerHomeModel>()

    fun submitList(newData: List<BannerHomeModel>) {
        listImage.clear()
        listImage.addAll(newData)
        notifyDataSetChanged()
    }

    private var viewOnClickCallback: ((category: String) -> Unit)? = null

    fun getViewOnClickCallback(): ((category: String) -> Unit)? = viewOnClickCallback

    fun setViewOnClickCallback(f: ((category: String) -> Unit)?) {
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

        // Positions beyond the list are skipped, and the only holder type created is
        // ItemViewHolder, so the cast holds.
        listImage.getOrNull(position)?.let { (holder as ItemViewHolder).onBind(it) }
    }

    override fun getItemCount(): Int = listImage.size


    inner class ItemViewHolder(val binding: ItemImageViewDiscoverBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item : BannerHomeModel){
            val w =DimensUtil.screenWidth(binding.root.context) - DimensUtil.dpToPx(20)
            // Height is a third of the width plus a margin, so with w at 900 px, h is 300 plus
            // dpToPx(40).
            val h =w/3 + DimensUtil.dpToPx(40)
            binding.imageView.layoutParams = FrameLayout.LayoutParams(w,h)
            binding.root.setSingleClick {
                // Taps do nothing when the banner's category is null or when no callback is set.
                item.category?.let { category -> viewOnClickCallback?.invoke(category) }
            }

            // The image is converted with toString before loading, so loadImageUrl always receives
            // a String.
            binding.imageView.loadImageUrl(item.image.toString())
        }
    }

}
