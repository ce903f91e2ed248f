/*
 * Feeds a RecyclerView with ConfigMore entries: setData replaces the whole backing list, and each
 * ViewHolder binds one entry's images and text. A tap on a row's download button sends that row's
 * ConfigMore to onCallback, so the owner must assign it; while it is null, taps do nothing.
 */
package com.renririo.customicon.ui.settings.moreapp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renririo.customicon.data.model.ConfigMore
import com.renririo.customicon.databinding.ItemMoreAppBinding
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.setSingleClick

class MoreAppAdapter : RecyclerView.Adapter<MoreAppAdapter.ViewHolder>() {

    /**
     * Read when the click happens, not when the row is bound, so a callback assigned after binding
     * still receives clicks.
     */
    var onCallback: ((ConfigMore) -> Unit)? = null

    private val listData = mutableListOf<ConfigMore>()

    /**
     * Returns the backing list itself, so changes made through it trigger no notify call and the
     * RecyclerView does not redraw on its own.
     */
    val list: MutableList<ConfigMore>
        get() = listData

    @SuppressLint("NotifyDataSetChanged")
    fun setData(listMore: List<ConfigMore>) {
        listData.clear()
        listData.addAll(listMore)
        // A full refresh is used because the whole content is replaced and no per-item diff is
        // computed.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreAppAdapter.ViewHolder {
        val binding = ItemMoreAppBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MoreAppAdapter.ViewHolder, position: Int) {
        holder.onBind(listData[position])
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class ViewHolder(itemView: ItemMoreAppBinding) : RecyclerView.ViewHolder(itemView.root){
        val binding = itemView

        fun onBind(config: ConfigMore) {
            // CenterCrop runs before RoundedCorners so the corners are cut on the already cropped
            // image; with DiskCacheStrategy.NONE each bind loads the source again instead of
            // reading a disk copy.
            Glide.with(binding.root.context)
                .load(config.image)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(), RoundedCorners(DimensUtil.dpToPx(10))
                        )
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                ).into(binding.imageApp)
            Glide.with(binding.root.context)
                .load(config.icon)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),RoundedCorners(DimensUtil.dpToPx(10))
                    ).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate()
                ).into(binding.imvIcon)


            binding.tvName.text = config.name
            binding.tvRate.text = config.rate.toString()
            binding.tvCapacity.text = config.capacity.toString()
            binding.tvHeadline.text = config.headline

            // A recycled holder rebinds and replaces this listener, so a click always reports the
            // entry currently shown.
            binding.btnDownload.setSingleClick {
                onCallback?.invoke(config)
            }
        }
    }

}
