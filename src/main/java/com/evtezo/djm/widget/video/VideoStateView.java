/*
 * Overlay drawn over a video that shows either a warning panel (a mobile-network notice, load
 * errors, or delete and download hints) or a replay panel with a row of share buttons. Child views
 * are looked up in onFinishInflate, so the show and update methods work only on an inflated view.
 * Every click comes to onClick. Share buttons pass playerModel's title, description, thumbnail and
 * share URL to ShareHelper and may log an analytics event, the replay panel calls onReplay, and
 * the warning button picks its action from its current label.
 */
package com.evtezo.djm.widget.video;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.player.VideoInfo;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class VideoStateView extends RelativeLayout implements View.OnClickListener {
    /**
     * May be null; replay and warning-button clicks then do nothing.
     */
    private OnVideoStateClickListener clickListener;
    private LinearLayout shareLayout;
    private LinearLayout warnLayout;
    private LinearLayout replayLayout;
    private RoundTextView warnButton;
    private TextView warnText;
    private TextView wechatCircleView, wechatView, sinaView, qqView, qzoneView;
    private ShareHelper shareHelper;
    /**
     * Source of the share title, description, thumbnail and URL; share clicks do nothing while it
     * is null.
     */
    private VideoInfo playerModel;
    /**
     * Size text inserted into the mobile-network warning by setVideoSize and updateNetState.
     */
    private String videoSize = "";
    /**
     * Analytics event name; when it is blank, share clicks skip the event call but still share.
     */
    private String umengTag = "";
    /**
     * Only its status is read, by showReplay.
     */
    HomeBean homeBean;
    public VideoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ends with the warning text shown and both its button and the replay panel hidden.
     */
    public void showDeleteHint() {
        setVisibility(VISIBLE);
        warnButton.setVisibility(VISIBLE);
        warnLayout.setVisibility(VISIBLE);
        replayLayout.setVisibility(GONE);
        warnButton.setVisibility(GONE);
        warnText.setText(AppInitializer.getString(R.string.video_load_delect));
    }

    /**
     * Same layout as showDeleteHint, with the download message.
     */
    public void showDownloadHint() {
        setVisibility(VISIBLE);
        warnButton.setVisibility(VISIBLE);
        warnLayout.setVisibility(VISIBLE);
        replayLayout.setVisibility(GONE);
        warnButton.setVisibility(GONE);
        warnText.setText(AppInitializer.getString(R.string.video_load_down));
    }

    /**
     * onClick matches the retry label set here and calls onReplay.
     */
    public void showErrorRetry() {
        setVisibility(VISIBLE);
        warnButton.setVisibility(VISIBLE);
        warnLayout.setVisibility(VISIBLE);
        replayLayout.setVisibility(GONE);
        warnButton.setText(AppInitializer.getString(R.string.video_warn_retry));
        warnText.setText(AppInitializer.getString(R.string.video_load_error));
    }

    String shareTitle = "";
    String shareContent = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each share case follows one pattern: a null playerModel skips the click, then the
            // event is logged when umengTag is set, then shareVideo runs with that case's
            // platform.
            case R.id.tv_share_wechat_circle:
                if (playerModel != null) {
                    if (!StringUtils.isBlank(umengTag))
                        EventReporter.trackEventNameWithParam(AppInitializer.application,umengTag, "type", AppInitializer.getString(R.string.share_wechat_circle));
                    shareHelper.shareVideo(SHARE_MEDIA.WEIXIN_CIRCLE, playerModel.title, playerModel.description, playerModel.thumbUrl, playerModel.shareUrl);
                }
                break;
            case R.id.tv_share_wechat:
                if (playerModel != null) {
                    if (!StringUtils.isBlank(umengTag))
                        EventReporter.trackEventNameWithParam(AppInitializer.application,umengTag, "type", AppInitializer.getString(R.string.share_wechat));
                    shareHelper.shareVideo(SHARE_MEDIA.WEIXIN, playerModel.title, playerModel.description, playerModel.thumbUrl, playerModel.shareUrl);
                }
                break;
            case R.id.tv_share_sina:
                if (playerModel != null) {
                    if (!StringUtils.isBlank(umengTag))
                        EventReporter.trackEventNameWithParam(AppInitializer.application,umengTag, "type", AppInitializer.getString(R.string.share_sina));
                    shareHelper.shareVideo(SHARE_MEDIA.SINA, playerModel.title, playerModel.description, playerModel.thumbUrl, playerModel.shareUrl);
                }
                break;
            case R.id.tv_share_qq:
                if (playerModel != null) {
                    if (!StringUtils.isBlank(umengTag))
                        EventReporter.trackEventNameWithParam(AppInitializer.application,umengTag, "type", AppInitializer.getString(R.string.share_qq));
                    shareHelper.shareVideo(SHARE_MEDIA.QQ, playerModel.title, playerModel.description, playerModel.thumbUrl, playerModel.shareUrl);
                }
                break;
            case R.id.tv_share_qzone:
                if (playerModel != null) {
                    if (!StringUtils.isBlank(umengTag))
                        EventReporter.trackEventNameWithParam(AppInitializer.application,umengTag, "type", AppInitializer.getString(R.string.share_qzone));
                    shareHelper.shareVideo(SHARE_MEDIA.QZONE, playerModel.title, playerModel.description, playerModel.thumbUrl, playerModel.shareUrl);
                }
                break;
            case R.id.layout_replay:
                if (clickListener != null)
                    clickListener.onReplay();
                break;
            case R.id.btn_warn:
                // The label doubles as the mode: only the continue and retry strings trigger
                // anything, so any other text on the button makes its clicks do nothing.
                if (TextUtils.equals(warnButton.getText().toString(), AppInitializer.getString(R.string.video_warn_continue))) {
                    if (clickListener != null) {
                        // autoUpdate is cleared only when a listener exists to continue playback.
                        AppInitializer.autoUpdate=false;
                        clickListener.onContinuePlay();
                    }

                } else if (TextUtils.equals(warnButton.getText().toString(), AppInitializer.getString(R.string.video_warn_retry))) {
                    if (clickListener != null)
                        clickListener.onReplay();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        umengTag = "";
        shareLayout = findViewById(R.id.ll_share);
        warnLayout = findViewById(R.id.ll_warn);
        replayLayout = findViewById(R.id.layout_replay);
        wechatCircleView = findViewById(R.id.tv_share_wechat_circle);
        wechatView = findViewById(R.id.tv_share_wechat);
        sinaView = findViewById(R.id.tv_share_sina);
        qqView = findViewById(R.id.tv_share_qq);
        qzoneView = findViewById(R.id.tv_share_qzone);
        warnText = findViewById(R.id.tv_warn);
        warnButton = findViewById(R.id.btn_warn);
        warnButton.setOnClickListener(this);
        replayLayout.setOnClickListener(this);
        wechatCircleView.setOnClickListener(this);
        wechatView.setOnClickListener(this);
        sinaView.setOnClickListener(this);
        qqView.setOnClickListener(this);
        qzoneView.setOnClickListener(this);
        // getContext() is cast to Activity, so inflating this view with a non-Activity context
        // throws ClassCastException.
        shareHelper = new ShareHelper((Activity) getContext(), shareListener);
    }

    public void setHomeBean(HomeBean homeBean) {
        this.homeBean = homeBean;
    }

    public void setOnVideoStateClickListener(OnVideoStateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSuperPlayerModel(VideoInfo model) {
        this.playerModel = model;
    }

    public void setUmengTag(String umengTag) {
        this.umengTag = umengTag;
    }

    /**
     * Stores the size for later warnings and rewrites the warning text at once if the views exist,
     * whatever warning is showing.
     */
    public void setVideoSize(String size) {
        this.videoSize = size;
        if (warnText != null)
            warnText.setText(AppInitializer.getString(R.string.video_warn_net_mobile, size));
    }

    public void updateNetState() {
        int state = NetworkUtils.getNetworkType(AppInitializer.application);
        // 0 表示无网络
        if (state != 0) {
            // On mobile data the continue warning is shown with videoSize, and on any other
            // network the whole overlay is hidden; with no network nothing changes.
            if (NetworkUtils.isMobileNetwork(AppInitializer.application)) {
                setVisibility(VISIBLE);
                warnButton.setVisibility(VISIBLE);
                warnButton.setText(AppInitializer.getString(R.string.video_warn_continue));
                warnText.setText(AppInitializer.getString(R.string.video_warn_net_mobile, videoSize));
            } else {
                setVisibility(GONE);
            }
        }
    }
    public void showReplay() {
        setVisibility(VISIBLE);
        // The share row is shown when there is no HomeBean or its status is neither -1 nor -2;
        // otherwise its visibility is left as it was, not hidden.
        if (homeBean == null || (homeBean.getStatus() != -1 &&homeBean.getStatus() != -2)) {
            shareLayout.setVisibility(VISIBLE);
        }
        warnLayout.setVisibility(GONE);
        replayLayout.setVisibility(VISIBLE);
    }

    /**
     * Unlike showErrorRetry, this leaves replayLayout's visibility unchanged.
     */
    public void showLiveError() {
        setVisibility(VISIBLE);
        warnButton.setVisibility(VISIBLE);
        warnLayout.setVisibility(VISIBLE);
        warnButton.setText(AppInitializer.getString(R.string.video_warn_retry));
        warnText.setText(AppInitializer.getString(R.string.live_load_error));
    }

    public void setShareInfo(String shareTitle, String shareContent) {
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
    }

    /**
     * Assigned during construction, before onFinishInflate passes it to ShareHelper; every
     * callback is empty, so share outcomes change nothing in this view.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * onReplay comes from the replay panel and the retry-labelled button, and onContinuePlay from
     * the continue-labelled button.
     */
    public interface OnVideoStateClickListener {
        void onReplay();

        void onContinuePlay();
    }
}
