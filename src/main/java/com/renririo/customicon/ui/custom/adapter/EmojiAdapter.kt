/*
 * Lists the emoji text entries from DataConfig.listTextCode(), loaded once at construction. Each
 * row shows an entry's title and passes that same title to onEmojiClicked when tapped. The adapter
 * keeps no selection state, so every tap reports its item and no other row changes.
 */
package com.renririo.customicon.ui.custom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.renririo.customicon.base.BaseRecyclerViewAdapter
import com.renririo.customicon.base.BaseViewHolder
import com.renririo.customicon.data.local.DataConfig
import com.renririo.customicon.data.model.owner.EmojiModel
import com.renririo.customicon.databinding.ItemEmojiViewBinding
import com.priberio.mytools.tools.setSingleClick

class EmojiAdapter(val onEmojiClicked: (String) -> Unit) : BaseRecyclerViewAdapter<EmojiModel>() {

    init {
        set(DataConfig.listTextCode())
    }

    inner class EmojiHolder(val binding: ItemEmojiViewBinding) : BaseViewHolder<EmojiModel>(binding.root){

        override fun bind(item: EmojiModel) {
            binding.tvContent.text = item.title

            binding.ctlTextEmoji.setSingleClick {
                onEmojiClicked.invoke(item.title)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EmojiModel> {
        // Inflating without a parent leaves out the width and height set on the item layout's
        // root, so the RecyclerView gives the row its default layout params.
        return EmojiHolder(ItemEmojiViewBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<EmojiModel>, position: Int) {
        holder.bind(mDataList[position])
    }

}
