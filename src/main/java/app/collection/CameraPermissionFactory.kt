package app.collection

import permission.AssistantChatRepository
import permissiontype.LoadingStateType

object CameraPermissionFactory : () -> Any {
    /**
     * Every call builds a fresh instance bound to the CAMERA type.
     */
    override fun invoke(): Any {
        return AssistantChatRepository(LoadingStateType.CAMERA)
    }
}
