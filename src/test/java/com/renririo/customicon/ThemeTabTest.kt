/*
 * Robolectric tests drive the theme tab of MainActivity against an AppServer loaded with test
 * themes, covering the category tabs, paging past a failed page, and keyword search. setUp runs
 * before each test: it starts a server with Night Owl removed and more Dark themes added, starts
 * the activity, switches the bottom navigation to the theme tab, and stores the one ThemeFragment
 * it finds. Each test then reads its views from themeTab, and tearDown stops the server.
 * openSearch is shared by the search tests, so each of them starts from the search page that the
 * suggest icon opens.
 */
package com.renririo.customicon

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renririo.customicon.data.flow.StateData
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.theme.SearchThemeFragment
import com.renririo.customicon.ui.theme.ThemeFragment
import com.renririo.customicon.ui.viewmodel.ThemeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The theme tab's categories, and searching themes by keyword. */
@RunWith(RobolectricTestRunner::class)
class ThemeTabTest {
    /**
     * A new server is created for each test in setUp and stopped in tearDown, so no test sees
     * another's server.
     */
    private lateinit var server: AppServer
    private lateinit var main: MainActivity
    private lateinit var themeTab: ThemeFragment

    @Before
    fun setUp() {
        // Without Night Owl, ten titles hold an "n": one full page of search results. The eight
        // more Dark themes hold none, and fill Dark past one page.
        server = startServer(AppServer.load().apply { themes.removeAll { it.title == "Night Owl" } }.withMoreDarkThemes())
        main = startMain()
        // The next line's lookup needs the ThemeFragment to be added by this switch, because
        // single() throws if it finds no ThemeFragment or more than one.
        main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId = R.id.themeFragment
        themeTab = main.supportFragmentManager.fragments.filterIsInstance<ThemeFragment>().single()
    }

    @After
    fun tearDown() = server.stopAfterSettling()

