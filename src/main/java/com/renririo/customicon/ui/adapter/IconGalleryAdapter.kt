/*
 * Shows a fixed list of IconModel with single selection, tracked by the index oldPositionClick (-1
 * for none). A tap marks the tapped item checked and the old one unchecked, then rebinds both rows
 * through resetPosition. Each bind shows the selection overlay from isCheck.
 */
package com.renririo.customicon.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renririo.customicon.data.model.IconModel
import com.renririo.customicon.databinding.ItemIconBinding
import com.renririo.customicon.extensions.interfaces.IconCallBack

class IconGalleryAdapter(private val context: Context, var icon: List<IconModel>, var callBack: IconCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the selected row, or -1. It is also set from the first checked item bound.
     */
    internal var oldPositionClick = -1

    inner class IconViewHolder(var binding: ItemIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.imvShape.setOnClickListener {
                // The callback runs before the early return, so tapping the already selected row
                // still reports it.
                callBack.iconCallBack(icon[layoutPosition])
                if (oldPositionClick == layoutPosition) {
                    return@setOnClickListener
                }
                icon[layoutPosition].isCheck = true
                if (oldPositionClick != -1) {
                    icon[oldPositionClick].isCheck = false
                }
                // Called before oldPositionClick changes, so both the old and the new row are
                // rebound. With row 2 selected, tapping row 5 notifies rows 2 and 5, then stores
                // 5.
                resetPosition(layoutPosition)
                oldPositionClick = layoutPosition
            }
            if (icon[layoutPosition].isCheck) {
                // When the list already has a checked item, the first checked row bound becomes
                // the tracked selection.
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }
            Glide.with(context)
                .load(icon[layoutPosition].item)
                .into(binding.imvShape)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconViewHolder(binding)
    }

    /**
     * onCreateViewHolder only ever creates IconViewHolder, so the cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IconViewHolder).onBind()
    }

    override fun getItemCount(): Int {
        return icon.size
    }

    fun resetPosition(position: Int) {
        notifyItemChanged(oldPositionClick)
        notifyItemChanged(position)
    }
}
