package com.renririo.customicon

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import appserver.Catalogue
import appserver.Theme
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.ui.ViewOnFlashActivity
import com.renririo.customicon.ui.discover.ItemDownloadNewestAdapter
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.preview.PreviewThemeActivity
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the app's stand-in server on this machine and points the app at it. */
fun startServer(catalogue: Catalogue = AppServer.load()): AppServer {
    val server = AppServer(catalogue)
    System.setProperty("customicon.baseUrl", server.start())
    return server
}

/** The port of the server the app is pointed at. */
fun appPort(): Int = java.net.URI(System.getProperty("customicon.baseUrl")).port

/** A brief network outage: the server is down while block runs, then serves again at the same address. */
fun AppServer.outage(block: () -> Unit) {
    stop()
    block()
    start(appPort())
}

/**
 * Scrolls a paged theme list to its end while the server is down, so its next page fails; then,
 * with the server back, scrolls to the end again as a user would.
 */
fun AppServer.scrollOnAfterAFailedPage(screen: Fragment, list: RecyclerView) {
    val pages = ViewModelProvider(screen)[ThemeViewModel::class.java].themeLiveData
    frames()
    outage {
        list.scrollBy(0, 100_000)
        idleUntil("the failed page") { pages.value?.status == StateData.DataStatus.ERROR }
    }
    list.scrollBy(0, -300)
    frames()
    list.scrollBy(0, 100_000)
}

/** The catalogue with eight more Dark themes, so the Dark category fills more than one page. */
fun Catalogue.withMoreDarkThemes(): Catalogue = apply {
    themes += (1..8).map { Theme("d$it", "Dusk $it", "dusk_$it", category = "Dark", preview = 2, numberIcon = 25, isFree = it % 2 == 0, color = "37474F") }
}

/** Lets the main looper and the app's background work run until check passes. */
fun idleUntil(what: String, check: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        // The clock moves on too, so delayed work comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (check()) return
        Thread.sleep(20)
    }
    fail("Timed out waiting for $what")
}

/**
 * Lets the app's loads still in flight (images, server answers) land before the test ends, so none
 * of them reaches the main looper while the next test sets up.
 */
fun AppServer.stopAfterSettling() {
    repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(25)
    }
    stop()
}

/** Starts the app from its launcher activity and returns the main screen it opens. */
fun startMain(): MainActivity {
    val splash = Robolectric.buildActivity(ViewOnFlashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val next = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** From the app's start: the preview of a top-download theme, as the Discover tab opens it. */
fun openPreview(position: Int): PreviewThemeActivity {
    val main = startMain()
    main.discoverRow(ItemDownloadNewestAdapter::class.java).shownItem(position).tap()
    shadowOf(Looper.getMainLooper()).idle()
    val previewIntent = shadowOf(main).nextStartedActivity
    return Robolectric.buildActivity(PreviewThemeActivity::class.java, previewIntent).setup().get()
}

/** This view and all views under it, depth first. */
fun View.allViews(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).allViews() } else emptyList()

inline fun <reified T : View> View.findAll(): List<T> = allViews().filterIsInstance<T>()

/** Lets the main looper run a few frames, so the windows lay out what changed. */
fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Taps this view as a user would: only when it is shown on screen with a size. */
fun View.tap() {
    frames()
    val name = try { resources.getResourceEntryName(id) } catch (e: Exception) { javaClass.simpleName }
    assertTrue("$name is not shown with a size (${width}x$height)", isShown && width > 0 && height > 0 && getGlobalVisibleRect(Rect()))
    performClick()
}

/** Scrolls the list as a user would until the item at this position is on screen, and returns its view. */
fun RecyclerView.shownItem(position: Int): View {
    scrollToPosition(position)
    frames()
    return findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("No item $position on screen (list ${width}x$height)")
}

/** The position on the Discover tab of the nth row whose own list has this adapter, once it is filled. */
fun MainActivity.discoverRowPosition(type: Class<*>, nth: Int = 0): Int {
    val discover = findViewById<RecyclerView>(R.id.rcvDiscover)
    var position = -1
    idleUntil("the Discover rows") {
        position = (0 until (discover.adapter?.itemCount ?: 0)).filter { p ->
            discover.shownItem(p).findAll<RecyclerView>().any { type.isInstance(it.adapter) && it.adapter!!.itemCount > 0 }
        }.getOrElse(nth) { -1 }
        position >= 0
    }
    return position
}

/** That Discover row's own list, scrolled on screen. */
fun MainActivity.discoverRow(type: Class<*>, nth: Int = 0): RecyclerView =
    findViewById<RecyclerView>(R.id.rcvDiscover).shownItem(discoverRowPosition(type, nth))
        .findAll<RecyclerView>().first { type.isInstance(it.adapter) }

/** The themes a preview intent carries, and the position it opens at. */
fun previewOf(activity: Activity): Pair<List<JsonObject>, Int> {
    val intent: Intent = shadowOf(activity).nextStartedActivity
    val list = JsonParser.parseString(intent.getStringExtra("list_data")).asJsonArray
    return list.map { it.asJsonObject } to intent.getIntExtra("position", -1)
}

val JsonObject.title: String get() = this["title"].asString
