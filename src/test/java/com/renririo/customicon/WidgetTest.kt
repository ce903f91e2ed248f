package com.renririo.customicon

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.renririo.customicon.data.enum_.SizeWidget
import com.renririo.customicon.data.model.widget.WidgetLocal
import com.renririo.customicon.ui.widget.Widget2x2Provider
import com.renririo.customicon.ui.widget.WidgetUseSetActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J13: a placed widget is filled with a saved widget image, and drawn again after a reboot. */
@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun placedWidgetIsFilledAndDrawnAgainAfterReboot() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val image = File(context.filesDir, "small1.png").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // An image saved from a theme's widgets (J12).
        App.DB.dataMainDao().insertWidget(WidgetLocal(image.path, SizeWidget.w2x2.ordinal))

        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(Widget2x2Provider::class.java, R.layout.widget_layout_2x2)
        widgets.getViewFor(id).findViewById<View>(R.id.mw_widget_empty).performClick()
        val choose = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(WidgetUseSetActivity::class.java.name, choose.component?.className)

        val activity = Robolectric.buildActivity(WidgetUseSetActivity::class.java, choose).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcView)
        idleUntil("the saved widgets") { list.adapter?.itemCount == 1 }
        list.shownItem(0).tap()
        idleUntil("the filled widget") { widgets.getViewFor(id).findViewById<View>(R.id.imvPhoto).visibility == View.VISIBLE }
        idleUntil("the placed widget's row") { App.DB.dataMainDao().getWidgetByIdWidget(id) != null }

        // After a reboot the provider draws it again from its stored row, here with another image.
        val other = File(context.filesDir, "small2.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        App.DB.dataMainDao().updateWidgets(id, other.path)
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.packageName))
        fun shownWidth() = (widgets.getViewFor(id).findViewById<ImageView>(R.id.imvPhoto).drawable as? BitmapDrawable)?.bitmap?.width
        idleUntil("the redrawn widget") { shownWidth() == 30 }
    }
}
