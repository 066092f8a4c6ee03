/*
 * Handles a click on one of two tabs, with kind 0 for the first tab and any other value for the
 * second; on a real change it updates the tab bar's index, moves its indicator, tells the page
 * listener and scrolls the pager to match.
 */
package app.listener

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabItemBindingBase
import com.bf.aidoll.ui.base.custom.CustomTabBar
import kotlin.jvm.internal.Lambda

/**
 * Click handler of a tab; [kind] 0 selects the first tab, any other value the second.
 */
class TabSelectListener(@JvmField val tabBar: CustomTabBar, @JvmField val binding: TabItemBindingBase, @JvmField val pager: ViewPager2, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Clicking the tab that is already current does nothing, so no animation or
                // listener call repeats.
                if (tabBar.currentIndex != 0) {
                    tabBar.currentIndex = 0
                    val targetId = binding.titleView.id
                    CustomTabBar.animateIndicator(tabBar, targetId)
                    // The page listener may be null; the pager is moved after it, using the index
                    // just stored.
                    tabBar.pageListener?.invoke(0)
                    pager.setCurrentItem(tabBar.currentIndex,true)
                }
            }
            else -> {
                // Any kind other than 0 selects the second tab at index 1.
                if (tabBar.currentIndex != 1) {
                    tabBar.currentIndex = 1
                    val targetId = binding.subTitleView.id
                    CustomTabBar.animateIndicator(tabBar, targetId)
                    tabBar.pageListener?.invoke(1)
                    pager.setCurrentItem(tabBar.currentIndex,true)
                }
            }
        }
    }

}
