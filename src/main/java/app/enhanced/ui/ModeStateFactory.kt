package app.enhanced.ui

import app.chat.LoadingStateType
import app.chat.AssistantChatRepository

/**
 * Type 0 yields a repository in CAMERA state and any other type ENHANCED. Every invoke creates a
 * new instance.
 */
class ModeStateFactory(
    private val type: Int
) : () -> AssistantChatRepository {

    companion object {
        val cameraMode = ModeStateFactory(0)
        val enhancedMode = ModeStateFactory(1)
    }

    override fun invoke(): AssistantChatRepository {
        return when(type) {
            0 -> AssistantChatRepository(LoadingStateType.CAMERA)
            else -> AssistantChatRepository(LoadingStateType.ENHANCED)
        }
    }
}
