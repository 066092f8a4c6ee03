package app.ui.home

import app.chat.AssistantChatRepository
import app.chat.LoadingStateType

class TabFactory(private val key: Int) : () -> AssistantChatRepository {
    /**
     * Keys 0 to 3 map to their own types; any other key, including 4 and negatives, gives
     * SETTINGS. Each call builds a new repository.
     */
    override fun invoke(): AssistantChatRepository = when (key) {
        0 -> AssistantChatRepository(LoadingStateType.ARTICLE)
        1 -> AssistantChatRepository(LoadingStateType.ASSISTANT)
        2 -> AssistantChatRepository(LoadingStateType.CAMERA)
        3 -> AssistantChatRepository(LoadingStateType.ENHANCED)
        else -> AssistantChatRepository(LoadingStateType.SETTINGS)
    }

    companion object {
        val ARTICLE_TAB = TabFactory(0)
        val ASSISTANT_TAB = TabFactory(1)
        val CAMERA_TAB = TabFactory(2)
        val ENHANCED_TAB = TabFactory(3)
        val SETTINGS_TAB = TabFactory(4)
    }
}
