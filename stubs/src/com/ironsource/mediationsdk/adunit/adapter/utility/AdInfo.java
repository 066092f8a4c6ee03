// Plain stand-in for the real ironSource / Unity LevelPlay mediation SDK, which is not served here. It
// holds only the members this app calls. No ad is ever available: loads report no fill, shows fail.
package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Information about a shown ad; the stand-in has none to give. */
public final class AdInfo {
}
