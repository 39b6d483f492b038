package com.kwad.sdk.api;

/**
 * Stand-in for the Kuaishou content SDK, an ad service that is not rebuilt here: its pages are
 * plain fragments that show which page and position they stand for.
 */
public final class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
