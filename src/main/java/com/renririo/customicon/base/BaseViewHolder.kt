/*
 * Base view holder whose bind fills itemView from one item of type T.
 */
package com.renririo.customicon.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
