/*
 * Lists fonts, each drawn in its own typeface, and keeps one marked as chosen. A tap reports the
 * FontModel to ICallBack, then moves the isCheck flag from the entry at oldPositionClick to the
 * tapped one and redraws both rows. While binding, an entry already flagged isCheck becomes the
 * chosen one if none is set.
 */
package com.renririo.customicon.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.FontModel
import com.renririo.customicon.databinding.ItemFontBinding
import com.renririo.customicon.extensions.interfaces.ICallBack

class FontAdapter(var font: ArrayList<FontModel>, private var callBack: ICallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The chosen index, or -1 before any choice is made or adopted.
     */
    private var oldPositionClick = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFontBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FontViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FontViewHolder
        viewHolder.onBind()
    }

    override fun getItemCount(): Int {
        return font.size
    }

    /**
     * Redraws the old and the new choice so that only the new one shows its marker.
     */
    fun resetPosition(position: Int) {
        notifyItemChanged(oldPositionClick)
        notifyItemChanged(position)
    }

    inner class FontViewHolder(var binding: ItemFontBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.itemView.setOnClickListener{
                // The callback runs first, so a repeat tap on the chosen font is still reported
                // even though nothing else changes.
                callBack.callBackItem(font[layoutPosition])

                if (oldPositionClick == layoutPosition) {
                    return@setOnClickListener
                } else {
                    font[layoutPosition].isCheck = true
                    if (oldPositionClick != -1) {
                        font[oldPositionClick].isCheck = false
                    }
                    resetPosition(layoutPosition)
                    oldPositionClick = layoutPosition
                }
            }

            // A pre-flagged font is adopted here, so a later tap elsewhere clears its flag.
            if (font[layoutPosition].isCheck) {
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                binding.view.visibility = View.VISIBLE
            } else
                binding.view.visibility = View.GONE

            // The typeface is set on every bind because a recycled holder still carries the font
            // it showed before.
            binding.tvFont.typeface = font[layoutPosition].typeFace
        }

    }

}
