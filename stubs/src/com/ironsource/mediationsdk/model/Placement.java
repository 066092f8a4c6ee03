// Plain stand-in for the real ironSource / Unity LevelPlay mediation SDK, which is not served here. It
// holds only the members this app calls. No ad is ever available: loads report no fill, shows fail.
package com.ironsource.mediationsdk.model;

/** A rewarded-video placement; a type only, as the stand-in never rewards. */
public final class Placement {
    private Placement() {}
}
