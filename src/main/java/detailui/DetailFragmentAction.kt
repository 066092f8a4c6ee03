package detailui

import app.adapter.ViewBridge
import app.placement.navigateAfterAd
import app.placement.navigateToAfterAd
import state.AppState
import com.bf.aidoll.ui.detail.DetailFragment

/**
 * Actions of the detail screen; [type] selects one: 0 reads the "from_local" argument,
 * 1 shows the detail placement, 2 does so in direct mode or shows the interstitial otherwise,
 * 3 shows the local or remote placement, 4 goes back, else the fragment itself is returned.
 */
class DetailFragmentAction(
    val fragment: DetailFragment,
    val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        // Missing arguments count as not from local.
        0 -> fragment.arguments?.getBoolean("from_local") ?: false
        1 -> {
            // When the detail placement can't be shown, fall back to the other placement.
            try {
                if (!fragment.detailPlacement().navigateToAfterAd(fragment.hostActivity(), false)) {
                    // The exception only routes control into the fallback branch below.
                    throw NoSuchFieldException()
                }
            } catch (e: NoSuchFieldException) {
                // The detail placement reloads only when the fallback was actually shown.
                if (fragment.fallbackPlacement.value.navigateToAfterAd(fragment.hostActivity(), true)) {
                    fragment.detailPlacement().navigateAfterAd(fragment.hostActivity())
                }
            }
            Unit
        }
        // Same flow as type 1, but only in direct mode.
        2 -> {
            if (AppState.directMode) {
                try {
                    if (!fragment.detailPlacement().navigateToAfterAd(fragment.hostActivity(), false)) {
                        throw NoSuchFieldException()
                    }
                } catch (e: NoSuchFieldException) {
                    if (fragment.fallbackPlacement.value.navigateToAfterAd(fragment.hostActivity(), true)) {
                        fragment.detailPlacement().navigateAfterAd(fragment.hostActivity())
                    }
                }
            } else {
                // Outside direct mode the interstitial is shown instead of any placement.
                fragment.mainActivity().adHelper.show(fragment.requireActivity(), ViewBridge(fragment, 14))
            }
            Unit
        }
        3 -> {
            if (fragment.isFromLocal()) {
                // The local and remote placements pass opposite flags to showDialog.
                fragment.localPlacement.value.navigateToAfterAd(fragment.hostActivity(), true)
            } else {
                fragment.remotePlacement.value.navigateToAfterAd(fragment.hostActivity(), false)
            }
            Unit
        }
        4 -> {
            fragment.onSystemBack()
            Unit
        }
        else -> fragment
    }
}
