package com.renririo.customicon

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import appserver.AppServer
import com.renririo.customicon.ui.detail.DetailCategoryThemeFragment
import com.renririo.customicon.ui.detail.DetailThemeFragment
import com.renririo.customicon.ui.discover.ItemBannerAdapter
import com.renririo.customicon.ui.discover.ItemDownloadNewestAdapter
import com.renririo.customicon.ui.discover.ItemTrendingOwnerThemeAdapter
import com.renririo.customicon.ui.main.MainActivity
import com.renririo.customicon.ui.custom.CustomIconActivity
import com.renririo.customicon.ui.theme.ThemeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2–J4: the Discover tab against the app's stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private lateinit var server: AppServer
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        server = startServer()
        main = startMain()
    }

    @After
    fun tearDown() = server.stopAfterSettling()

    private fun rows(): List<RecyclerView> =
        main.findViewById<RecyclerView>(R.id.rcvDiscover).also { it.layoutNow(8000) }.findAll<RecyclerView>().drop(1)

    private fun row(type: Class<*>): RecyclerView {
        idleUntil("the Discover rows") { rows().any { type.isInstance(it.adapter) && it.adapter!!.itemCount > 0 } }
        return rows().first { type.isInstance(it.adapter) }
    }

    private fun dialog(type: Class<out DialogFragment>): DialogFragment {
        idleUntil("${type.simpleName}") { main.supportFragmentManager.fragments.any(type::isInstance) }
        return main.supportFragmentManager.fragments.first(type::isInstance) as DialogFragment
    }

    private fun themeList(dialog: DialogFragment): RecyclerView =
        dialog.requireView().findViewById<RecyclerView>(R.id.rcView).also { it.layoutNow() }

    @Test
    fun homeShowsTrendingTopDownloadsAndNewestFromTheServer() {
        assertEquals(4, row(ItemTrendingOwnerThemeAdapter::class.java).adapter!!.itemCount)
        idleUntil("both theme rows") { rows().count { it.adapter is ItemDownloadNewestAdapter && it.adapter!!.itemCount == 10 } == 2 }
        assertTrue(rows().any { it.adapter is ItemBannerAdapter })

        // The first of the top-download row previews the most downloaded theme.
        val top = rows().first { it.adapter is ItemDownloadNewestAdapter }
        top.layoutNow()
        top.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val (themes, position) = previewOf(main)
        assertEquals("Midnight Neon", themes[position].title)
        assertEquals(listOf("Midnight Neon", "Candy Pop", "Ocean Breeze"), themes.take(3).map { it.title })

        // The two banners lead to the custom-icon screen and to the theme tab.
        val (ownIcons, manyThemes) = rows().filter { it.adapter is ItemBannerAdapter }.onEach { it.layoutNow(600) }
        ownIcons.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val custom = shadowOf(main).nextStartedActivity
        assertEquals(CustomIconActivity::class.java.name, custom.component?.className)
        Robolectric.buildActivity(CustomIconActivity::class.java, custom).setup()
        manyThemes.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.themeFragment, main.findViewById<BottomNavigationView>(R.id.bnDirectMain).selectedItemId)
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is ThemeFragment)
    }

    @Test
    fun seeAllTopDownloadsPagesThroughEveryTheme() {
        row(ItemDownloadNewestAdapter::class.java)
        main.findViewById<RecyclerView>(R.id.rcvDiscover).findAll<android.widget.TextView>()
            .first { it.id == R.id.tvSeeAll && it.isShown }.performClick()
        val list = themeList(dialog(DetailThemeFragment::class.java))
        idleUntil("the first page") { list.adapter!!.itemCount > 0 }
        val firstPage = list.adapter!!.itemCount

        list.scrollBy(0, 100_000)
        idleUntil("the second page") { list.adapter!!.itemCount > firstPage }

        list.layoutNow()
        list.scrollToPosition(0)
        list.layoutNow()
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val (themes, position) = previewOf(main)
        assertEquals(14, themes.size)
        assertEquals("Midnight Neon", themes[position].title)
        assertEquals("Moss Garden", themes.last().title)
        // Each listed theme carries its preview images.
        assertEquals("${System.getProperty("customicon.baseUrl")}files/midnight_neon/theme3-min.png",
            themes[position]["listPreviewImage"].asJsonArray[2].asString)
    }

    @Test
    fun trendingBannerOpensItsCategoryThemes() {
        val trending = row(ItemTrendingOwnerThemeAdapter::class.java)
        trending.layoutNow()
        trending.getChildAt(1).performClick()
        val list = themeList(dialog(DetailCategoryThemeFragment::class.java))
        idleUntil("the category's themes") { list.adapter!!.itemCount > 0 }
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val (themes, _) = previewOf(main)
        assertEquals(listOf("Night Owl", "Deep Space", "Carbon Black", "Midnight Neon"), themes.map { it.title })
    }
}
