/*
 * WebView client for an article preview row. When the page finishes loading, it pushes the bean's
 * content and source fields into the page by calling the page's setContent script function,
 * measures the WebView and notifies the host adapter's listener. Each argument goes through
 * escapeJs so that it can sit inside a single-quoted script string.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Locale;

class WebContentClient extends WebViewClient {

    final ArticlePreviewAdapter host;
    final ArticlePreviewAdapter.ArticleViewHolder callback;
    final HomeBean bean;

    WebContentClient(ArticlePreviewAdapter host, ArticlePreviewAdapter.ArticleViewHolder callback, HomeBean bean) {
        this.host = host;
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Nothing is injected or reported when the holder, its WebView or the bean is missing.
        if(callback != null && callback.webView != null && bean != null) {
            callback.webView.loadUrl("javascript:setContent('" + escapeJs(bean.getContent()) + "','" + escapeJs(bean.getIs_reprinted()) + "','" + escapeJs(bean.getSource_type()) + "','" + escapeJs(bean.getSource_name()) + "')");

            // The WebView is measured with no size limits before the listener is told the content
            // is set.
            webView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if(host.listener != null) {
                host.listener.onAction();
            }
        }
    }

    private static String escapeJs(Object value) {
        // String.valueOf turns null into the text "null", so a missing field reaches the page as
        // that word.
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '%'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
