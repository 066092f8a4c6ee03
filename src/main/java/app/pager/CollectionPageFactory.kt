package app.pager

import app.chat.Screen
import app.chat.ScreenType

/**
 * Creates the [Screen] of a page; [mode] selects the loading state it is built with.
 */
class CollectionPageFactory private constructor(
    private val mode: Int
) : () -> Screen {
    /**
     * Mode 0 builds a COLLECTION_DETAIL screen and mode 1 a CAMERA one. Every other mode,
     * including 2, builds DETAIL.
     */
    override fun invoke(): Screen = when (mode) {
        0 -> Screen(ScreenType.COLLECTION_DETAIL)
        1 -> Screen(ScreenType.CAMERA)
        else -> Screen(ScreenType.DETAIL)
    }

    /**
     * The constructor is private, so these three shared instances are the only factories.
     */
    companion object {
        /** Used by [CollectionPagerFragment]. */
        val collectionDetail: CollectionPageFactory = CollectionPageFactory(0)

        /** Used by [HistoryPagerFragment.cameraPage]. */
        val camera: CollectionPageFactory = CollectionPageFactory(1)

        /** Used by [HistoryPagerFragment.detailPage]. */
        val detail: CollectionPageFactory = CollectionPageFactory(2)
    }
}
