// Stand-in for the guide-tour library smartdevelop.ir.eram.showcaseviewlib (not served by any
// registry), written from its callers: a dimmed layer over the activity shows the title and the
// text under the target view; a touch outside the text box dismisses it and tells the listener.
package smartdevelop.ir.eram.showcaseviewlib

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

@SuppressLint("ViewConstructor")
class GuideView private constructor(
    private val activity: Activity,
    private val target: View?,
    private val listener: GuideListener?,
    title: String,
    text: String,
) : FrameLayout(activity) {
    private val message = TextView(activity).apply {
        this.text = "$title\n$text"
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.WHITE)
        setPadding(32, 24, 32, 24)
    }

    init {
        setBackgroundColor(0x99000000.toInt())
        addView(message, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val spot = Rect()
        if (target != null && target.getGlobalVisibleRect(spot)) {
            val y = spot.bottom.coerceAtMost(height - message.height)
            message.layout(0, y, message.width, y + message.height)
            message.offsetLeftAndRight((width - message.width) / 2)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val box = Rect()
            message.getHitRect(box)
            if (!box.contains(event.x.toInt(), event.y.toInt())) dismiss()
        }
        return true
    }

    fun show() {
        (activity.window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        listener?.onDismiss(target)
    }

    class Builder(private val activity: Activity) {
        private var title = ""
        private var text = ""
        private var target: View? = null
        private var listener: GuideListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setContentText(text: String) = apply { this.text = text }
        /**
         * The gravity and dismiss type passed here are ignored, so the message always sits under
         * the target and a touch outside it always dismisses, whereas the library places the box
         * by the chosen gravity and dismisses as the chosen DismissType says.
         */
        fun setGravity(gravity: Gravity) = this
        fun setTargetView(view: View) = apply { target = view }
        fun setDismissType(type: DismissType) = this
        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }
        fun build() = GuideView(activity, target, listener, title, text)
    }
}
