package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou content SDK's content page.
 */
public interface KsContentPage {
    Fragment getFragment();
}
