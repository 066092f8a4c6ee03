/*
 * FragmentStateAdapter keeps and restores the pages it creates.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.pager.CollectionPagerFragment
import app.pager.HistoryPagerFragment

/** The Collection tab's two pages: Collections, then History. */
class CollectionPagerAdapter(fragment: Fragment, @Suppress("UNUSED_PARAMETER") kind: Int) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    /**
     * Returns a new fragment on each call, so any state of a page lives in that fragment.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) CollectionPagerFragment() else HistoryPagerFragment()
}
