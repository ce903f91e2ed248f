// Stand-in for the guide-tour library smartdevelop.ir.eram.showcaseviewlib (not served by any
// registry): told when a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener

import android.view.View

interface GuideListener {
    fun onDismiss(view: View?)
}
