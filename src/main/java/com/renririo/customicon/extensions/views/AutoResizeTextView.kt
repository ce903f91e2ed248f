/*
 * Shrinks a single-line text view's font in 1px steps during layout until the text fits.
 */
package com.renririo.customicon.extensions.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/** A one-line label whose text shrinks, down to a minimum, until it fits its width. */
class AutoResizeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    /**
     * The starting size, read once the superclass has applied the view's attributes.
     */
    private val maxTextSize = textSize
    private val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics)

    init {
        maxLines = 1
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val available = width - compoundPaddingLeft - compoundPaddingRight
        if (available <= 0) return
        var size = maxTextSize
        paint.textSize = size
        // For a 48px start and text 300px wide in a 200px space, the size drops one pixel per pass
        // until the text fits within 200px or reaches 8sp.
        while (size > minTextSize && paint.measureText(text.toString()) > available) {
            size -= 1f
            paint.textSize = size
        }
        // Only a real change calls setTextSize, which requests layout again.
        if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }
}
