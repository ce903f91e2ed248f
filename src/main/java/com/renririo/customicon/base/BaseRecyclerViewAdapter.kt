/*
 * Base RecyclerView adapter that keeps its items in mDataList and pairs each change with a notify
 * call so the list stays in step with the data. Subclasses supply the view holders and the binding
 * logic.
 */
package com.renririo.customicon.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(
    var mDataList: MutableList<T> = mutableListOf<T>(),
) : RecyclerView.Adapter<BaseViewHolder<T>>() {

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Appends after the old end: with 3 items and 2 added, positions 3 and 4 are reported as
     * inserted.
     */
    fun add(itemList: List<T>) {
        val mSize = mDataList.size
        mDataList.addAll(itemList)
        notifyItemRangeInserted(mSize, itemList.size)
    }

    fun addAt(position: Int, item: T) {
        mDataList.add(position, item)
        notifyDataSetChanged()
    }

    /**
     * Inserts at position and reports a range of that length starting there.
     */
    fun addAt(position: Int, itemList: List<T>) {
        mDataList.addAll(position, itemList)
        notifyItemRangeInserted(position, itemList.size)
    }

    fun setItemAt(position: Int, item: T) {
        mDataList.set(position, item)
        notifyItemChanged(position)
    }

    fun getItemAt(position: Int): T {
        return mDataList.get(position)
    }

    /**
     * Copies dataList first, so passing mDataList itself survives the clear.
     */
    open fun set(dataList: List<T>) {
        val tempDataList = ArrayList(dataList)
        mDataList.clear()
        mDataList.addAll(tempDataList)

        notifyDataSetChanged()
    }

    /**
     * resetPosition redraws the row at this value as well as the new row; this class never updates
     * it.
     */
    var oldPositionClick = -1
    fun removeAt(position: Int) {
        mDataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun clear() {
        mDataList.clear()
        notifyDataSetChanged()
    }

    fun resetPosition(position: Int) {
        notifyItemChanged(oldPositionClick)
        notifyItemChanged(position)
    }
}
