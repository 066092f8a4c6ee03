/*
 * Supplies Home's destination screens as no-argument functions. The companion holds one shared
 * factory per destination, so callers can pass a ready supplier.
 */
package app.ui.home

import app.chat.Screen
import app.chat.ScreenType

class HomeScreenFactory(private val key: Int) : () -> Screen {
    /**
     * Keys 0 to 3 map to their own types; any other key, including 4 and negatives, gives
     * SETTINGS. Each call builds a new screen.
     */
    override fun invoke(): Screen = when (key) {
        0 -> Screen(ScreenType.ARTICLE)
        1 -> Screen(ScreenType.ASSISTANT)
        2 -> Screen(ScreenType.CAMERA)
        3 -> Screen(ScreenType.ENHANCED)
        else -> Screen(ScreenType.SETTINGS)
    }

    companion object {
        val ARTICLE_SCREEN = HomeScreenFactory(0)
        val ASSISTANT_SCREEN = HomeScreenFactory(1)
        val CAMERA_SCREEN = HomeScreenFactory(2)
        val ENHANCED_SCREEN = HomeScreenFactory(3)
        /**
         * Key 4 reaches SETTINGS only through the else branch.
         */
        val SETTINGS_SCREEN = HomeScreenFactory(4)
    }
}
