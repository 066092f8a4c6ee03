// Plain stand-in for the real ironSource / Unity LevelPlay mediation SDK, which is not served here. It
// holds only the members this app calls. No ad is ever available: loads report no fill, shows fail.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** Listeners are called on the main looper, as by the real SDK (under Robolectric: idle it). */
public final class IronSource {
    private static final int NO_ADS_TO_SHOW = 509;

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener rewardedVideoListener;

    private IronSource() {}

    /**
     * Does nothing here; the real SDK initializes itself with the app key for the given ad units.
     */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {}

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** Reports onAdLoadFailed (no fill). */
    public static void loadInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) post(() -> listener.onAdLoadFailed(noFill()));
    }

    /** Reports onAdUnavailable. */
    public static void loadRewardedVideo() {
        LevelPlayRewardedVideoListener listener = rewardedVideoListener;
        if (listener != null) post(listener::onAdUnavailable);
    }

    /**
     * Always false here, since no interstitial ever loads.
     */
    public static boolean isInterstitialReady() {
        return false;
    }

    /** Reports onAdShowFailed: there is never an ad to show. */
    public static void showInterstitial() {
        LevelPlayInterstitialListener listener = interstitialListener;
        if (listener != null) post(() -> listener.onAdShowFailed(noFill(), new AdInfo()));
    }

    public static void onPause(Activity activity) {}

    public static void onResume(Activity activity) {}

    private static IronSourceError noFill() {
        return new IronSourceError(NO_ADS_TO_SHOW, "No ads to show (ads stand-in)");
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
