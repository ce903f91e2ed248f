/*
 * Shows a list of CreateIconModel entries in a RecyclerView, each row with its label and its
 * bitmap loaded by Glide, center-cropped with 16dp rounded corners. The caller replaces the whole
 * list through submitList and turns the delete icons on or off for every row with setView, and
 * both calls redraw all rows. Taps are not handled here: they are passed to the onCallbackClick
 * and onCallbackDelete lambdas, which the caller sets and which may stay null.
 */
package com.renririo.customicon.ui.icon

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.databinding.ItemIconLocalBinding
import com.renririo.customicon.extensions.utils.DimensUtil
import com.priberio.mytools.tools.setSingleClick

class IconLocalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listData = mutableListOf<CreateIconModel>()
    var onCallbackDelete: ((data: CreateIconModel) -> Unit)? = null
    var onCallbackClick: ((data: CreateIconModel) -> Unit)? = null
    /**
     * Read on each bind, so the full redraw in setView applies the new visibility to every visible
     * row at once.
     */
    private var viewDelete = false

    /**
     * Keeps its own list, so later changes to the caller's list do not show until the next call,
     * and an empty list shows no rows.
     */
    fun submitList(newData: List<CreateIconModel>) {
        listData.clear()
        listData.addAll(newData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setView(value: Boolean) {
        this.viewDelete = value
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemIconLocalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: CreateIconModel) {
            binding.tvName.text = item.label
                Glide.with(binding.root.context).load(item.bitmap).centerCrop()
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(
                                DimensUtil.dpToPx(16)
                            )
                        )
                    ).into(binding.imvIcon)

            binding.imvDelete.visibility = if (viewDelete) View.VISIBLE else View.GONE

            // The listener captures this bind's item and replaces the one from any earlier bind,
            // so a recycled row always reports its current item.
            binding.imvDelete.setSingleClick {
                onCallbackDelete?.invoke(item)
            }

            binding.imvIcon.setSingleClick {
                onCallbackClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemIconLocalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding for a position outside listData instead of throwing.
        val item = listData.getOrNull(position)
        item?.let {
            (holder as ViewHolder).onBind(item)
        }
    }

    override fun getItemCount(): Int = listData.size
}
