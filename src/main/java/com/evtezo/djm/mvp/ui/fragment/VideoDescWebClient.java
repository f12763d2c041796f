/*
 * Reveals the course description web view and hides the loading indicator once a page finishes
 * loading, and marks the fragment as loaded.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class VideoDescWebClient extends WebViewClient {
    final VideoCourseDescFragment fragment;

    VideoDescWebClient(VideoCourseDescFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // isLoaded is set on every finished page, including reloads and pages that fail to load.
        fragment.isLoaded = true;
        fragment.webView.setVisibility(View.VISIBLE);
        fragment.hideLoading();
    }
}
