/*
 * Shows color swatches from DataConfig.getColorText, loaded once when the adapter is built, and
 * tints each one with its color string. A tap passes that string to onColorClicked, then moves the
 * single selection: the tapped item is marked selected, the item at the base adapter's
 * oldPositionClick is cleared, and resetPosition is called with the new position. Each bind then
 * shows or hides the check mark from isSelect.
 */
package com.renririo.customicon.ui.custom.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.local.DataConfig
import com.renririo.customicon.data.model.owner.CustomColorModel
import com.renririo.customicon.databinding.ItemColorBinding
import com.priberio.mytools.tools.gone
import com.priberio.mytools.tools.setSingleClick
import com.priberio.mytools.tools.visible

class ColorAdapter(context: Context, val onColorClicked: (String) -> Unit) : BaseRecyclerViewAdapter<CustomColorModel>() {

    init {
        set(DataConfig.getColorText(context))
    }

    inner class ColorHolder(val binding: ItemColorBinding) : BaseViewHolder<CustomColorModel>(binding.root){

        override fun bind(item: CustomColorModel) {
            // nameColor must be a format Color.parseColor accepts, such as #RRGGBB, or this throws
            // IllegalArgumentException during binding.
            binding.imgColor.setColorFilter(Color.parseColor(item.nameColor))

            binding.root.setSingleClick {
                // The callback runs before the selection check, so tapping the swatch that is
                // already selected still reports its color.
                onColorClicked.invoke(item.nameColor)
                if (oldPositionClick != layoutPosition){
                    item.isSelect = true
                    // NO_POSITION means no selection has been recorded yet, so there is no earlier
                    // item to clear.
                    if (oldPositionClick != RecyclerView.NO_POSITION){
                        mDataList[oldPositionClick].isSelect = false
                    }
                    resetPosition(layoutPosition)
                    oldPositionClick = layoutPosition
                }

            }

            if (item.isSelect){
                // If the data arrives with an item already selected, its first bind records its
                // position so a later tap can clear it. For example, if item 3 is preselected and
                // then item 5 is tapped, item 3 is cleared and oldPositionClick becomes 5.
                if (oldPositionClick == RecyclerView.NO_POSITION){
                    oldPositionClick = layoutPosition
                }
                binding.choose.visible()
            }else {
                binding.choose.gone()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CustomColorModel> {
        return ColorHolder(ItemColorBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CustomColorModel>, position: Int) {
        holder.bind(mDataList[position])
    }

}
