/*
 * Shows a list of shape icons where one can be selected. Each bound row sets a click listener that
 * first reports the tapped ShapeModel and this adapter's type to the callback. It then moves the
 * isClick flag from the previously selected index to the new one and redraws both rows. The
 * selected index lives in oldPositionClick, which all holders share, while each model's isClick
 * flag decides whether its row shows the highlight view.
 */
package com.renririo.customicon.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.R
import com.renririo.customicon.data.model.ShapeModel
import com.renririo.customicon.databinding.ItemShapeBinding
import com.renririo.customicon.extensions.interfaces.ShapeCallBack

class ShapeAdapter(
    private val context: Context,
    var shape: ArrayList<ShapeModel>,
    val callBack: ShapeCallBack,
    val type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is recorded as selected yet; binding can also set it when a model arrives
     * already flagged.
     */
    private var oldPositionClick = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemShapeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ShapeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShapeViewHolder).onBind()
    }

    override fun getItemCount(): Int {
        return shape.size
    }

    inner class ShapeViewHolder(var binding: ItemShapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind() {
            binding.imvShape.setOnClickListener {
                // The callback fires even when the already selected row is tapped again; only the
                // flag change and redraw are skipped then.
                callBack.callBack(shape[layoutPosition], type)
                if (oldPositionClick == layoutPosition) {
                    return@setOnClickListener
                }
                shape[layoutPosition].isClick = true
                // Skips clearing on the first selection, when there is no previous index to read.
                if (oldPositionClick != -1) {
                    shape[oldPositionClick].isClick = false
                }
                // Runs before oldPositionClick is overwritten, so both rows get redrawn; e.g.
                // tapping row 3 while row 1 is selected notifies rows 1 and 3.
                resetPosition(layoutPosition)
                oldPositionClick = layoutPosition
            }
            if (shape[layoutPosition].isClick) {
                // Adopts the first flagged row seen during binding as the selection, so a later
                // tap on another row clears its flag.
                if (oldPositionClick == -1) {
                    oldPositionClick = layoutPosition
                }
                binding.view.visibility = View.VISIBLE
            } else {
                binding.view.visibility = View.GONE
            }
            // Only the first item with resourceId -1 gets the "none" drawable; every other item
            // passes its resourceId straight to getDrawable.
            if (shape[layoutPosition].resourceId == -1 && layoutPosition == 0) {
                binding.imvShape.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_top_none))
            } else
                binding.imvShape.setImageDrawable(
                    ContextCompat.getDrawable(context, shape[layoutPosition].resourceId)
                )
        }

    }

    fun resetPosition(position: Int) {
        notifyItemChanged(oldPositionClick)
        notifyItemChanged(position)
    }
}
