/*
 * A Tencent X5 WebView subclass that applies one fixed settings set in every constructor, except
 * when drawn in the layout editor. The settings turn on JavaScript, DOM storage, database and app
 * cache, fit wide pages to the viewport in a single column, allow zoom, bypass the HTTP cache and
 * append an app marker to the user agent. An APIJavascript instance is exposed to page scripts
 * under the name djm, and setOnWebViewClickListener forwards a click listener to that bridge.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evtezo.djm.mvp.model.api.service.APIJavascript;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class GeneralWebView extends WebView {

    private APIJavascript javascriptBridge;


    public GeneralWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Edit mode skips setup, so layout previews get no settings and no bridge.
        if (!this.isInEditMode()) {
            this.initSettings();
        }
    }

    public GeneralWebView(Context context) {
        super(context);
        if (!this.isInEditMode()) {
            this.initSettings();
        }
    }

    private void initSettings() {
        WebSettings webSetting = this.getSettings();
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        // LOAD_NO_CACHE makes pages load from the network instead of the HTTP cache, even though
        // app cache and storage are enabled above.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setUseWideViewPort(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setSupportZoom(true);
        String version = webSetting.getUserAgentString();
        // Keeps the default user agent and appends an app marker, so servers can still read the
        // browser part.
        String ua = version + "/dianjiemian/android/";
        webSetting.setUserAgent(ua);
        this.javascriptBridge=new APIJavascript();
        // Page scripts reach the bridge object as window.djm.
        this.addJavascriptInterface(javascriptBridge, "djm");
    }



    public void setOnWebViewClickListener(APIJavascript.OnWebViewClickListener l){
        // The bridge is null in edit mode, so the listener is then dropped.
        if(javascriptBridge!=null){
            javascriptBridge.setOnWebViewClickListener(l);
        }
    }

    public GeneralWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!this.isInEditMode()) {
            this.initSettings();
        }

    }
}
