/*
 * Web view client for GeneralWebActivity that shows the close button and tempView once the page
 * navigates anywhere other than the activity's starting URL.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class GeneralWebViewClient extends WebViewClient {
    final GeneralWebActivity activity;

    GeneralWebViewClient(GeneralWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Navigating away from the start page shows the close controls
        if (!TextUtils.equals(url, activity.url)) {
            activity.closeButton.setVisibility(View.VISIBLE);
            activity.tempView.setVisibility(View.VISIBLE);
        }
        // Returning false lets the web view load the URL itself. TextUtils.equals handles null on
        // either side without throwing.
        return false;
    }
}
