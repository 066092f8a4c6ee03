/*
 * Maps a small integer kind to a new object. Kinds 0, 1 and 3 to 6 each build a Screen for one
 * ScreenType, and kind 2 builds a BitmapFileHelper. Every call to invoke builds a fresh instance.
 * The companion holds one provider per kind, each typed to what its kind builds.
 */
package app.main

import media.BitmapFileHelper
import app.chat.ScreenType
import app.chat.Screen

// Shared lazy initializers; kind selects the object that gets created
internal class InitialStateProvider<T>(
    private val kind: Int
) : () -> T {

    /**
     * The cast to T is unchecked, so a provider typed differently from what its kind builds only
     * fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = create() as T

    private fun create(): Any {
        when (kind) {
            0 -> return Screen(ScreenType.CAMERA)
            1 -> return Screen(ScreenType.COLLECTION)
            2 -> return BitmapFileHelper()
            3 -> return Screen(ScreenType.FLASH_SALE)
            4 -> return Screen(ScreenType.HOME)
            5 -> return Screen(ScreenType.IAP)
            6 -> return Screen(ScreenType.LOADING)
        }
        // Any other kind, such as unitValue's 7, yields Unit.
        return Unit
    }

    /**
     * These kind numbers must match the branches in invoke; for example homeScreen uses 4, which
     * builds the HOME screen.
     */
    companion object {
        @JvmField
        val collectionScreen = InitialStateProvider<Screen>(1)

        @JvmField
        val homeScreen = InitialStateProvider<Screen>(4)

        @JvmField
        val cameraScreen = InitialStateProvider<Screen>(0)

        @JvmField
        val loadingScreen = InitialStateProvider<Screen>(6)

        @JvmField
        val iapScreen = InitialStateProvider<Screen>(5)

        @JvmField
        val flashSaleScreen = InitialStateProvider<Screen>(3)

        @JvmField
        val cacheStore = InitialStateProvider<BitmapFileHelper>(2)

        @JvmField
        val unitValue = InitialStateProvider<Unit>(7)
    }
}
