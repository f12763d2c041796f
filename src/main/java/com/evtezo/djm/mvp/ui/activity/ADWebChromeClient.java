/*
 * Feeds the web view's load progress and page title into ADWebActivity's progressBar and titleView
 * fields through the back-reference kept in activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ADWebChromeClient extends WebChromeClient {
    final ADWebActivity activity;

    ADWebChromeClient(ADWebActivity aDWebActivity) {
        this.activity = aDWebActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        // At 100 the bar becomes GONE; any lower value makes it VISIBLE again and sets the
        // progress, so each new load brings the bar back.
        if (i == 100) {
            this.activity.progressBar.setVisibility(8);
        } else {
            this.activity.progressBar.setVisibility(0);
            this.activity.progressBar.setProgress(i);
        }
        super.onProgressChanged(webView, i);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        this.activity.titleView.setText(str);
    }
}
