package app.main

import media.BitmapFileHelper
import model.LoadingStateType
import screen.AssistantChatRepository

// Shared lazy initializers; kind selects the object that gets created
internal class InitialStateProvider(
    private val kind: Int
) : () -> Any {

    /**
     * Kinds 0 to 6 build a new object on every call; any other kind, such as 7 in unitValue,
     * returns Unit.
     */
    override fun invoke(): Any {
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
        val collectionState = InitialStateProvider(1)

        @JvmField
        val homeState = InitialStateProvider(4)

        @JvmField
        val cameraState = InitialStateProvider(0)

        @JvmField
        val loadingState = InitialStateProvider(6)

        @JvmField
        val iapState = InitialStateProvider(5)

        @JvmField
        val flashSaleState = InitialStateProvider(3)

        @JvmField
        val cacheStore = InitialStateProvider(2)

        @JvmField
        val unitValue = InitialStateProvider(7)
    }
}
