package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou content SDK's scene: the ad position a page is loaded for.
 */
public final class KsScene {
    public final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static final class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
