package app.lormeno

import app.dialog.AssistantChatRepository
import app.common.LoadingStateType
import app.state.AppState

/**
 * Kinds 0 and 1 build a new repository on each call. Kind 2 keeps returning the first cached value
 * even after currentState changes.
 */
class StateProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> AssistantChatRepository(LoadingStateType.CAMERA)
            1 -> AssistantChatRepository(LoadingStateType.LOADING)
            // Caches the current state on first use.
            2 -> AppState.resultCache ?: AppState.currentState.also { AppState.resultCache = it }
            else -> AppState.fallbackState
        }
    }

    companion object {
        val CAMERA_STATE = StateProvider(0)
        val LOADING_STATE = StateProvider(1)
        val CACHED_RESULT = StateProvider(2)
        val EMPTY_RESULT = StateProvider(3)
    }
}
