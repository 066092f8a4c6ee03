/*
 * Shows the interstitial from Home and hands it a HomeAdCallback. That callback runs the dialog
 * action after the ad, in the mode chosen here.
 */
package app.ui.home

import com.bf.aidoll.ui.home.HomeFragment

class HomeAdAction(private val mode: Int, private val target: HomeDialogAction, private val fragment: HomeFragment) :
    () -> Unit {
    override fun invoke() {
        // Any non-zero mode is passed on as 1, so the callback sees only 0 or 1.
        if (mode != 0) {
            fragment.mainActivity.adHelper.show(fragment.requireActivity(), HomeAdCallback(1, target, fragment))
            return
        }
        fragment.mainActivity.adHelper.show(fragment.requireActivity(), HomeAdCallback(0, target, fragment))
    }


}
