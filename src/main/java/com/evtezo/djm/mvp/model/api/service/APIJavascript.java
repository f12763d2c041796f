/*
 * Bridges JavaScript running in a web page to native handlers. Each @JavascriptInterface method
 * checks whether a listener has been set and, if so, forwards its arguments unchanged to the
 * same-named method of OnWebViewClickListener. The listener is set after construction through
 * setOnWebViewClickListener and can be replaced at any time. SimpleOnWebViewClickListener supplies
 * empty bodies, so a screen can subclass it and override only the page events it reacts to.
 */
package com.evtezo.djm.mvp.model.api.service;

import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

public class APIJavascript {

    private WebView webView;
    /**
     * Target of every bridge call; while it is null, each bridge method returns without doing
     * anything, so page calls made before a listener is set are dropped rather than queued.
     */
    private OnWebViewClickListener clickListener;

    public APIJavascript() { }

    public APIJavascript(WebView webView) {
        this.webView = webView;
    }

    /**
     * Native side of the page contract: one callback per bridge method, each receiving exactly the
     * values the page passed, with no parsing or validation in between.
     */
    public interface OnWebViewClickListener {

        void finishWeb();//finish本网页

        void postAriticle();//发文章

        void postLongVideo();//发长视频

        void login();//登录

        /**
         * The five share callbacks have the same four-string signature; the bridge only decides
         * which of them runs and never reads type, title, text or image itself.
         */
        void share(String type, String shareTile, String shareContext, String shareImage);

        void shareSina(String type, String shareTile, String shareContext, String shareImage);

        void shareWeChat(String type, String shareTile, String shareContext, String shareImage);

        void shareQQ(String type, String shareTile, String shareContext, String shareImage);

        void shareCircle(String type, String shareTile, String shareContext, String shareImage);

        void toRedPacketView(); //去红包页面

        void resize(float width); //适配h5大小

        void imageClick(String images, String url); //图片点击

        void videoClick(String url); //视频点击

        void articleClick(String url); //文章点击
    }

    /**
     * No-op adapter: any event a subclass does not override is accepted and ignored, so adding a
     * method to the interface only requires a body here to keep existing subclasses compiling.
     */
    public static class SimpleOnWebViewClickListener implements OnWebViewClickListener {

        @Override
        public void finishWeb() {

        }

        @Override
        public void postAriticle() {

        }

        @Override
        public void postLongVideo() {

        }

        @Override
        public void login() {

        }

        @Override
        public void share(String type, String shareTile, String shareContext, String shareImage) {

        }

        @Override
        public void shareSina(String type, String shareTile, String shareContext, String shareImage) {

        }

        @Override
        public void shareWeChat(String type, String shareTile, String shareContext, String shareImage) {

        }

        @Override
        public void shareQQ(String type, String shareTile, String shareContext, String shareImage) {

        }

        @Override
        public void shareCircle(String type, String shareTile, String shareContext, String shareImage) {

        }

        @Override
        public void toRedPacketView() {

        }

        @Override
        public void resize(float width) {

        }

        @Override
        public void imageClick(String type, String url) {

        }

        @Override
        public void videoClick(String url) {

        }

        @Override
        public void articleClick(String url) {

        }

    }

    /**
     * js关闭网页调用
     */
    @JavascriptInterface
    public void finishWeb() {
        if (clickListener != null) {
            clickListener.finishWeb();
        }
    }

    /**
     * Android's JavaScript bridge invokes these methods on a background thread rather than the UI
     * thread, so listener implementations that touch views must move the work to the main thread
     * themselves.
     */
    @JavascriptInterface
    public void shareQQ(String type, String shareTile, String shareContext, String shareImage) {
        if (clickListener != null) {
            clickListener.shareQQ(type, shareTile, shareContext, shareImage);
        }
    }

    @JavascriptInterface
    public void shareCircle(String type, String shareTile, String shareContext, String shareImage) {
        if (clickListener != null) {
            clickListener.shareCircle(type, shareTile, shareContext, shareImage);
        }
    }

    @JavascriptInterface
    public void shareSina(String type, String shareTile, String shareContext, String shareImage) {
        if (clickListener != null) {
            clickListener.shareSina(type, shareTile, shareContext, shareImage);
        }
    }

    @JavascriptInterface
    public void shareWeChat(String type, String shareTile, String shareContext, String shareImage) {
        if (clickListener != null) {
            clickListener.shareWeChat(type, shareTile, shareContext, shareImage);
        }
    }

    @JavascriptInterface
    public void share(String type, String shareTile, String shareContext, String shareImage) {
        if (clickListener != null) {
            clickListener.share(type, shareTile, shareContext, shareImage);
        }
    }

    /**
     * js发文章调用
     */
    @JavascriptInterface
    public void postAriticle() {
        if (clickListener != null) {
            clickListener.postAriticle();
        }
    }

    /**
     * js发长视频调用
     */
    @JavascriptInterface
    public void postLongVideo() {
        if (clickListener != null) {
            clickListener.postLongVideo();
        }
    }

    /**
     * js登陆调用
     */
    @JavascriptInterface
    public void login() {
        if (clickListener != null) {
            clickListener.login();
        }
    }

    /**
     * js去红包页面
     */
    @JavascriptInterface
    public void toRedPacketView() {
        if (clickListener != null) {
            clickListener.toRedPacketView();
        }
    }

    /**
     * 适配h5宽高
     */
    @JavascriptInterface
    public void resize(float width) {
        // A JavaScript number arrives converted to float and is passed on with no scaling or range
        // check, so a page sending 0 or a negative width hands that value straight to the
        // listener.
        if (clickListener != null) {
            clickListener.resize(width);
        }
    }

    @JavascriptInterface
    public void imageClick(String type, String images) {
        if (clickListener != null) {
            // Forwards both strings by position: the page's first argument becomes the listener's
            // first parameter and its second becomes the second, whatever each side names them.
            clickListener.imageClick(type, images);
        }
    }

    @JavascriptInterface
    public void videoClick(String url) {
        if (clickListener != null) {
            clickListener.videoClick(url);
        }
    }

    @JavascriptInterface
    public void articleClick(String url) {
        if (clickListener != null) {
            clickListener.articleClick(url);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes every bridge method a no-op again.
     */
    public void setOnWebViewClickListener(OnWebViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
