// Plain stand-in for the real ironSource / Unity LevelPlay mediation SDK, which is not served here. It
// holds only the members this app calls. No ad is ever available: loads report no fill, shows fail.
package com.ironsource.mediationsdk.integration;

import android.content.Context;

/**
 * Unlike the real helper, this logs nothing.
 */
public final class IntegrationHelper {
    private IntegrationHelper() {}

    /** Checks nothing: there are no adapters to validate. */
    public static void validateIntegration(Context context) {}
}
