package app.collection

import app.chat.AssistantChatRepository
import app.chat.LoadingStateType

object CameraPermissionFactory : () -> Any {
    /**
     * Every call builds a fresh instance bound to the CAMERA type.
     */
    override fun invoke(): Any {
        return AssistantChatRepository(LoadingStateType.CAMERA)
    }
}
