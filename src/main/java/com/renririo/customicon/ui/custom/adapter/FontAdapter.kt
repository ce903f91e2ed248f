/*
 * Offers a list of typefaces from DataConfig.getFont, loaded once at construction, and previews
 * each one on its own row. A tap passes the typeface to onFontClicked and moves the single
 * selection through the base adapter's oldPositionClick and resetPosition. Each bind then colors
 * the selected row with color_main and every other row black.
 */
package com.renririo.customicon.ui.custom.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.local.DataConfig
import com.renririo.customicon.data.model.owner.CustomFontModel
import com.renririo.customicon.databinding.ItemTextFontBinding
import com.priberio.mytools.tools.setSingleClick

class FontAdapter(context: Context, val onFontClicked: (Typeface) -> Unit) : BaseRecyclerViewAdapter<CustomFontModel>() {

    init {
        set(DataConfig.getFont(context))
    }

    inner class FontHolder(val binding: ItemTextFontBinding) : BaseViewHolder<CustomFontModel>(binding.root){

        override fun bind(item: CustomFontModel) {
            binding.root.setSingleClick{
                // The typeface is reported on every tap, even when the tapped row is already
                // selected. Only a tap on a different row changes any selection flags.
                onFontClicked.invoke(item.typeFace)
                if (oldPositionClick != layoutPosition){
                    item.isSelect = true
                    if (oldPositionClick != RecyclerView.NO_POSITION){
                        // Clear the previous selection so that only one row keeps isSelect set.
                        // NO_POSITION means no row has been selected yet.
                        mDataList[oldPositionClick].isSelect = false
                    }
                    resetPosition(layoutPosition)
                    oldPositionClick = layoutPosition
                }
            }

            binding.tvFont.typeface = item.typeFace

            if (item.isSelect){
                // Picks up a selection that came with the data. If item 2 starts selected and its
                // bind records 2, a later tap on row 4 clears item 2 instead of leaving both rows
                // highlighted.
                if (oldPositionClick == RecyclerView.NO_POSITION){
                    oldPositionClick = layoutPosition
                }
                binding.tvFont.setTextColor(ContextCompat.getColor(binding.itemView.context, R.color.color_main))
            }else {
                // Rows must be reset to black explicitly, or a recycled view would keep the
                // highlight color from the row it showed before.
                binding.tvFont.setTextColor(ContextCompat.getColor(binding.itemView.context, R.color.black))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CustomFontModel> {
        return FontHolder(ItemTextFontBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CustomFontModel>, position: Int) {
        holder.bind(mDataList[position])
    }

}
