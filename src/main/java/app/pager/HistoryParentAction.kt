package app.pager

import navigation.ScreenNavigator
import com.bf.aidoll.ui.collection.CollectionFragment

/**
 * Actions of [HistoryPagerFragment]: mode 1 returns the parent [CollectionFragment], mode 2 opens
 * the camera page, any other mode returns the parent fragment.
 */
class HistoryParentAction(
    private val fragment: HistoryPagerFragment,
    private val mode: Int
) : () -> Any {
    /**
     * Mode 3 and any other unlisted mode fall through to the parent fragment.
     */
    override fun invoke(): Any = when (mode) {
        // Throws if there is no parent or the parent is not a CollectionFragment.
        1 -> fragment.requireParentFragment() as CollectionFragment

        2 -> {
            // Mode 2 builds the camera page lazily on first navigation.
            ScreenNavigator.navigate(fragment.cameraPage, fragment.navigator)
            Unit
        }

        else -> fragment.requireParentFragment()
    }
}
