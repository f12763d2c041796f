/*
 * Mirrors a web page's loading progress and title into the activity's progress bar and title view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class GeneralWebChromeClient extends WebChromeClient {
    final GeneralWebActivity activity;

    GeneralWebChromeClient(GeneralWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only a value of exactly 100 hides the bar; any other value shows it with that progress,
        // so a later load makes it visible again.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // only fill in the page title when none was set
        if (TextUtils.isEmpty(activity.titleView.getText().toString()) && !TextUtils.isEmpty(title)) {
            activity.titleView.setText(title);
            activity.title = title;
        }
    }
}
