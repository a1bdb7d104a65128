/*
 * Shows one web page: create puts the url into the fragment's arguments, and onCreateView builds a
 * new WebView that loads it. Keeping the url in the arguments, not a field, lets the fragment
 * manager rebuild the page after a recreate.
 */
package com.ixtadex.aicn.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * A web page screen: a WebView that loads the url from its arguments.
 */
public class WebFragment extends Fragment {
    // region -- constants
    private static final String ARG_URL = "url";
    // endregion

    // region -- static methods
    /**
     * The tag and the three ints have no use that the callers show; they stay for the callers'
     * form.
     */
    public static WebFragment create(String url, String tag, int option1, int option2, int option3) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }
    // endregion

    // region -- override
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(this.getActivity());
        // requireArguments throws IllegalStateException when the fragment has no arguments, so an
        // instance needs the arguments that create sets.
        webView.loadUrl(this.requireArguments().getString(ARG_URL));
        return webView;
    }
    // endregion
}
