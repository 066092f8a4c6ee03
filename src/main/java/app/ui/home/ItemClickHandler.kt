/*
 * Handles list clicks from the home fragment by navigating with one of its actions, chosen by
 * mode.
 */
package app.ui.home

import state.AppState
import com.bf.aidoll.data.ui_platform.artical.UIArticleItem
import com.bf.aidoll.ui.home.HomeFragment
import navigation.ScreenNavigator

class ItemClickHandler(private val fragment: HomeFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (mode) {
            0 -> {
                 // Modes 0 and 1 ignore the clicked item.
                 ScreenNavigator.navigate(fragment.enhanceAction.value, fragment.navigator)
            }
            1 -> {
                ScreenNavigator.navigate(fragment.assistantAction.value, fragment.navigator)
            }
            else -> {
                // The item must be a non-null UIArticleItem, or the cast throws; it is stored in
                // AppState before navigating.
                AppState.selectedArticle = item as UIArticleItem
                ScreenNavigator.navigate(fragment.articleAction.value, fragment.navigator)
            }
        }
    }

}
