/*
 * Drives the older MainActivity's text-icon creator from start to finish. Two apps are installed,
 * and the creator is opened twice from the Text icons tab, each time making an icon that is saved
 * to the database and pinned as a shortcut. The first open must pass through the four-step guide
 * tour before its validation toasts are checked; the second open has no tour. make performs the
 * same taps for each icon: text, app from a dialog, label, font, colour, then save. The test then
 * checks the pinned shortcuts, the list after a resume, and that a recreated creator still has its
 * fonts.
 */
package com.renririo.customicon

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.ui.activity.MainActivity
import com.renririo.customicon.ui.activity.TextCustomActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import smartdevelop.ir.eram.showcaseviewlib.GuideView

/** The other version's text icon creator: text icons made from the old main screen, pinned for their apps and listed. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextIconCreatorTest {

    /**
     * Every GuideView in the window; the tour wait expects exactly one at a time.
     */
    private fun guides(activity: TextCustomActivity) = activity.window.decorView.findAll<GuideView>()

    /** A touch at the top corner, outside the guide's text box. */
    private fun touchOutside(guide: View) {
        // Down and up share one timestamp at (1, 1), so together they read as a tap near the
        // top-left corner.
        val now = SystemClock.uptimeMillis()
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    private fun make(creator: TextCustomActivity, text: String, app: String, label: String) {
        // Taps imageIcon only when it is shown, so make works whether or not that view is visible
        // on entry.
        creator.findViewById<View>(R.id.imageIcon).takeIf { it.isShown }?.tap()
        creator.findViewById<EditText>(R.id.edtAddText).setText(text)
        creator.findViewById<View>(R.id.imvAdd).tap()
        // The app chooser opens as a dialog, so its list is found in the latest ShadowDialog
        // rather than in the activity.
        val apps = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvSelectapp)
        idleUntil("the app list") { apps.childCount > 0 && app in apps.texts(R.id.tv_name) }
        // indexOf runs over attached rows only, so the app's row must already be bound, which the
        // wait above ensures.
        apps.getChildAt(apps.texts(R.id.tv_name).indexOf(app)).tap()
        // An empty label is allowed here; the test expects it to fall back to the app's name.
        creator.findViewById<EditText>(R.id.editName).setText(label)
        val fonts = creator.findViewById<RecyclerView>(R.id.rcvFont)
        idleUntil("the fonts") { fonts.childCount > 1 }
        // Picks the second font row; the wait guarantees it is attached.
        fonts.getChildAt(1).findViewById<View>(R.id.itemView).tap()
        // The second tab holds the colour list.
        creator.findViewById<TabLayout>(R.id.tabMenu).getTabAt(1)!!.view.tap()
        val colors = creator.findViewById<RecyclerView>(R.id.rcvFontColor)
        idleUntil("the text colours") { colors.childCount > 2 }
        // Picks the third swatch; later the test treats child 0 as the picker entry.
        colors.getChildAt(2).findViewById<View>(R.id.imvShape).tap()
        idleUntil("the edit area") { creator.findViewById<View>(R.id.constraintEdit).width > 0 }
        // imvSuggest is the save button, and the same tap gives the validation toasts in the test.
        creator.findViewById<View>(R.id.imvSuggest).tap()
    }

    @Test
    fun makesTwoTextIconsPinnedForTheirAppsAndListedInTheTextIconsTab() {
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
        installApp("com.example.alpha", "Alpha Notes", Color.RED)
        installApp("com.example.beta", "Beta Maps", Color.BLUE)
        // The controller is kept so the main screen can be paused and resumed later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        idleUntil("the old main screen laid out") { main.binding.viewpager.width > 0 }
        main.findViewById<TabLayout>(R.id.tabMenu).getTabAt(1)!!.view.tap()
        val add = main.findViewById<View>(R.id.btnAdd)
        idleUntil("the Text icons tab") { add.isShown && add.width > 0 }
        // Each call taps Add, builds the creator from the intent that Add started, and waits for
        // its layout.
        fun openCreator(): TextCustomActivity {
            add.tap()
            val creator = Robolectric.buildActivity(TextCustomActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            idleUntil("the creator laid out") { creator.findViewById<View>(R.id.imvAdd).width > 0 }
            return creator
        }

        // The first open runs the four-step guide tour; a touch outside moves it on.
        val first = openCreator()
        repeat(4) { step ->
            idleUntil("guide step ${step + 1}") { guides(first).singleOrNull()?.width ?: 0 > 0 }
            // Only the first tour step is saved as a screenshot.
            if (step == 0) screenshot(first, "old-text-creator")
            touchOutside(guides(first).single())
        }
        // After the fourth outside touch no guide remains, and the closing toast has been shown.
        assertEquals(0, guides(first).size)
        assertEquals("Good luck", ShadowToast.getTextOfLatestToast())

        // Its own checks: a text, then an app.
        first.findViewById<View>(R.id.imvSuggest).tap()
        // Saving with no text fails on the text; the next try, with text but no app, fails on the
        // app.
        assertEquals("Failed: Input name to enter text", ShadowToast.getTextOfLatestToast())
        first.findViewById<View>(R.id.imageIcon).tap()
        first.findViewById<EditText>(R.id.edtAddText).setText("AN")
        first.findViewById<View>(R.id.imvSuggest).tap()
        assertEquals("Failed: Please select app to icon", ShadowToast.getTextOfLatestToast())

        // An empty label takes the app's name.
        make(first, "AN", "Alpha Notes", "")
        // Waits on the database row count rather than the UI, since the save completes
        // asynchronously.
        idleUntil("the first icon") { runBlocking { App.DB.dataMainDao().getAllData().first() }.size == 1 }
        // The field's cursor (the accent colour) is not drawn into the icon.
        val icon = runBlocking { App.DB.dataMainDao().getAllData().first() }.single().bitmap
        // With the stride equal to the width, getPixels fills the array row by row with no gaps,
        // width×height ints in all.
        val pixels = IntArray(icon.width * icon.height).also { icon.getPixels(it, 0, icon.width, 0, 0, icon.width, icon.height) }
        val cursor = first.getColor(R.color.colorAccent)
        // No pixel may equal the accent colour exactly; a nearby anti-aliased shade would not be
        // counted.
        assertEquals(0, pixels.count { it == cursor })
        screenshot(first, "old-text-creator-made")
        // The picker entry, then a colour: each swatch redrawn keeps its own image and tint.
        val colors = first.findViewById<RecyclerView>(R.id.rcvFontColor)
        // Child 0 is the picker entry and child 3 a plain colour; tapping both makes the list
        // redraw before the check.
        colors.getChildAt(0).findViewById<View>(R.id.imvShape).tap()
        colors.getChildAt(3).findViewById<View>(R.id.imvShape).tap()
        // Draws five frames so that the rebinding and redrawing settle.
        repeat(5) { frames() }
        (0 until colors.childCount).map { colors.getChildAt(it) }.forEach {
            // Position 0 is the picker: it must keep a bitmap drawable with no tint, while every
            // other swatch has a colour filter and some other drawable.
            val picker = colors.getChildAdapterPosition(it) == 0
            val swatch = it.findViewById<ImageView>(R.id.imvShape)
            assertEquals(picker, swatch.drawable is BitmapDrawable)
            assertEquals(picker, swatch.colorFilter == null)
        }

        val second = openCreator()
        // The tour runs only on the first open.
        assertEquals(0, guides(second).size)
        make(second, "BM", "Beta Maps", "Bee")
        idleUntil("the second icon") { runBlocking { App.DB.dataMainDao().getAllData().first() }.size == 2 }

        // Shortcut ids are the target packages, and the second label is the typed "Bee" rather
        // than the app's name.
        val pinned = ShortcutManagerCompat.getShortcuts(main, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        assertEquals(mapOf("com.example.alpha" to "Alpha Notes", "com.example.beta" to "Bee"),
            pinned.associate { it.id to it.shortLabel.toString() })
        // Each shortcut carries its app's package in the package_intent extra; sorting makes the
        // pin order irrelevant.
        assertEquals(listOf("com.example.alpha", "com.example.beta"), pinned.map { it.intent.getStringExtra("package_intent") }.sorted())

        // Back on the old main screen, the Text icons tab lists both.
        controller.pause().resume()
        val icons = main.findViewById<RecyclerView>(R.id.rcvTextIcon)
        idleUntil("the listed icons") { icons.childCount == 2 }
        assertEquals(listOf("Alpha Notes", "Bee"), icons.texts(R.id.tvLabel))

        // Recreated by the system (turned, or restored), the creator comes back with its font pages.
        add.tap()
        // recreate() destroys and rebuilds the creator as a configuration change would, and the
        // fonts must come back without the test repeating any step.
        val turned = Robolectric.buildActivity(TextCustomActivity::class.java, shadowOf(main).nextStartedActivity).setup().recreate().get()
        val fonts = turned.findViewById<RecyclerView>(R.id.rcvFont)
        idleUntil("the fonts of the recreated creator") { fonts.isShown && fonts.childCount > 1 }
    }
}
