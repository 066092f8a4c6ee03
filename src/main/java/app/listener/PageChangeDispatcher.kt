/*
 * Implements ViewPager2 page callbacks whose behaviour is chosen by kind. Kind 4 is a composite
 * that forwards every scroll state, scroll and selection event, in list order, to the callbacks
 * stored in the receiver list. Kinds 0 and 1 only react to page selection, updating a custom tab
 * bar or a collection screen's add button. Changing the list while an event is being forwarded is
 * reported as an IllegalStateException.
 */
package app.listener

import android.view.View
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageCallback
import com.bf.aidoll.ui.base.custom.CustomTabBar
import com.bf.aidoll.ui.collection.CollectionFragment
import java.util.ArrayList

/**
 * Merged page change callbacks; [kind] 4 forwards every event to the callbacks held in [receiver].
 */
class PageChangeDispatcher(@JvmField val receiver: Any?, @JvmField val kind: Int) : PageCallback() {

    /**
     * The no-argument constructor builds the composite form: an empty callback list with initial
     * capacity 3 and kind 4.
     */
    constructor() : this(ArrayList<PageCallback>(3), 4)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            4 -> {
                // A list changed during iteration throws ConcurrentModificationException, which is
                // rethrown as IllegalStateException with the original as cause.
                try {
                    @Suppress("UNCHECKED_CAST")
                    val callbacks = receiver as ArrayList<PageCallback>
                    for (callback in callbacks) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (e: java.util.ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during " +
                            "dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            4 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val callbacks = receiver as ArrayList<PageCallback>
                    for (callback in callbacks) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: java.util.ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during " +
                            "dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val tabBar = receiver as CustomTabBar
                val binding = tabBar.binding
                // Page 0 targets the title view and any other position the subtitle view.
                val targetId = if (position == 0) binding.titleView.id else binding.subTitleView.id
                // The index is stored before the indicator animation starts, so the animation sees
                // the new page.
                tabBar.currentIndex = position
                CustomTabBar.animateIndicator(tabBar, targetId)
            }
            1 -> {
                with(receiver as CollectionFragment) {
                    val btnAdd = binding.addButton
                    // The add button shows only when there are collections and the pager's current
                    // item is page 0; it reads the pager rather than the selected position.
                    btnAdd.visibility = if (!viewModel.collections.isEmpty() && binding.viewPager.currentItem == 0) View.VISIBLE else View.GONE
                }
            }
            4 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val callbacks = receiver as ArrayList<PageCallback>
                    for (callback in callbacks) {
                        callback.onPageSelected(position)
                    }
                } catch (e: java.util.ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during " +
                            "dispatch to callbacks is not supported", e)
                }
            }
        }

    }

}