    @Test
    fun eachCategoryOfTheAppIsATabOfItsThemes() {
        val tabs = themeTab.requireView().findViewById<TabLayout>(R.id.tabMenu)
        idleUntil("the category tabs") { tabs.tabCount > 0 }
        // The titles are compared in order, so both the set of categories and their order must
        // match.
        assertEquals(listOf("Cute", "Dark", "Nature"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.select()
        // This is a lambda rather than a value, so each poll reads the child fragment's view
        // again; index 2 is paired with the third tab selected above.
        val natureList = { themeTab.childFragmentManager.fragments[2].requireView().findViewById<RecyclerView>(R.id.rcView) }
        idleUntil("the Nature themes") { natureList().adapter?.itemCount == 6 }
        natureList().shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        // The preview receives all six Nature themes in their served order, not only the tapped
        // first row.
        assertEquals(listOf("Sakura Rain", "Desert Sun", "Ocean Breeze", "Autumn Leaves", "Forest Walk", "Moss Garden"),
            previewOf(main).first.map { it.title })
    }

    @Test
    fun categoryTabAsksAgainForANextPageThatFailed() {
        val tabs = themeTab.requireView().findViewById<TabLayout>(R.id.tabMenu)
        idleUntil("the category tabs") { tabs.tabCount > 0 }
        tabs.getTabAt(1)!!.select()
        val dark = themeTab.childFragmentManager.fragments[1]
        val list = dark.requireView().findViewById<RecyclerView>(R.id.rcView)
        // The first page must be laid out and shown, with rows on screen, before the list can be
        // scrolled to its end.
        idleUntil("the first Dark page laid out") { (list.adapter?.itemCount ?: 0) > 0 && list.isShown && list.childCount > 0 }
        // The test passes only when the count grows past this first page, which means a further
        // page was appended after the failed one.
        val firstPage = list.adapter!!.itemCount
        server.scrollOnAfterAFailedPage(dark, list)
        idleUntil("the second page") { list.adapter!!.itemCount > firstPage }
    }

    /** Opens the search page and returns it, its search field and its result list. */
    private fun openSearch(): Triple<SearchThemeFragment, EditText, RecyclerView> {
        themeTab.requireView().findViewById<View>(R.id.imvSuggest).tap()
        // This waits for the fragment's view as well, because requireView on the next lines throws
        // until that view exists.
        idleUntil("the search page") { main.supportFragmentManager.fragments.any { it is SearchThemeFragment && it.view != null } }
        val page = main.supportFragmentManager.fragments.filterIsInstance<SearchThemeFragment>().single()
        return Triple(page, page.requireView().findViewById(R.id.edt_search_text), page.requireView().findViewById(R.id.rcvTheme))
    }

    @Test
    fun searchAsksAgainForANextPageThatFailed() {
        val (page, field, list) = openSearch()
        field.setText("n")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Ten results make one full page, as the setUp comment explains; the list must have a
        // height and rows before it can scroll.
        idleUntil("ten results laid out") { list.adapter?.itemCount == 10 && list.isShown && list.height > 0 && list.childCount > 0 }
        server.scrollOnAfterAFailedPage(page, list)
        // The provider is keyed on the page, so it returns the page's own ThemeViewModel, and its
        // LiveData shows what the page received.
        val results = ViewModelProvider(page)[ThemeViewModel::class.java].themeLiveData
        idleUntil("the empty page 2") { results.value?.status == StateData.DataStatus.SUCCESS && results.value?.data?.isEmpty() == true }
    }

    @Test
    fun aNewSearchShowsTheLockOfAPaidTheme() {
        val (_, field, list) = openSearch()
        field.setText("OCEAN")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The uppercase query finds Ocean Breeze, so matching ignores case; a single free result
        // is expected.
        idleUntil("the free theme") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(View.GONE, list.shownItem(0).findViewById<View>(R.id.imvTheme).visibility)
        field.setText("MIDNIGHT")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // This waits on the row's name rather than the count, because the earlier row can still be
        // shown until the new result is bound.
        idleUntil("the paid theme") { list.shownItem(0).findViewById<TextView>(R.id.tvNameTheme).text.toString() == "Midnight Neon" }
        assertEquals(View.VISIBLE, list.shownItem(0).findViewById<View>(R.id.imvTheme).visibility)
    }

    @Test
    fun searchFindsThemesByKeywordAndHandlesEmptyAndMissing() {
        val (page, field, list) = openSearch()
        val search = page.requireView()

        // With the field left empty, the text_empty toast is expected at once, without idling.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(main.getString(R.string.text_empty), ShadowToast.getTextOfLatestToast())

        field.setText("OCEAN")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("the results") { list.adapter?.itemCount == 1 }
        list.shownItem(0).tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Ocean Breeze"), previewOf(main).first.map { it.title })

        // Ten results fill page 1; scrolling to their end fetches an empty page 2, and the list
        // still shows the ten, not the "no results" image.
        field.setText("n")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil("ten results laid out") { list.adapter?.itemCount == 10 && list.isShown && list.height > 0 && list.childCount > 0 }
        // This is the same view model as page's, looked up again through the activity's fragments.
        val results = ViewModelProvider(main.supportFragmentManager.fragments.filterIsInstance<SearchThemeFragment>().single())[ThemeViewModel::class.java].themeLiveData
        // A 100,000 pixel scroll is far past any list height, so it reaches the last of the ten
        // rows.
        list.scrollBy(0, 100_000)
        idleUntil("the empty page 2") { results.value?.status == StateData.DataStatus.SUCCESS && results.value?.data?.isEmpty() == true }
        assertEquals(10, list.adapter?.itemCount)
        assertEquals(View.GONE, search.findViewById<View>(R.id.imvEmpty).visibility)

        field.setText("zebra")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // No title holds "zebra", so the result is empty and the empty image turns visible.
        idleUntil("the empty result") { search.findViewById<View>(R.id.imvEmpty).visibility == View.VISIBLE }
    }
}
