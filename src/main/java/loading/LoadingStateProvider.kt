/*
 * Maps a fixed variant number to a Screen with a matching ScreenType. The companion holds one
 * provider per variant, and variant 3 yields Unit rather than a Screen.
 */
package loading

import app.chat.Screen
import app.chat.ScreenType

/**
 * Variants 0 to 2 each build a new repository with their own ScreenType.
 */
class LoadingStateProvider(private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> Screen(ScreenType.DETAIL)
        1 -> Screen(ScreenType.ENHANCED_DETAIL)
        2 -> Screen(ScreenType.LOADING)
        else -> Unit
    }

    companion object {
        val detailState = LoadingStateProvider(0)
        val enhancedState = LoadingStateProvider(1)
        val loadingState = LoadingStateProvider(2)
        val emptyState = LoadingStateProvider(3)
    }
}
