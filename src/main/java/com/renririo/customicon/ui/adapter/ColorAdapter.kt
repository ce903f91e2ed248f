/*
 * Shows a row of color swatches and keeps one of them marked as chosen. oldPositionClick holds the
 * chosen index: a tap reports the color to ColorCallBack, moves the isCheck flag from the old
 * entry to the new one and redraws both rows. While binding, an entry already flagged isCheck is
 * adopted as the chosen one when nothing has been chosen yet.
 */
package com.renririo.customicon.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.data.model.ColorModel
import com.renririo.customicon.databinding.ItemColorBinding
import com.renririo.customicon.extensions.interfaces.ColorCallBack

/**
 * type is handed back unchanged with every tap, so one callback can tell several color adapters
 * apart.
 */
class ColorAdapter(
    private var color: ArrayList<ColorModel>,
    private val callBack: ColorCallBack,
    private val type: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The chosen index, or -1 when no entry is chosen.
     */
    private var oldPositionClick = -1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ColorViewHolder(binding)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ColorViewHolder
        viewHolder.onBind()
    }


    override fun getItemCount(): Int {
        return color.size
    }

    /**
     * Redraws the previous and the new choice, so the old marker hides and the new one shows.
     */
    fun resetPosition(position: Int) {
        notifyItemChanged(oldPositionClick)
        notifyItemChanged(position)
    }

    inner class ColorViewHolder(var binding: ItemColorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind() {
            binding.imvShape.setOnClickListener {
                // The callback fires before the same-position check, so tapping the chosen swatch
                // again still reports its color.
                callBack.colorCall(color[layoutPosition], type)

                if (oldPositionClick == layoutPosition) return@setOnClickListener
                color[layoutPosition].isCheck = true
                if (oldPositionClick != -1) {
                    color[oldPositionClick].isCheck = false
                }
                resetPosition(layoutPosition)
                oldPositionClick = layoutPosition
            }
            // Adopting a pre-flagged entry on its first bind lets the next tap on another swatch
            // clear that entry's flag.
            if (color[layoutPosition].isCheck) {
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }

            // The "#000000" entry shows the picker image instead of a tint. Other values go to
            // Color.parseColor, which throws on a string it cannot parse. Both set image and tint,
            // since a recycled holder keeps those of the entry it showed before.
            if (color[layoutPosition].colorId == "#000000") {
                binding.imvShape.setImageResource(R.drawable.color_picker)
                binding.imvShape.clearColorFilter()
            } else {
                binding.imvShape.setImageResource(R.drawable.ic_color_swatch)
                binding.imvShape.setColorFilter(Color.parseColor(color[layoutPosition].colorId))
            }
        }

    }
}
