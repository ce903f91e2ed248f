/*
 * Drives the older MainActivity and SettingsActivity under Robolectric with native graphics, so
 * views really draw and screenshots hold pixels. The helpers here install launchable packages into
 * the shadow package manager, render a window to a bitmap and write PNGs under target/, and other
 * test files in this package call them too. The main-screen test seeds two apps and two saved
 * icons before the activity exists. It then walks the image tab, the text tab and the drawer in
 * that order, waiting with idleUntil before each assertion. The settings test opens
 * SettingsActivity twice with different title extras and checks which of its two layouts shows.
 */
package com.renririo.customicon

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.data.model.owner.CreateIconModel
import com.renririo.customicon.ui.activity.MainActivity
import com.renririo.customicon.ui.activity.SettingsActivity
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Installs a launchable app with this label and a plain icon of this colour. */
fun installApp(pkg: String, label: String, color: Int) {
    // Works on the shadow of the application's package manager, so the package exists only inside
    // this Robolectric run and is never installed on a device.
    shadowOf(ApplicationProvider.getApplicationContext<App>().packageManager).apply {
        installPackage(PackageInfo().apply {
            packageName = pkg
            // nonLocalizedLabel is what loading the label returns when it is set, so the app lists
            // show exactly the given text, e.g. "Alpha Notes".
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; enabled = true }
        })
        // A flat colour icon lets screenshots tell the apps apart: red for Alpha and blue for Beta
        // in the tests.
        setApplicationIcon(pkg, ColorDrawable(color))
        // The launcher component's class name is derived from the package, e.g.
        // com.example.alpha.Main; only intent resolution sees it, so no such class has to exist.
        val launcher = ComponentName(pkg, "$pkg.Main")
        addActivityIfNotPresent(launcher)
        // The ACTION_MAIN plus CATEGORY_LAUNCHER filter makes the package count as launchable. The
        // activity must be added first so that the filter has something to attach to.
        addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }
}

/** Draws the activity's window once, as a frame on screen (animations that run from draw move on). */
fun frame(activity: Activity): Bitmap {
    val root = activity.window.decorView
    // Uses the decor view's current laid-out size, and createBitmap throws on a zero width or
    // height, so callers must wait for layout before calling this.
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    // This draws into a bitmap rather than capturing the display; running draw also moves
    // draw-driven animations on, which the drawer wait relies on.
    root.draw(Canvas(bitmap))
    return bitmap
}

