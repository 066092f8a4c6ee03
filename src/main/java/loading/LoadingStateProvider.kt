package loading

import app.chat.AssistantChatRepository
import app.chat.LoadingStateType

/**
 * Variants 0 to 2 each build a new repository with their own LoadingStateType.
 */
class LoadingStateProvider(private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> AssistantChatRepository(LoadingStateType.DETAIL)
        1 -> AssistantChatRepository(LoadingStateType.ENHANCED_DETAIL)
        2 -> AssistantChatRepository(LoadingStateType.LOADING)
        else -> Unit
    }

    companion object {
        val detailState = LoadingStateProvider(0)
        val enhancedState = LoadingStateProvider(1)
        val loadingState = LoadingStateProvider(2)
        /**
         * Variant 3 falls to the else branch, so this one provides Unit.
         */
        val emptyState = LoadingStateProvider(3)
    }
}
