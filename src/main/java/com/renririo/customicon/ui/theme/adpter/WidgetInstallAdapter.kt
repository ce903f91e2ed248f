/*
 * Shows a vertical list of widget categories, where each row holds its own nested RecyclerView of
 * widgets. getItemViewType maps each item's nameCat to 0, 1 or 2, and that number picks the
 * holder. Each holder's bind builds a new detail adapter, stores it in the matching adapterSmall,
 * adapterMedium or adapterBig field, and forwards its listener to onCallback. notifyAllItem and
 * notifyItem reach the nested lists only through those fields, so they act on the adapter of each
 * kind that was bound most recently.
 */
package com.renririo.customicon.ui.theme.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renririo.customicon.data.model.WidgetItem
import com.renririo.customicon.data.model.WidgetModel
import com.renririo.customicon.databinding.ViewholderWidgetListBinding
import com.renririo.customicon.ui.adapter.BigWidgetDetailAdapter
import com.renririo.customicon.ui.adapter.MediumWidgetDetailAdapter
import com.renririo.customicon.ui.adapter.SmallWidgetDetailAdapter
import com.priberio.mytools.customview.DefaultWidgetDecorator
import com.priberio.mytools.customview.GridSpacingWidgetSmallDecoration
import com.renririo.customicon.extensions.utils.DimensUtil

/**
 * The three callback arguments are passed on unchanged from the nested adapter's listener; a null
 * onCallback means selections are dropped.
 */
class WidgetInstallAdapter(val onCallback: ((WidgetModel, Int, Int) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listWidget = mutableListOf<WidgetItem>()
    /**
     * Each field is null until a row of that kind is bound, and every later bind of that kind
     * overwrites it.
     */
    private var adapterSmall: SmallWidgetDetailAdapter? = null
    private var adapterMedium: MediumWidgetDetailAdapter? = null
    private var adapterBig: BigWidgetDetailAdapter? = null

    fun submitList(newData: List<WidgetItem>) {
        listWidget.clear()
        listWidget.addAll(newData)
        // Redraws every row, which makes each holder build a new nested adapter.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // All three holders inflate the same layout and differ only in how bind sets up rcvWidget;
        // any viewType other than 0 or 1 falls through to the big holder.
        when (viewType) {
            0 -> {
                return SmallWidgetHolder(
                    ViewholderWidgetListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            1 -> {
                return MediumWidgetHolder(
                    ViewholderWidgetListBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        return BigWidgetHolder(
            ViewholderWidgetListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * For any kind whose field is still null, the safe call skips it.
     */
    fun notifyAllItem() {
        adapterSmall?.notifyDataSetChanged()
        adapterMedium?.notifyDataSetChanged()
        adapterBig?.notifyDataSetChanged()
    }

    /**
     * currentPos selects the nested adapter by value and is also used as the outer row position.
     * For example, currentPos 1 with selectPos 3 refreshes item 3 of adapterMedium and outer row
     * 1. Values other than 0–2 do nothing.
     */
    fun notifyItem(currentPos: Int, selectPos: Int) {
        when (currentPos) {
            0 -> {
                adapterSmall?.notifyItemChanged(selectPos, 1)
                // onBindViewHolder with payloads is not overridden, so RecyclerView's default
                // forwards to the full bind, and that replaces adapterSmall with a new instance.
                notifyItemChanged(currentPos, 1)
            }

            1 -> {
                adapterMedium?.notifyItemChanged(selectPos, 1)
                notifyItemChanged(currentPos, 1)
            }

            2 -> {
                adapterBig?.notifyItemChanged(selectPos, 1)
                notifyItemChanged(currentPos, 1)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                (holder as SmallWidgetHolder).bind(position)
            }

            1 -> {
                (holder as MediumWidgetHolder).bind(position)
            }

            else -> {
                (holder as BigWidgetHolder).bind(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any nameCat other than the two listed strings, including an unknown one, is treated as
        // big (2).
        return when (listWidget[position].nameCat) {
            "widget_small" -> 0
            "widget_medium" -> 1
            else -> 2
        }
    }

    override fun getItemCount() = listWidget.size

    inner class SmallWidgetHolder(private val binding: ViewholderWidgetListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.rcvWidget.setHasFixedSize(true)
            // The nested adapter is built with this row's position, which it may pass back as
            // currentPos.
            adapterSmall = SmallWidgetDetailAdapter(position).apply {
                listener = { item, currentPos, selectPos -> onCallback?.invoke(item, currentPos, selectPos) }
            }
            adapterSmall?.submitList(listWidget[position].widgets)
            // Small widgets are laid out in a two-column grid.
            val layoutManager = GridLayoutManager(binding.root.context, 2)
            // Holders are recycled, so the guard adds the spacing decoration only once per view
            // instead of stacking another one on each bind.
            if (binding.rcvWidget.itemDecorationCount == 0) {
                binding.rcvWidget.addItemDecoration(
                    GridSpacingWidgetSmallDecoration(
                        DimensUtil.dpToPx(
                            15
                        ), 2
                    )
                )
            }
            binding.rcvWidget.layoutManager = layoutManager
            binding.rcvWidget.adapter = adapterSmall
        }
    }

    inner class MediumWidgetHolder(private val binding: ViewholderWidgetListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.rcvWidget.setHasFixedSize(true)
            adapterMedium = MediumWidgetDetailAdapter(position).apply {
                listener = { item, currentPos, selectPos -> onCallback?.invoke(item, currentPos, selectPos) }
            }
            adapterMedium?.submitList(listWidget[position].widgets)
            // Medium widgets use a single-column vertical list with 15 dp spacing.
            val layoutManager = LinearLayoutManager(binding.root.context)
            if (binding.rcvWidget.itemDecorationCount == 0) {
                binding.rcvWidget.addItemDecoration(
                    DefaultWidgetDecorator(
                        0, DimensUtil.dpToPx(15)
                    )
                )
            }
            binding.rcvWidget.layoutManager = layoutManager
            binding.rcvWidget.adapter = adapterMedium
        }
    }

    inner class BigWidgetHolder(private val binding: ViewholderWidgetListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.rcvWidget.setHasFixedSize(true)
            adapterBig = BigWidgetDetailAdapter(position).apply {
                listener = { item, currentPos, selectPos -> onCallback?.invoke(item, currentPos, selectPos) }
            }
            adapterBig?.submitList(listWidget[position].widgets)
            val layoutManager = LinearLayoutManager(binding.root.context)
            // The same guard applies here; big widgets get 10 dp spacing instead.
            if (binding.rcvWidget.itemDecorationCount == 0) {
                binding.rcvWidget.addItemDecoration(
                    DefaultWidgetDecorator(
                        0, DimensUtil.dpToPx(
                            10
                        )
                    )
                )
            }
            binding.rcvWidget.layoutManager = layoutManager
            binding.rcvWidget.adapter = adapterBig
        }
    }


}
