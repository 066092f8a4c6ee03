package app.enhanced.ui

import app.chat.ScreenType
import app.chat.Screen

/**
 * Type 0 yields a screen of type CAMERA and any other type ENHANCED. Every invoke creates a
 * new instance.
 */
class ModeStateFactory(
    private val type: Int
) : () -> Screen {

    companion object {
        val cameraMode = ModeStateFactory(0)
        val enhancedMode = ModeStateFactory(1)
    }

    override fun invoke(): Screen {
        return when(type) {
            0 -> Screen(ScreenType.CAMERA)
            else -> Screen(ScreenType.ENHANCED)
        }
    }
}
