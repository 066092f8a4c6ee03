/*
 * The only shared state is pending, the one callback waiting for an interstitial. show stores it
 * before showing an ad, and finish clears and runs it when the ad closes or fails to show. Both
 * this class's own interstitial events and RewardedAdListener call finish. Every path that skips
 * an ad runs the callback at once and, when ads are wanted, starts loading the next interstitial.
 */
package ads

import android.app.Activity
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import state.AppState

/**
 * Puts an interstitial before an action. [show] runs the callback once the ad closes or fails to
 * show, or at once when no ad is ready, the user is pro or remote config `is_ad_enable` is off.
 * Also the target of the IronSource interstitial listener: its events are this class's.
 */
class AdCloseHandler : LevelPlayInitListener, LevelPlayInterstitialListener {
    private var pending: AdCallback? = null

    fun show(activity: Activity, callback: AdCallback) {
        val wantsAd = !AppState.isPro && FirebaseRemoteConfig.getInstance().getBoolean("is_ad_enable")
        // While a callback waits, a second show does not replace it but runs its own callback
        // straight away.
        if (wantsAd && pending == null && !activity.isFinishing && IronSource.isInterstitialReady()) {
            pending = callback
            IronSource.showInterstitial()
        } else {
            callback.onAdFinished()
            if (wantsAd) IronSource.loadInterstitial()
        }
    }

    fun handle(activity: Activity, block: () -> Unit) = show(activity, AdCallback { block() })

    /** Runs the waiting callback and loads the next interstitial. */
    internal fun finish() {
        // pending is cleared before the callback runs, so a callback that calls show again can
        // start a new ad. With nothing waiting, finish only loads the next interstitial.
        val callback = pending
        pending = null
        callback?.onAdFinished()
        IronSource.loadInterstitial()
    }

    override fun onInitSuccess(configuration: LevelPlayConfiguration?) {}

    override fun onInitFailed(error: LevelPlayInitError?) {
        Log.w(TAG, "LevelPlay init failed: $error")
    }

    override fun onAdReady(adInfo: AdInfo?) {}

    override fun onAdLoadFailed(error: IronSourceError?) {
        Log.i(TAG, "Interstitial load failed: $error")
    }

    override fun onAdOpened(adInfo: AdInfo?) {}

    override fun onAdShowSucceeded(adInfo: AdInfo?) {}

    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) = finish()

    override fun onAdClicked(adInfo: AdInfo?) {}

    override fun onAdClosed(adInfo: AdInfo?) = finish()

    private companion object {
        const val TAG = "AdCloseHandler"
    }
}
