package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evtezo.djm.mvp.model.api.service.APIJavascript;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * X5 WebView for detail bodies: the local detail page is filled through JavaScript, so script
 * and DOM storage are on, and the page's taps (on images) come back through the "djm" bridge.
 */
public class DetailWebView extends WebView {

    private APIJavascript javascriptBridge;

    public DetailWebView(Context context) {
        super(context);
        init();
    }

    public DetailWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // In the layout preview the bridge is never made. javascriptBridge stays null, so
        // setOnWebViewClickListener does nothing there.
        if (isInEditMode()) {
            return;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        javascriptBridge = new APIJavascript();
        // The name must match the one the detail page's script calls.
        addJavascriptInterface(javascriptBridge, "djm");
    }

    public void setOnWebViewClickListener(APIJavascript.OnWebViewClickListener listener) {
        if (javascriptBridge != null) {
            javascriptBridge.setOnWebViewClickListener(listener);
        }
    }
}
