package com.renririo.customicon

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.ui.widget.Widget2x2Provider
import com.renririo.customicon.ui.widget.WidgetUseSetActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A placed widget is filled or changed with a saved widget image, and drawn again after a reboot. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun placedWidgetIsFilledAndDrawnAgainAfterReboot() {
        saveImage("small1.png", 20, 20)
        val id = widgets.createWidget(Widget2x2Provider::class.java, R.layout.widget_layout_2x2)
        widgets.getViewFor(id).findViewById<View>(R.id.mw_widget_empty).performClick()
        val choose = shadowOf(context).nextStartedActivity
        assertEquals(WidgetUseSetActivity::class.java.name, choose.component?.className)

        val activity = Robolectric.buildActivity(WidgetUseSetActivity::class.java, choose).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        idleUntil("the saved widgets") { list.adapter?.itemCount == 1 }
        // The screen's loading animation, beside the list (each row has one of its own), is gone.
        val screen = list.parent as ViewGroup
        assertEquals(View.GONE, (0 until screen.childCount).map { screen.getChildAt(it) }.single { it.id == R.id.animationLayout }.visibility)
        list.shownItem(0).tap()
        idleUntil("the filled widget") { widgets.getViewFor(id).findViewById<View>(R.id.imvPhoto).visibility == View.VISIBLE }
        idleUntil("the placed widget's row") { App.DB.dataMainDao().getWidgetByIdWidget(id) != null }

        // After a reboot the provider draws it again from its stored row, here with another image.
        val other = File(context.filesDir, "small2.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        App.DB.dataMainDao().updateWidgets(id, other.path)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        idleUntil("the redrawn widget") { shownWidth(id) == 30 }
    }

    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(context))

    /** Saves a plain image of this size as a theme's widget image, as the install screen does. */
    private fun saveImage(name: String, width: Int, height: Int): File = File(context.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        App.DB.dataMainDao().insertWidget(WidgetLocal(path, SizeWidget.w2x2.ordinal))
    }

    private fun shownWidth(id: Int) = (widgets.getViewFor(id).findViewById<ImageView>(R.id.imvPhoto).drawable as? BitmapDrawable)?.bitmap?.width

    /**
     * Taps the placed widget and returns the widths:heights of the images its picker shows, once
     * each row has its image; taps the row showing an image of the ratio pick, if given.
     */
    private fun picker(id: Int, pick: Int? = null): List<Int> {
        widgets.getViewFor(id).findViewById<View>(R.id.mw_widget_empty).performClick()
        val activity = Robolectric.buildActivity(WidgetUseSetActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        fun ratio(row: View) = (row.findViewById<ImageView>(R.id.imvWidget).drawable as? BitmapDrawable)?.bitmap?.let { it.width / it.height }
        val rows = { (0 until list.childCount).map { list.getChildAt(it) } }
        idleUntil("the picker's images") { rows().isNotEmpty() && rows().size == list.adapter?.itemCount && rows().all { ratio(it) != null } }
        if (pick != null) {
            rows().first { ratio(it) == pick }.tap()
            idleUntil("the picker to close") { activity.isFinishing }
        }
        return rows().map { ratio(it)!! }
    }

    @Test
    fun twoWidgetsPlacedWithOneImageAreBothDrawnAgainAfterReboot() {
        val image = saveImage("small1.png", 20, 20)
        val ids = widgets.createWidgets(Widget2x2Provider::class.java, R.layout.widget_layout_2x2, 2)
        for (id in ids) {
            picker(id, pick = 1)
            idleUntil("widget $id's row") { App.DB.dataMainDao().getWidgetByIdWidget(id) != null }
        }
        // The image changes on disk; a reboot draws each widget again from its own row.
        image.outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        idleUntil("both widgets redrawn") { ids.all { shownWidth(it) == 30 } }
    }

    @Test
    fun changingAPlacedWidgetKeepsTheSavedImageInThePicker() {
        saveImage("small1.png", 20, 20)
        saveImage("wide1.png", 40, 20)
        val id = widgets.createWidget(Widget2x2Provider::class.java, R.layout.widget_layout_2x2)
        picker(id, pick = 1)
        idleUntil("the widget's row") { App.DB.dataMainDao().getWidgetByIdWidget(id) != null }
        picker(id, pick = 2)
        assertEquals(40, shownWidth(id))
        idleUntil("the changed row") { App.DB.dataMainDao().getWidgetByIdWidget(id)?.imagePath?.endsWith("wide1.png") == true }
        assertTrue(1 in picker(id))
    }
}
