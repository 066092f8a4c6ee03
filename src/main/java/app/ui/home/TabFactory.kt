package app.ui.home

import app.chat.Screen
import app.chat.ScreenType

class TabFactory(private val key: Int) : () -> Screen {
    /**
     * Keys 0 to 3 map to their own types; any other key, including 4 and negatives, gives
     * SETTINGS. Each call builds a new repository.
     */
    override fun invoke(): Screen = when (key) {
        0 -> Screen(ScreenType.ARTICLE)
        1 -> Screen(ScreenType.ASSISTANT)
        2 -> Screen(ScreenType.CAMERA)
        3 -> Screen(ScreenType.ENHANCED)
        else -> Screen(ScreenType.SETTINGS)
    }

    companion object {
        val ARTICLE_TAB = TabFactory(0)
        val ASSISTANT_TAB = TabFactory(1)
        val CAMERA_TAB = TabFactory(2)
        val ENHANCED_TAB = TabFactory(3)
        val SETTINGS_TAB = TabFactory(4)
    }
}
