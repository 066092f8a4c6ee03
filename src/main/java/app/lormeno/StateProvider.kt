package app.lormeno

import app.chat.Screen
import app.chat.ScreenType
import state.AppState

/**
 * Kinds 0 and 1 build a new screen on each call. Kind 2 keeps returning the first cached value
 * even after imageFile changes; kind 3 is the enhanced image's URL.
 */
class StateProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Screen(ScreenType.CAMERA)
            1 -> Screen(ScreenType.LOADING)
            // Caches the current state on first use.
            2 -> AppState.originalImage ?: AppState.imageFile.also { AppState.originalImage = it }
            else -> AppState.enhancedImageUrl
        }
    }

    companion object {
        val CAMERA_SCREEN = StateProvider(0)
        val LOADING_SCREEN = StateProvider(1)
        val ORIGINAL_IMAGE = StateProvider(2)
        val ENHANCED_IMAGE_URL = StateProvider(3)
    }
}
