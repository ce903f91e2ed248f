// Stand-in for the priberio "mytools" library's SpaceItemDecorator (not served by any registry):
// written here from its callers.
package com.priberio.mytools.spanlayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Adds left, top, right and bottom space, in pixels, around every item. */
class SpaceItemDecorator(
    private val spaceLeft: Int,
    private val spaceTop: Int,
    private val spaceRight: Int,
    private val spaceBottom: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spaceLeft, spaceTop, spaceRight, spaceBottom)
    }
}
