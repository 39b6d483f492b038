package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou content SDK's load manager: each load gives a new plain page.
 */
public final class KsLoadManager {

    public KsContentPage loadContentPage(KsScene scene) {
        Fragment fragment = KsPageFragment.create("content page", scene.posId);
        return () -> fragment;
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        Fragment fragment = KsPageFragment.create("feed page", scene.posId);
        return () -> fragment;
    }
}
