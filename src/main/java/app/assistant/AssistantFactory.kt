package app.assistant

import app.coroutines.context.LoadingStateType

import app.repository.AssistantChatRepository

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
