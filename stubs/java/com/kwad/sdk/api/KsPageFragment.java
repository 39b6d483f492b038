package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Kuaishou content SDK's page fragments: a text that names the page and its
 * position id.
 */
public final class KsPageFragment extends Fragment {

    static KsPageFragment create(String page, long posId) {
        KsPageFragment fragment = new KsPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("text", "Ad SDK stand-in: " + page + ", posId " + posId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(requireArguments().getString("text"));
        return text;
    }
}
