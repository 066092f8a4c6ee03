/*
 * Forwards rewarded-video close and show-failure events to AdCloseHandler.finish; every other
 * event is ignored, including the reward itself.
 */
package ads

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

/** Rewarded-video events: a closed or failed ad lets [handler]'s waiting action go on. */
class RewardedAdListener(private val handler: AdCloseHandler) : LevelPlayRewardedVideoListener {
    override fun onAdAvailable(adInfo: AdInfo?) {}

    override fun onAdUnavailable() {}

    override fun onAdOpened(adInfo: AdInfo?) {}

    /**
     * finish also loads an interstitial, so a rewarded close releases any waiting interstitial
     * callback and refills the interstitial.
     */
    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) = handler.finish()

    override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {}

    override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {}

    override fun onAdClosed(adInfo: AdInfo?) = handler.finish()
}
