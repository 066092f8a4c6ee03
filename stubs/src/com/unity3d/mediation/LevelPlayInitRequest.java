// Plain stand-in for the real ironSource / Unity LevelPlay mediation SDK, which is not served here. It
// holds only the members this app calls. No ad is ever available: loads report no fill, shows fail.
package com.unity3d.mediation;

import java.util.List;

public final class LevelPlayInitRequest {
    private LevelPlayInitRequest() {}

    public static final class Builder {
        /**
         * Unlike the real builder, app key and formats are dropped.
         */
        public Builder(String appKey) {}

        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> legacyAdFormats) {
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest();
        }
    }
}
