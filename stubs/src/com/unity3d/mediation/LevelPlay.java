// Plain stand-in for the real ironSource / Unity LevelPlay mediation SDK, which is not served here. It
// holds only the members this app calls. No ad is ever available: loads report no fill, shows fail.
package com.unity3d.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class LevelPlay {
    public enum AdFormat { INTERSTITIAL, REWARDED }

    private LevelPlay() {}

    /** Reports onInitSuccess (posted to the main looper); the ads themselves never fill. */
    public static void init(Context context, LevelPlayInitRequest initRequest, LevelPlayInitListener listener) {
        // Both arguments are ignored; real LevelPlay fetches configuration and can fail.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitSuccess(new LevelPlayConfiguration()));
    }
}
