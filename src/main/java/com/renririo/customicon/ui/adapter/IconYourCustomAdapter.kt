/*
 * Lists the user's created icons, each with its label, its bitmap loaded by Glide and a delete
 * button. The rows read from an internal list that only setData replaces. The delete button
 * reports the item and its position to YourIconCallBack but does not remove anything itself.
 */
package com.renririo.customicon.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.databinding.ItemYourCustomBinding
import com.renririo.customicon.extensions.interfaces.YourIconCallBack
import java.util.ArrayList

class IconYourCustomAdapter(private val callBack: YourIconCallBack) :
    RecyclerView.Adapter<IconYourCustomAdapter.ViewHolder>() {

    /**
     * The adapter owns this list; setData copies entries into it instead of keeping the caller's
     * list.
     */
    private var listIcon: MutableList<CreateIconModel> = ArrayList()

    fun setData(list: List<CreateIconModel>) {
        listIcon.clear()
        listIcon.addAll(list)
        // Every row is rebound, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    inner class ViewHolder(item: ItemYourCustomBinding) :
        RecyclerView.ViewHolder(item.root) {
        val binding: ItemYourCustomBinding = item
        fun onBind() {
            binding.tvLabel.text = listIcon[layoutPosition].label
            Glide.with(binding.imvIcon)
                .load(listIcon[layoutPosition].bitmap)
                .into(binding.imvIcon)

            binding.deleteIcon.setOnClickListener {
                // The item and position are read when the button is tapped, not when the row was
                // bound.
                callBack.deleteIcon(listIcon[layoutPosition], layoutPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemYourCustomBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind()
    }

    override fun getItemCount(): Int {
        return listIcon.size
    }
}
