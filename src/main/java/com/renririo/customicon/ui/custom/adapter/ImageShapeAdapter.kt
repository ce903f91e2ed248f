/*
 * Lists the border models from DataConfig.getImageShape, which needs the constructor's context,
 * and draws each one's resourceId with Glide. Taps report the model's path string, not the drawn
 * resource. A single choice is tracked through each model's isSelect flag together with the
 * inherited oldPositionClick index, which holds -1 until a position is known. The click handler
 * changes that state, and bind turns it into the visibility of the "choose" marker.
 */
package com.renririo.customicon.ui.custom.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.local.DataConfig
import com.renririo.customicon.data.model.owner.CustomBorderModel
import com.renririo.customicon.databinding.ItemShapeBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

class ImageShapeAdapter(
    context: Context,
    val onImageClicked: (path: String) -> Unit
) : BaseRecyclerViewAdapter<CustomBorderModel>() {

    /**
     * The context is used only here, to build the list; the adapter does not keep it.
     */
    init {
        set(DataConfig.getImageShape(context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CustomBorderModel> {
        val binding =
            ItemShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageShapeHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CustomBorderModel>, position: Int) {
        holder.bind(mDataList[position])
    }


    inner class ImageShapeHolder(val binding: ItemShapeBinding) : BaseViewHolder<CustomBorderModel>(binding.root) {
        override fun bind(item: CustomBorderModel) {
            // The path is reported before the selection check, so tapping the already selected
            // tile still calls onImageClicked.
            itemView.setSingleClick {
                onImageClicked(item.path)
                if (oldPositionClick != layoutPosition) {
                    item.isSelect = true
                    // Example: with tile 2 recorded and tile 5 tapped, tile 5's flag is set, tile
                    // 2's is cleared, resetPosition receives 5 and the index becomes 5.
                    if (oldPositionClick != -1) mDataList[oldPositionClick].isSelect = false
                    resetPosition(layoutPosition)
                    oldPositionClick = layoutPosition
                }
            }

            Glide.with(binding.root.context)
                .load(item.resourceId)
                .into(binding.imgImageShape)

            if (item.isSelect) {
                // This records a selection that came with the data, so oldPositionClick stays at
                // -1 only while no selected model has been bound.
                if (oldPositionClick == -1) oldPositionClick = layoutPosition
                binding.choose.visible()
            } else {
                binding.choose.gone()
            }
        }

    }
}
