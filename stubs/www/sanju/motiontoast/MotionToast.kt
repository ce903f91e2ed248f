// Stand-in for the MotionToast library (www.sanju.motiontoast, not served by any registry), written
// from its callers: it shows the title and the message as a plain toast.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

enum class MotionToastStyle { SUCCESS, ERROR, WARNING, INFO, DELETE, NO_INTERNET }

class MotionToast {
    companion object {
        const val GRAVITY_BOTTOM = Gravity.BOTTOM
        const val LONG_DURATION = 5000L
        const val SHORT_DURATION = 2000L

        fun darkToast(context: Activity, title: String, message: String, style: MotionToastStyle,
                      position: Int, duration: Long, font: Typeface?) = show(context, title, message, duration)

        fun darkColorToast(context: Activity, title: String, message: String, style: MotionToastStyle,
                           position: Int, duration: Long, font: Typeface?) = show(context, title, message, duration)

        private fun show(context: Activity, title: String, message: String, duration: Long) {
            val length = if (duration > SHORT_DURATION) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            Toast.makeText(context, "$title: $message", length).show()
        }
    }
}
