package app.main

import media.BitmapFileHelper
import app.chat.LoadingStateType
import app.chat.AssistantChatRepository

// Shared lazy initializers; kind selects the object that gets created
internal class InitialStateProvider<T>(
    private val kind: Int
) : () -> T {

    /**
     * Kinds 0 to 6 build a new object on every call; any other kind, such as 7 in unitValue,
     * returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = create() as T

    private fun create(): Any {
        when (kind) {
            0 -> return AssistantChatRepository(LoadingStateType.CAMERA)
            1 -> return AssistantChatRepository(LoadingStateType.COLLECTION)
            2 -> return BitmapFileHelper()
            3 -> return AssistantChatRepository(LoadingStateType.FLASH_SALE)
            4 -> return AssistantChatRepository(LoadingStateType.HOME)
            5 -> return AssistantChatRepository(LoadingStateType.IAP)
            6 -> return AssistantChatRepository(LoadingStateType.LOADING)
        }
        return kotlin.Unit
    }

    /**
     * These kind numbers must match the branches in invoke; for example homeState uses 4, which
     * builds the HOME repository.
     */
    companion object {
        @JvmField
        val collectionState = InitialStateProvider<AssistantChatRepository>(1)

        @JvmField
        val homeState = InitialStateProvider<AssistantChatRepository>(4)

        @JvmField
        val cameraState = InitialStateProvider<AssistantChatRepository>(0)

        @JvmField
        val loadingState = InitialStateProvider<AssistantChatRepository>(6)

        @JvmField
        val iapState = InitialStateProvider<AssistantChatRepository>(5)

        @JvmField
        val flashSaleState = InitialStateProvider<AssistantChatRepository>(3)

        @JvmField
        val cacheStore = InitialStateProvider<BitmapFileHelper>(2)

        @JvmField
        val unitValue = InitialStateProvider<Unit>(7)
    }
}
