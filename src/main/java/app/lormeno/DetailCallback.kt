package app.lormeno

import app.adapter.ViewBridge
import navigation.ScreenNavigator
import com.bf.aidoll.ui.enhanced_detail.LormeNoFragment

/**
 * Deferred action for the enhanced detail screen. Every kind returns Unit.
 */
class DetailCallback(
    val fragment: LormeNoFragment,
    val kind: Int, // 0=navigate 1=show through the ad helper 2=resetEnhancedResult other=post the loading dialog on the binding view
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The loading screen identifies the enhanced photo.
                ScreenNavigator.navigate(
                    fragment.loadingScreen,
                    fragment.navigator
                )
            }

            1 -> {
                val adHelper = fragment.mainActivity.adHelper
                val activity = fragment.requireActivity()
                adHelper.show(activity, ViewBridge(fragment, 17))
            }

            2 -> fragment.resetEnhancedResult()
            else -> {
                try {
                    // Only a failure while posting is caught here. The dialog shows later on
                    // the UI thread, outside this try, unless the screen has gone to the back stack
                    // or been removed by then (it posts again when its view comes back while still
                    // loading).
                    fragment.binding.root.post { if (fragment.isAdded && !fragment.childFragmentManager.isStateSaved) fragment.loadingDialog.show(fragment.childFragmentManager, "LoadingDialog") }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        return Unit
    }
}
