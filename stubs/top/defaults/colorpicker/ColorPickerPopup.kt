// Stand-in for the colour picker library top.defaults.colorpicker (not served by any registry),
// written from its callers: a dialog with hue (and, when enabled, brightness and alpha) sliders and
// a swatch of the colour; the ok button hands the colour to the observer, cancel does not.
package top.defaults.colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

class ColorPickerPopup private constructor(private val builder: Builder) {

    abstract class ColorPickerObserver {
        abstract fun onColorPicked(color: Int)
    }

    fun show(observer: ColorPickerObserver) {
        val context = builder.context
        val hsv = FloatArray(3).also { Color.colorToHSV(builder.initialColor, it) }
        var alpha = Color.alpha(builder.initialColor)
        val swatch = View(context)
        val value = TextView(context)
        fun color() = Color.HSVToColor(alpha, hsv)
        fun refresh() {
            swatch.setBackgroundColor(color())
            value.text = String.format("#%08X", color())
        }
        fun slider(max: Int, start: Int, set: (Int) -> Unit) = SeekBar(context).apply {
            this.max = max
            progress = start
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) { set(progress); refresh() }
                override fun onStartTrackingTouch(bar: SeekBar) {}
                override fun onStopTrackingTouch(bar: SeekBar) {}
            })
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 32, 48, 0)
            if (builder.showIndicator) addView(swatch, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96))
            if (builder.showValue) addView(value)
            // Only hue, brightness and alpha get sliders here, so the picked colour keeps the
            // saturation of the initial colour, whereas the library's colour wheel lets the user
            // change saturation too.
            addView(slider(360, hsv[0].toInt()) { hsv[0] = it.toFloat() })
            if (builder.enableBrightness) addView(slider(100, (hsv[2] * 100).toInt()) { hsv[2] = it / 100f })
            if (builder.enableAlpha) addView(slider(255, alpha) { alpha = it })
        }
        refresh()
        AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(builder.okTitle) { _, _ -> observer.onColorPicked(color()) }
            .setNegativeButton(builder.cancelTitle, null)
            .show()
    }

    class Builder(val context: Context) {
        var initialColor = Color.RED; private set
        var enableBrightness = true; private set
        var enableAlpha = false; private set
        var okTitle = "OK"; private set
        var cancelTitle = "Cancel"; private set
        var showIndicator = true; private set
        var showValue = true; private set

        fun initialColor(color: Int) = apply { initialColor = color }
        fun enableBrightness(enable: Boolean) = apply { enableBrightness = enable }
        fun enableAlpha(enable: Boolean) = apply { enableAlpha = enable }
        fun okTitle(title: String) = apply { okTitle = title }
        fun cancelTitle(title: String) = apply { cancelTitle = title }
        fun showIndicator(show: Boolean) = apply { showIndicator = show }
        fun showValue(show: Boolean) = apply { showValue = show }
        fun build() = ColorPickerPopup(this)
    }
}
