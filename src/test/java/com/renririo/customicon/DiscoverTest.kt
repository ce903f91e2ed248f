/*
 * Drives the Discover tab of MainActivity through Robolectric against an AppServer. setUp starts
 * the server and then the main screen before each test, and tearDown stops the server. Rows are
 * found by adapter class and index. Each tap's outcome is read back from the preview that
 * previewOf returns, the next started activity, the bottom navigation or the visible fragment. The
 * see-all and category tests open a dialog, wait for its list's first page, then check that a
 * second page arrives.
 */
package com.renririo.customicon

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.detail.DetailCategoryThemeFragment
import com.renririo.customicon.ui.detail.DetailThemeFragment
import com.renririo.customicon.ui.discover.DiscoverFragment
import com.renririo.customicon.ui.discover.ItemBannerAdapter
import com.renririo.customicon.ui.discover.ItemDownloadNewestAdapter
import com.renririo.customicon.ui.discover.ItemTrendingOwnerThemeAdapter
import com.renririo.customicon.ui.icon.OwnerFragment
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.settings.SettingsFragment
import com.renririo.customicon.ui.theme.ThemeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Discover tab against the app's stand-in server: its home rows, see-all lists and trending categories. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    /**
     * Reassigned in categoryThemesAskAgainForANextPageThatFailed, so tearDown stops whichever
     * server was started last.
     */
    private lateinit var server: AppServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // The server is started before the main screen so that the screen's first requests can
        // reach it.
        server = startServer()
        main = startMain()
    }

    @After
    fun tearDown() = server.stopAfterSettling()

    /**
     * nth tells apart rows that share an adapter class: the top-download and newest rows both use
     * ItemDownloadNewestAdapter, and the two banners both use ItemBannerAdapter.
     */
    private fun rowPosition(type: Class<*>, nth: Int = 0) = main.discoverRowPosition(type, nth)

    private fun row(type: Class<*>, nth: Int = 0) = main.discoverRow(type, nth)

    private fun dialog(type: Class<out DialogFragment>): DialogFragment {
        // Waits until a fragment of the given type is in the fragment manager, then returns the
        // first such one; the cast holds because type is bounded by DialogFragment.
        idleUntil(type.simpleName) { main.supportFragmentManager.fragments.any(type::isInstance) }
        return main.supportFragmentManager.fragments.first(type::isInstance) as DialogFragment
    }

    private fun themeList(dialog: DialogFragment): RecyclerView =
        dialog.requireView().findViewById(R.id.rcView)

    @Test
    fun homeShowsTrendingTopDownloadsAndNewestFromTheServer() {
        // The trending row holds four categories; the tests below open the second of them.
        assertEquals(4, row(ItemTrendingOwnerThemeAdapter::class.java).adapter!!.itemCount)
        // Index 0 is the top-download row and index 1 is the newest row, and each must reach ten
        // themes.
        idleUntil("both theme rows") { (0..1).all { row(ItemDownloadNewestAdapter::class.java, it).adapter!!.itemCount == 10 } }

        // The first of the top-download row previews the most downloaded theme.
        row(ItemDownloadNewestAdapter::class.java).shownItem(0).tap()
        // Idling the main looper lets the tap's posted work finish before previewOf reads what was
        // opened.
        shadowOf(Looper.getMainLooper()).idle()
        val (themes, position) = previewOf(main)
        assertEquals("Midnight Neon", themes[position].title)
        assertEquals(listOf("Midnight Neon", "Candy Pop", "Ocean Breeze"), themes.take(3).map { it.title })

        // The two banners lead to the custom-icon screen and to the theme tab.
        row(ItemBannerAdapter::class.java, 0).shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity takes the intent off Robolectric's queue, and building
        // CustomIconActivity from it checks that the screen starts with what the banner sent.
        val custom = shadowOf(main).nextStartedActivity
        assertEquals(CustomIconActivity::class.java.name, custom.component?.className)
        Robolectric.buildActivity(CustomIconActivity::class.java, custom).setup()
        row(ItemBannerAdapter::class.java, 1).shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.themeFragment, main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId)
        // single also fails when more than one fragment is visible, so the tab switch must hide
        // the Discover fragment.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is ThemeFragment)
    }

    @Test
    fun seeAllTopDownloadsPagesThroughEveryTheme() {
        val discover = main.findViewById<RecyclerView>(R.id.rcvDiscover)
        discover.shownItem(rowPosition(ItemDownloadNewestAdapter::class.java)).findViewById<View>(R.id.tvSeeAll).tap()
        val list = themeList(dialog(DetailThemeFragment::class.java))
        // The first page's size is kept so that the later wait passes only once more items are
        // appended.
        idleUntil("the first page") { list.adapter!!.itemCount > 0 }
        val firstPage = list.adapter!!.itemCount

        frames()
        // Scrolling far past the end of the first page is what asks for the next page.
        list.scrollBy(0, 100_000)
        idleUntil("the second page") { list.adapter!!.itemCount > firstPage }

        list.shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val (themes, position) = previewOf(main)
        // After two pages the preview holds fourteen themes, running from the most downloaded one
        // to Moss Garden.
        assertEquals(14, themes.size)
        assertEquals("Midnight Neon", themes[position].title)
        assertEquals("Moss Garden", themes.last().title)
        // Each listed theme carries its preview images.
        assertEquals("${System.getProperty("customicon.baseUrl")}files/midnight_neon/theme3-min.png",
            themes[position]["listPreviewImage"].asJsonArray[2].asString)

        // Scrolled through, every paid theme shows its lock and no free one does.
        val free = AppServer.load().themes.associate { it.title to it.isFree }
        for (row in 0 until list.adapter!!.itemCount) {
            val item = list.shownItem(row)
            // Rows with no tvNameTheme text are skipped; getValue below fails for any title that
            // is not in the catalogue.
            val title = item.findViewById<TextView>(R.id.tvNameTheme)?.text?.toString() ?: continue
            assertEquals(title, if (free.getValue(title)) View.GONE else View.VISIBLE, item.findViewById<View>(R.id.imvTheme).visibility)
        }
    }

    @Test
    fun seeAllAsksAgainForANextPageThatFailed() {
        val discover = main.findViewById<RecyclerView>(R.id.rcvDiscover)
        discover.shownItem(rowPosition(ItemDownloadNewestAdapter::class.java)).findViewById<View>(R.id.tvSeeAll).tap()
        val seeAll = dialog(DetailThemeFragment::class.java)
        val list = themeList(seeAll)
        idleUntil("the first page") { list.adapter!!.itemCount > 0 }
        val firstPage = list.adapter!!.itemCount
        // The second wait can pass only if the list asks for the next page again after the failed
        // one.
        server.scrollOnAfterAFailedPage(seeAll, list)
        idleUntil("the second page") { list.adapter!!.itemCount > firstPage }
    }

    @Test
    fun categoryThemesAskAgainForANextPageThatFailed() {
        val trending = row(ItemTrendingOwnerThemeAdapter::class.java)
        // Dark, the second category, now holds more than a page of themes.
        server.stop()
        // The server is swapped before the category is tapped, so the dialog's pages come from the
        // larger catalogue on the same port.
        server = AppServer(AppServer.load().withMoreDarkThemes()).apply { start(appPort()) }
        trending.shownItem(1).tap()
        val category = dialog(DetailCategoryThemeFragment::class.java)
        val list = themeList(category)
        idleUntil("the first page") { list.adapter!!.itemCount > 0 }
        val firstPage = list.adapter!!.itemCount
        server.scrollOnAfterAFailedPage(category, list)
        idleUntil("the second page") { list.adapter!!.itemCount > firstPage }
    }

    @Test
    fun recreatedMainScreenKeepsOneOfEachTabAndItsBanners() {
        // A second MainActivity is built from main's intent and recreated; main then points at the
        // recreated instance.
        val screen = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        screen.recreate()
        main = screen.get()
        assertEquals(listOf(DiscoverFragment::class.java, OwnerFragment::class.java, ThemeFragment::class.java, SettingsFragment::class.java),
            main.supportFragmentManager.fragments.map { it.javaClass })
        row(ItemBannerAdapter::class.java, 1).shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is ThemeFragment)
    }

    @Test
    fun trendingBannerOpensItsCategoryThemes() {
        row(ItemTrendingOwnerThemeAdapter::class.java).shownItem(1).tap()
        val list = themeList(dialog(DetailCategoryThemeFragment::class.java))
        idleUntil("the category's themes") { list.adapter!!.itemCount > 0 }
        list.shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        val (themes, _) = previewOf(main)
        assertEquals(listOf("Night Owl", "Deep Space", "Carbon Black", "Midnight Neon"), themes.map { it.title })
    }
}
