package com.evtezo.djm.mvp.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.LinkHandler;
import com.evtezo.djm.mvp.model.entry.ImageInfo;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;
import com.evtezo.djm.mvp.model.api.service.APIJavascript;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.GeneralWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * General web page with a title, back, close and share buttons; opened with a title and a URL, or
 * with share data, or with a body to POST to the URL.
 */
public class GeneralWebActivity extends AppCompatActivity implements View.OnClickListener {

    View tempView;
    ProgressBar progressBar;
    TextView titleView;
    ImageButton closeButton;
    private ImageButton shareButton;
    private GeneralWebView webView;

    String url;
    String title;
    String shareTitle;
    private String shareContent;
    private String shareImage;
    /** The link handed to the download manager. */
    String placeholderText;
    DownloadManager downloadManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils2.setAdaptiveStatusBar(this);
        setContentView(R.layout.activity_general_web);
        ImageButton backButton = findViewById(R.id.ib_back);
        closeButton = findViewById(R.id.ib_close);
        shareButton = findViewById(R.id.ib_share);
        titleView = findViewById(R.id.tv_title);
        webView = findViewById(R.id.web_view);
        tempView = findViewById(R.id.temp_view);
        progressBar = findViewById(R.id.progress_bar);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        Intent intent = getIntent();
        url = intent.getStringExtra("web_url");
        title = intent.getStringExtra("title");
        shareTitle = intent.getStringExtra("share_title");
        shareContent = intent.getStringExtra("share_content");
        shareImage = intent.getStringExtra("share_image");
        titleView.setText(title);
        // The share button shows only when the page was opened with share data.
        shareButton.setVisibility(intent.getBooleanExtra("can_share", false) ? View.VISIBLE : View.GONE);

        webView.setWebChromeClient(new GeneralWebChromeClient(this));
        webView.setWebViewClient(new GeneralWebViewClient(this));
        webView.setDownloadListener(new GeneralWebDownloadListener(this));
        // These callbacks come from the page's script bridge.
        webView.setOnWebViewClickListener(new APIJavascript.SimpleOnWebViewClickListener() {
            @Override
            public void finishWeb() {
                finish();
            }

            @Override
            public void share(String type, String shareTile, String shareContext, String image) {
                // Share data from the page replaces whatever the intent gave, and shareWebPage
                // reads these fields.
                shareTitle = shareTile;
                shareContent = shareContext;
                shareImage = image;
                // The follow-up goes through runOnUiThread, so it reaches the main thread
                // whichever thread calls share.
                runOnUiThread(new GeneralWebReloadRunnable(GeneralWebActivity.this));
            }

            @Override
            public void login() {
                LoginActivity.start(GeneralWebActivity.this);
            }

            /** The tapped picture and the page's pictures (comma separated), previewed from the tapped one. */
            @Override
            public void imageClick(String image, String images) {
                // Example: images "a,b,c" with image "b" gives three entries and a preview
                // starting at index 1.
                List<String> urls = Arrays.asList(images.split(","));
                List<ImageInfo> list = new ArrayList<>();
                for (String u : urls) {
                    ImageInfo info = new ImageInfo();
                    info.setOriginUrl(u);
                    list.add(info);
                }
                // A tapped image missing from the list gives indexOf -1, clamped to 0, so the
                // preview opens on the first picture.
                ImagePreviewBuilder.getInstance().setContext(GeneralWebActivity.this).setIndex(Math.max(0, urls.indexOf(image)))
                        .setImageInfoList(list).setOptionEnabled(true).start();
            }

            /** A video or an article is a link to its detail (linktype, item_id), opened as the app opens links. */
            @Override
            public void videoClick(String url) {
                LinkHandler.getInstance().handleLink(GeneralWebActivity.this, Uri.parse(url));
            }

            @Override
            public void articleClick(String url) {
                LinkHandler.getInstance().handleLink(GeneralWebActivity.this, Uri.parse(url));
            }
        });
        // With "post_data" the URL is loaded as a POST with that body; without it, as a plain
        // load.
        byte[] postData = intent.getByteArrayExtra("post_data");
        if (postData != null) {
            webView.postUrl(url, postData);
        } else {
            webView.loadUrl(url);
        }
    }

    void shareWebPage() {
        new SharePopup(this)
                .setShareBean(ShareBean.ins().getWebShareBean(shareTitle != null ? shareTitle : title,
                        shareContent, "", "", shareImage, url))
                .show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_close:
                finish();
                break;
            case R.id.ib_share:
                shareWebPage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and closes the screen only when there is no page left
        // to return to; the close button finishes at once.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView stays null if onCreate stopped before findViewById.
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * Without "can_share" the share button stays hidden.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, GeneralWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("web_url", url);
        context.startActivity(intent);
    }

    /**
     * Share data shows a share button only when canShare is true.
     */
    public static void startWithShare(Context context, String title, String shareTitle, String shareContent,
                                      String shareImage, String url, boolean canShare) {
        Intent intent = new Intent(context, GeneralWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("share_title", shareTitle);
        intent.putExtra("share_content", shareContent);
        intent.putExtra("share_image", shareImage);
        intent.putExtra("web_url", url);
        intent.putExtra("can_share", canShare);
        context.startActivity(intent);
    }

    /**
     * The body is sent once on load; the share button stays hidden.
     */
    public static void startWithPost(Context context, String title, String url, byte[] postData) {
        Intent intent = new Intent(context, GeneralWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("web_url", url);
        intent.putExtra("post_data", postData);
        context.startActivity(intent);
    }
}
