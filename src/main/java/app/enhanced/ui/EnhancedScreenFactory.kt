/*
 * Supplies screen descriptors as no-argument functions. The two shared factories in the companion
 * let callers pass a ready supplier instead of building a Screen themselves.
 */
package app.enhanced.ui

import app.chat.ScreenType
import app.chat.Screen

/**
 * Type 0 yields a screen of type CAMERA and any other type ENHANCED. Every invoke creates a
 * new instance.
 */
class EnhancedScreenFactory(
    private val type: Int
) : () -> Screen {

    companion object {
        val cameraScreen = EnhancedScreenFactory(0)
        val enhancedScreen = EnhancedScreenFactory(1)
    }

    override fun invoke(): Screen {
        return when(type) {
            0 -> Screen(ScreenType.CAMERA)
            else -> Screen(ScreenType.ENHANCED)
        }
    }
}
