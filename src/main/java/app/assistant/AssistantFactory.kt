package app.assistant

import app.chat.LoadingStateType

import app.chat.AssistantChatRepository

class AssistantFactory private constructor() : Function0<AssistantChatRepository> {
    /**
     * Each call builds a new repository tagged with the ASSISTANT loading state.
     */
    override fun invoke(): AssistantChatRepository {
        val repository = AssistantChatRepository(LoadingStateType.ASSISTANT)

        return repository
    }

    companion object {
        @JvmField
        val INSTANCE = AssistantFactory()
    }
}