/** Saves the activity's window as target/<name>.png. */
fun screenshot(activity: Activity, name: String) {
    // The path is relative to the working directory, so the target folder must already exist or
    // opening the stream throws; the quality of 100 has no effect on lossless PNG.
    File("target/$name.png").outputStream().use { frame(activity).compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The other version's main screen, started directly. */
fun startOldMain(): MainActivity {
    // setup() takes the activity through create, start and resume, but the layout pass may not
    // have run yet. The wait for a non-zero viewpager width ensures that it has.
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idleUntil("the old main screen laid out") { main.binding.viewpager.width > 0 }
    return main
}

/**
 * Reads one TextView id from each child currently attached, in child order. Rows that are not
 * bound are absent from the result, and a row without that id throws on the null view.
 */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

/** The other version's main screen and its settings screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldMainScreenTest {

    @Test
    fun listsAppsAndMadeIconsAndOpensSettingsFromTheDrawer() {
        // Set before any activity is built, so the property is already in place when the app
        // starts.
        System.setProperty("customicon.baseUrl", "http://127.0.0.1:9/")
        installApp("com.example.alpha", "Alpha Notes", Color.RED)
        installApp("com.example.beta", "Beta Maps", Color.BLUE)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Both rows share one 8×8 bitmap; only the label and the package differ, and the labels
        // are what the Text icons list shows.
        App.DB.dataMainDao().insertAll(CreateIconModel(0, bitmap, "Mail", "com.example.alpha"))
        App.DB.dataMainDao().insertAll(CreateIconModel(0, bitmap, "Maps", "com.example.beta"))
        val main = startOldMain()

        // Image icons: the launchable apps, filtered by the search box.
        val apps = main.findViewById<RecyclerView>(R.id.rcvImageIcon)
        // Waits until both labels are bound, not just the first row; containsAll leaves their
        // order unchecked.
        idleUntil("the installed apps") { apps.childCount > 0 && apps.texts(R.id.tvName).containsAll(listOf("Alpha Notes", "Beta Maps")) }
        screenshot(main, "old-main")
        // setText fires the search box's text watchers; "bet" matches Beta Maps but not Alpha
        // Notes.
        main.findViewById<EditText>(R.id.edtSearch).setText("bet")
        // Checks the adapter count and the attached children together, since the adapter can
        // change before the RecyclerView lays out again.
        idleUntil("the filtered apps") { apps.adapter!!.itemCount == 1 && apps.childCount == 1 }
        assertEquals(listOf("Beta Maps"), apps.texts(R.id.tvName))

        // Text icons: the saved icons; one is deleted.
        main.findViewById<TabLayout>(R.id.tabMenu).getTabAt(1)!!.view.tap()
        // This list lives on the second tab, selected just above.
        val icons = main.findViewById<RecyclerView>(R.id.rcvTextIcon)
        // isShown keeps the wait from counting rows of a page that is not yet visible; two
        // children match the two seeded rows.
        idleUntil("the saved icons") { icons.isShown && icons.childCount == 2 }
        assertEquals(listOf("Mail", "Maps"), icons.texts(R.id.tvLabel))
        screenshot(main, "old-main-text-icons")
        // Deletes the first row, Mail. The checks that follow cover both the list and the
        // database, so the removal must reach the DAO and not just the adapter.
        icons.getChildAt(0).findViewById<View>(R.id.deleteIcon).tap()
        idleUntil("the deleted icon") { icons.childCount == 1 }
        assertEquals(listOf("Maps"), icons.texts(R.id.tvLabel))
        // first() collects one emission of the DAO's flow and stops, and runBlocking makes that
        // synchronous inside the test.
        assertEquals(listOf("Maps"), runBlocking { App.DB.dataMainDao().getAllData().first() }.map { it.label })

        // The settings button opens the drawer; its how-to-use row opens the settings screen.
        main.findViewById<View>(R.id.imvSetting).tap()
        val use = main.findViewById<View>(R.id.linearUse)
        // Each check draws a frame first because the drawer's slide advances on draw; without it,
        // isDrawerOpen could stay false.
        idleUntil("the open drawer") { frame(main); main.binding.drawerLayout.isDrawerOpen(GravityCompat.START) }
        screenshot(main, "old-main-drawer")
        use.tap()
        // nextStartedActivity takes the recorded intent off the queue; the settings screen is not
        // created here, only its intent checked.
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        // The extra carries the localized title text itself, and the second test shows
        // SettingsActivity choosing its content by that text.
        assertEquals(main.getString(R.string.how_to_use), settings.getStringExtra("extra"))
    }

    @Test
    fun settingsShowsTheGuidesOrTheTermsPerItsTitle() {
        val context = ApplicationProvider.getApplicationContext<App>()
        // Each call builds a fresh SettingsActivity with the given string resource's text as its
        // extra, then waits for its first layout.
        fun open(title: Int): SettingsActivity {
            val intent = Intent(context, SettingsActivity::class.java).putExtra("extra", context.getString(title))
            val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            idleUntil("the settings screen laid out") { activity.window.decorView.width > 0 }
            return activity
        }
        val guides = open(R.string.how_to_use)
        val pager = guides.findViewById<ViewPager2>(R.id.viewpager)
        // With the how-to-use title the screen shows a three-page pager and a matching three-tab
        // bar, and hides the scroll view that the terms use.
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(3, guides.findViewById<TabLayout>(R.id.tabTheme).tabCount)
        assertEquals(View.GONE, guides.findViewById<View>(R.id.nestedScroll).visibility)
        // findAll searches the whole pager because ViewPager2 hosts its pages in an inner
        // RecyclerView. The wait ends when a guide image has both a drawable and a width, so it is
        // loaded and laid out.
        idleUntil("the first guide") { pager.isShown && pager.findAll<ImageView>().any { it.id == R.id.ivImg && it.drawable != null && it.width > 0 } }
        screenshot(guides, "old-settings-guides")

        // The terms title gives the opposite layout: terms text shown, pager gone, and the toolbar
        // set to the term string.
        val terms = open(R.string.term_content)
        assertEquals(terms.getString(R.string.term), terms.findViewById<TextView>(R.id.tvToolBar).text.toString())
        // Only the opening words are checked, so the rest of the terms text can change without
        // failing this.
        assertTrue(terms.findViewById<TextView>(R.id.textView).let { it.isShown && it.text.startsWith("Term of use") })
        assertEquals(View.GONE, terms.findViewById<View>(R.id.viewpager).visibility)
    }
}
