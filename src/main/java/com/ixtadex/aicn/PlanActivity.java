/*
 * Shows the url from the Plans item's settings entry in a bare WebView that fills the activity.
 * When there is no url entry, getMenuUrl gives an empty string, which is passed to loadUrl as it
 * is.
 */
package com.ixtadex.aicn;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.ixtadex.aicn.b.AppSettings;
import com.ixtadex.aicn.d.MenuItem;

/**
 * The park's plans: the Plans item's settings URL in a WebView.
 */
public class PlanActivity extends Activity {
    // region -- override
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(AppSettings.getMenuUrl(this, MenuItem.Plans));
    }
    // endregion
}
