/*
 * Shows ADWebActivity's close button and tempView once the web view navigates away from the
 * activity's webUrl.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class ADWebViewClient extends WebViewClient {
    final ADWebActivity activity;

    ADWebViewClient(ADWebActivity aDWebActivity) {
        this.activity = aDWebActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Only a URL that differs from webUrl reveals them; returning false leaves the web view to
        // load the URL itself.
        if (!TextUtils.equals(str, this.activity.webUrl)) {
            this.activity.closeButton.setVisibility(0);
            this.activity.tempView.setVisibility(0);
        }
        return false;
    }
}
