/*
 * Shows AppIcon rows in a RecyclerView, each with a custom icon, a check mark, the picked app icon
 * or an add placeholder, and an install button. submitList replaces the whole backing list, and
 * onBindViewHolder hands each item to ViewHolder.onBind, which loads images with Glide and routes
 * taps to the listener. The adapter never changes item.check itself, so a new selection shows only
 * after the caller changes the items and submits or notifies again.
 */
package com.renririo.customicon.ui.theme.adpter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renririo.customicon.R
import com.renririo.customicon.data.model.theme.AppIcon
import com.renririo.customicon.databinding.ItemIconAppBinding
import com.renririo.customicon.extensions.callback.OnClickIconInstallListener
import com.priberio.mytools.tools.setSingleClick

class IconInstallAdapter(
    private val context: Context,
    val listener: OnClickIconInstallListener
) : RecyclerView.Adapter<IconInstallAdapter.ViewHolder>() {
    /**
     * Filled by copying, so adding to or removing from the caller's list shows only after another
     * submitList.
     */
    private var listData: MutableList<AppIcon> = mutableListOf()

    fun submitList(newData: List<AppIcon>) {
        listData.clear()
        listData.addAll(newData)
        // Rebinds every row with no diffing or item animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIconAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listData.getOrNull(position)?.let {
            holder.onBind(it)
        }
    }

    override fun getItemCount(): Int = listData.size

    inner class ViewHolder(itemView: ItemIconAppBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val binding: ItemIconAppBinding = itemView

        fun onBind(item: AppIcon) {
            Glide.with(context).load(item.icon).into(binding.imvCustomIcon)
            // In both branches the install click handler below is still set, so the 0.5 alpha only
            // dims the button.
            if (item.check) {
                binding.imgCheck.setImageResource(R.drawable.ic_selected_icon)
                binding.btnInstall.alpha = 1.0f
            } else {
                binding.imgCheck.setImageResource(R.drawable.ic_un_select_icon)
                binding.btnInstall.alpha = 0.5f
            }
            // The else branch matters for recycled rows, which may still show a previous item's
            // icon.
            item.appIcon?.let {
                Glide.with(context).load(it).into(binding.imvAddIcon)
            } ?: run {
                binding.imvAddIcon.setImageResource(R.drawable.ic_add_app_icon)
            }
            // layoutPosition is read at tap time, so it matches the row's current place. Edit and
            // add-icon both go to onAddIconClick.
            binding.imgCheck.setSingleClick {
                listener.onItemClick(item, layoutPosition)
            }

            binding.imvEdit.setSingleClick {
                listener.onAddIconClick(item, layoutPosition)
            }

            binding.imvAddIcon.setSingleClick {
                listener.onAddIconClick(item, layoutPosition)
            }

            binding.btnInstall.setSingleClick {
                listener.onInstallClick(item)
            }
        }
    }
}
