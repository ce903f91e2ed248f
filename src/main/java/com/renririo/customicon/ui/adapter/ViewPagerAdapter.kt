/*
 * Serves pages to a ViewPager2 from fragments registered with addFragment, each stored with a
 * title at the same index for use as a page or tab label. createFragment returns the stored
 * fragment instance instead of building a new one.
 */
package com.renririo.customicon.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Takes the fragment manager and lifecycle from the given activity.
     */
    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    private val listFragment = ArrayList<Fragment>()
    private val listTitle = ArrayList<String>()

    /**
     * Adds to both lists together so titles stay aligned with pages; nothing is notified, so pages
     * added after the pager is attached do not appear by themselves.
     */
    fun addFragment(fragment: Fragment, title: String) {
        listFragment.add(fragment)
        listTitle.add(title)
    }

    fun getTitle(position: Int): String {
        // Throws for a position outside the added range.
        return listTitle[position]
    }

    override fun getItemCount(): Int = listFragment.size

    override fun createFragment(position: Int): Fragment = listFragment[position]
}
