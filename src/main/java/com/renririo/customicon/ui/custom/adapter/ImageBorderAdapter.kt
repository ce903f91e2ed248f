/*
 * Lists the shape images from DataConfig.getImageBorder, draws each one's resource with Glide, and
 * shows a "choose" marker on the selected tile. Selection is held in two places: each model's
 * isSelect flag and the inherited oldPositionClick index, where -1 means no position recorded yet.
 * Clicks update both, and binding reads them back to show or hide the marker.
 */
package com.renririo.customicon.ui.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.local.DataConfig
import com.renririo.customicon.data.model.owner.CustomShapeModel
import com.renririo.customicon.databinding.ItemShapeBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

class ImageBorderAdapter(
    val onImageClicked: (resourceId: Int) -> Unit
) : BaseRecyclerViewAdapter<CustomShapeModel>() {

    /**
     * The data is loaded once, at construction, before any view holder exists.
     */
    init {
        set(DataConfig.getImageBorder())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CustomShapeModel> {
        val binding =
            ItemShapeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageBorderHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CustomShapeModel>, position: Int) {
        holder.bind(mDataList[position])
    }


    inner class ImageBorderHolder(val binding: ItemShapeBinding) : BaseViewHolder<CustomShapeModel>(binding.root) {
        override fun bind(item: CustomShapeModel) {
            // The callback fires on every click, even a repeat tap on the tile already recorded;
            // the selection moves only when a different position is tapped.
            itemView.setSingleClick {
                onImageClicked(item.resourceId)
                if (oldPositionClick != layoutPosition) {
                    item.isSelect = true
                    // Clears the old model's flag before the new position is recorded; when the
                    // index is -1 there is nothing to clear.
                    if (oldPositionClick != -1) mDataList[oldPositionClick].isSelect = false
                    resetPosition(layoutPosition)
                    oldPositionClick = layoutPosition
                }
            }

            Glide.with(binding.root.context)
                .load(item.resourceId)
                .into(binding.imgImageShape)

            if (item.isSelect) {
                // A model that is already selected when the list arrives has its position recorded
                // on first bind, so a later click on another tile can unselect it.
                if (oldPositionClick == -1) oldPositionClick = layoutPosition
                binding.choose.visible()
            } else {
                binding.choose.gone()
            }
        }

    }
}
