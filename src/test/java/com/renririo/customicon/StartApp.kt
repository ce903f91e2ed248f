package com.renririo.customicon

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renririo.customicon.ui.ViewOnFlashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its host does: the launcher activity, then whatever it starts, until the
 * screen settles. Prints the texts on the screen and saves target/screenshot.png. Not a test:
 * run it by name (see the README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // Unless customicon.baseUrl names a server, the app's stand-in server runs on this machine.
        if (System.getProperty("customicon.baseUrl") == null) startServer()
        println("App server: ${System.getProperty("customicon.baseUrl")}")
        // -Dcustomicon.start=<activity class> starts that screen directly instead of the launcher's.
        val first = System.getProperty("customicon.start")?.let { Class.forName(it).asSubclass(Activity::class.java) }
        var activity: Activity = Robolectric.buildActivity(first ?: ViewOnFlashActivity::class.java).setup().get()
        settle()
        while (true) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(type, next).setup().get()
            settle()
        }
        println("Screen: ${activity.javaClass.name}")
        val root = activity.window.decorView
        texts(root).forEach { println("  $it") }
        // Dialogs open over the screen (such as the update suggestion) have windows of their own.
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { dialog ->
            println("Dialog: ${dialog.javaClass.name}")
            dialog.dialog?.window?.decorView?.let { window -> texts(window).forEach { println("  $it") } }
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
