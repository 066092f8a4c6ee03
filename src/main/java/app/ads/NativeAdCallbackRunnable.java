/*
 * Runnable that replays a native-ad callback later by calling one of two static methods on
 * LevelPlayNativeAd with the stored ad and ad info; the action code set at construction picks
 * which one.
 */
package app.ads;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdCallbackRunnable implements Runnable {
    public final int action;
    public final AdInfo adInfo;
    public final LevelPlayNativeAd nativeAd;

    public NativeAdCallbackRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int i) {
        this.action = i;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Only action 0 goes to d; every other value, not just 1, goes to f.
        switch (this.action) {
            case 0:
                LevelPlayNativeAd.d(this.nativeAd, this.adInfo);
                return;
            default:
                LevelPlayNativeAd.f(this.nativeAd, this.adInfo);
                return;
        }
    }
}
