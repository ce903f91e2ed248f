// Stand-in for the priberio "mytools" library's OrientationTouchRecyclerView (not served by any
// registry): a RecyclerView that leaves touches across its scroll direction to its parent.
package com.priberio.mytools.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class OrientationTouchRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val horizontal = layoutManager?.canScrollHorizontally() == true
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                parent?.requestDisallowInterceptTouchEvent(if (horizontal) dx >= dy else dy >= dx)
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
