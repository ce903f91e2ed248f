/*
 * A LinearLayoutManager whose smooth scrolls run at an adjustable speed. Each
 * smoothScrollToPosition call builds a scroller that reads MILLISECONDS_PER_INCH when it computes
 * speed, and setSpeedSlow overwrites that value.
 */
package com.renririo.customicon.extensions.customview

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ScrollLinearLayoutManager(private val context: Context) : LinearLayoutManager(context) {
    private var MILLISECONDS_PER_INCH = 30f

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@ScrollLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Milliseconds per pixel are the per-inch value divided by density, so the default
                // 30 on a density-2 screen gives 15 ms per pixel, and larger values scroll slower.
                return MILLISECONDS_PER_INCH / displayMetrics.density
            }
        }
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }

    fun setSpeedSlow(x: Float) {
        // The stored value is x plus density, not x alone, so x = 100 on a density-3 screen stores
        // 103.
        MILLISECONDS_PER_INCH = x + context.resources.displayMetrics.density
    }
}
