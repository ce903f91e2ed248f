/*
 * Kotlin extension helpers for UI chores: hiding the keyboard, toggling visibility, inflating
 * layouts, building RecyclerView managers and dividers, sizing views by screen share, and
 * debouncing clicks. Sizing goes from getDisplayMetrics through percent into the view's existing
 * layout params.
 */
package com.priberio.mytools.tools

import android.app.Activity
import android.content.Context
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.mytools.spanlayout.SpaceItemDecorator

fun Activity.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view must be attached so its window token is not null. Flags 0 hides the keyboard
    // however it was shown.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.layoutInflater(): LayoutInflater = LayoutInflater.from(this.context)

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun TextView.string() = text.toString()


fun EditText.setMultiLineCapSentencesAndDoneAction() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    // setRawInputType changes only the content type, leaving key listener and transformation as
    // they are.
    setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
}

fun TextView.setMultiLineCapSentences() {
    setRawInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE)
}

/**
 * Integer math truncates: 1080.percent(75) is 810, and 1079.percent(33) is 356.
 */
fun Int.percent(percent: Int) = (this * percent) / 100

fun ViewGroup.inflate(layoutRes: Int): View {
    // Passing the parent gives the root its layout params, and false leaves adding the view to the
    // caller.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun View.inflate(layoutRes: Int): View {
    // With a null root, the inflated view gets no layout params from its layout_ attributes.
    return LayoutInflater.from(context).inflate(layoutRes, null, false)
}

fun Context.getLinearVerticalLayoutManager(reverseLayout : Boolean = false) = LinearLayoutManager(this, RecyclerView.VERTICAL, reverseLayout)

fun Context.getLinearHorizontalLayoutManager(reverseLayout: Boolean = false) = LinearLayoutManager(this, RecyclerView.HORIZONTAL, reverseLayout)

fun Context.getGridLayoutManager(spanCount: Int = 3) = GridLayoutManager(this, spanCount)

fun RecyclerView.setDivider(drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(
        context,
        drawableRes
    )
    // If the drawable cannot be loaded, nothing is added. Each call adds another decoration.
    drawable?.let {
        divider.setDrawable(it)
        addItemDecoration(divider)
    }
}

fun Context.getDisplayMetrics(): DisplayMetrics {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics
}

fun Context.getDisplayWidth() = getDisplayMetrics().widthPixels

fun Context.getDisplayHeight() = getDisplayMetrics().heightPixels

fun View.setScaleWidthDisplay(percent: Int){
    val width = context.getDisplayWidth().percent(percent)
    // Writes into the existing layout params, so the view must already have them. 1080 px at 50
    // gives 540.
    layoutParams.width = width
}

fun View.setScaleHeightDisplay(percent : Int){
    val height = context.getDisplayHeight().percent(percent)
    layoutParams.height = height
}

fun View.setScaleDisplay(percent : Int){
    this.setScaleHeightDisplay(percent)
    // Each axis uses its own display size, so the view follows the screen's aspect ratio.
    this.setScaleWidthDisplay(percent)
}

fun View.setSingleClick(execution: () -> Unit) {
    // Ignores clicks that arrive within 300 ms of the last accepted one
    val safeClickListener = object : View.OnClickListener {
        // Kept per listener and starting at 0, so the first click always passes. Ignored clicks
        // don't move it: after an accepted click at 1000 ms, a click at 1250 is dropped and one at
        // 1300 runs.
        var lastClickTime: Long = 0L

        override fun onClick(v: View?) {
            if (System.currentTimeMillis() - lastClickTime < 300L) {
                return
            }
            lastClickTime = System.currentTimeMillis()
            execution()
        }
    }
    this.setOnClickListener(safeClickListener)
}

/**
 * Builds a new decorator on each call, with all four arguments set to 10.
 */
fun initItemDecoration() = SpaceItemDecorator(10, 10, 10, 10)

fun Context.mGridLayoutManager(spanCount: Int) = GridLayoutManager(this, spanCount)
