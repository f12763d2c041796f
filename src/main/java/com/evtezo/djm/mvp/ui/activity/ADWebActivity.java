/*
 * Shows an ad or link page in an in-app web view with back, close and share buttons. Callers
 * launch it through start or startWithShare, which put the URL, ad type and id, and optionally
 * share image, title and description into the intent. onCreate reads those extras, wires the
 * buttons and web clients, configures the web settings and loads the page. Back walks the page
 * history before leaving, and close clears the cache and finishes. Share opens a popup built from
 * the stored share fields, and onDestroy clears the cache and destroys the web view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.evtezo.djm.R;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.widget.GeneralWebView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class ADWebActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String DOWNLOAD_FILTER = "download_filter";

    View tempView;
    ProgressBar progressBar;
    TextView titleView;
    ImageButton closeButton;

    private ImageButton shareButton;
    private ImageButton backButton;
    private GeneralWebView webView;

    String webUrl;
    private int adType;
    private String adId;
    private String shareImage;
    private String shareTitle;
    private String shareDesc;
    /**
     * Set in onCreate and read in onDestroy to measure how long the page stayed open.
     */
    private long startTime;
    private DownloadManager downloadManager;

    /**
     * Share title, description and image are null when the activity was launched through start,
     * since only startWithShare puts them in the intent.
     */
    private void share() {
        new SharePopup(this)
                .setShareBean(ShareBean.ins().getWebShareBean(shareTitle,
                        shareDesc, "", "", shareImage, webUrl))
                .show();
    }

    @Override
    public void onBackPressed() {
        // While the web view has history, back steps one page back instead of closing the
        // activity.
        if (webView != null && !webView.canGoBack()) {
            super.onBackPressed();
        } else {
            webView.goBack();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_close:
                // Close leaves at once, whatever the page history, after clearing the cache
                // including disk files.
                if (webView != null) {
                    webView.clearCache(true);
                }
                finish();
                break;
            case R.id.ib_share:
                share();
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape gets a transparent status bar, and
        // any other orientation returns to the adaptive bar set in onCreate.
        if (newConfig.orientation == 2) {
            ImmersionBar.with(this).transparentStatusBar().init();
        } else {
            StatusBarUtils2.setAdaptiveStatusBar(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Missing extras give 0 for the ad type and null for the strings.
        adType = getIntent().getIntExtra("ad_type", 0);
        adId = getIntent().getStringExtra("ad_id");
        shareImage = getIntent().getStringExtra("ad_shareimg");
        shareTitle = getIntent().getStringExtra("ad_sharetitle");
        shareDesc = getIntent().getStringExtra("ad_sharedesc");
        startTime = System.currentTimeMillis();
        setContentView(R.layout.activity_general_web);
        backButton = findViewById(R.id.ib_back);
        closeButton = findViewById(R.id.ib_close);
        shareButton = findViewById(R.id.ib_share);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        tempView = findViewById(R.id.temp_view);
        progressBar = findViewById(R.id.progress_bar);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        webView.setWebChromeClient(new ADWebChromeClient(this));
        webView.setWebViewClient(new ADWebViewClient(this));
        webUrl = getIntent().getStringExtra("web_url");
        WebSettings webSettings = webView.getSettings();
        // Caching, DOM storage, databases and JavaScript are enabled. Wide viewport with overview
        // mode fits the page to the screen width, laid out in a single column with zoom allowed.
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setSupportZoom(true);
        // A blank or missing URL falls back to the fixed portal address instead of loading
        // nothing.
        if (StringUtils.isBlank(webUrl)) {
            webView.loadUrl("http://www.portal.example/");
        } else {
            webView.loadUrl(webUrl);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time spent on the page, in seconds
        float usedTime = (System.currentTimeMillis() - startTime) / 1000f;
        // Rounded up to whole seconds, e.g. 2300 ms gives 2.3, which becomes 3.
        usedTime = (float) Math.ceil(usedTime);
        if (webView != null) {
            webView.clearCache(true);
            webView.destroy();
        }
    }

    /**
     * Puts only the URL, ad type and ad id in the intent; these keys must match the ones onCreate
     * reads.
     */
    public static void start(Context context, String webUrl, final int adType, final String adId) {
        Intent intent = new Intent(context, ADWebActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("ad_type", adType);
        intent.putExtra("ad_id", adId);
        context.startActivity(intent);
    }

    /**
     * Same as start plus the three share extras, which share() later passes to the popup.
     */
    public static void startWithShare(Context context, String webUrl, final int adType, String adId,
                                      String shareImage, String shareTitle, String shareDesc) {
        Intent intent = new Intent(context, ADWebActivity.class);
        intent.putExtra("web_url", webUrl);
        intent.putExtra("ad_type", adType);
        intent.putExtra("ad_id", adId);
        intent.putExtra("ad_shareimg", shareImage);
        intent.putExtra("ad_sharetitle", shareTitle);
        intent.putExtra("ad_sharedesc", shareDesc);
        context.startActivity(intent);
    }
}
