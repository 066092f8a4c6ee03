/*
 * Forwards page scroll state changes directly to the host MultiTouchViewPager.
 */
package pager

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager

class PageScrollStateHandler(private val host: MultiTouchViewPager) {
    fun onPageScrollStateChanged(state: Int) {
        host.onPageScrollStateChanged(state)
    }
}
