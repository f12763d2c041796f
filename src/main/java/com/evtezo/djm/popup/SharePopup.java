/*
 * A full-screen popup, dimmed behind, that offers sharing to WeChat, Moments, Weibo, QQ and Qzone
 * through ShareHelper, forwarding inside the app, and item actions: collect, delete, blacklist,
 * report and dislike. Callers configure it with setShareBean, which fills the share fields and
 * then calls setItem, setCollected and setBlacked; setItem hides buttons by item type and by
 * whether the viewer published the item, and sets actionCode. A single onClick handles every
 * button: share targets break out of the switch into the shared path that picks images and text
 * with prepareShare, fills defaults and calls ShareHelper, while every other button returns early.
 * Collect, delete and blacklist requests go through QuickApi with the shared responseListener, and
 * operation records which one was sent. show dims the activity window and dismiss restores it.
 */
package com.evtezo.djm.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.ui.activity.ForwardingActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;
import com.evtezo.djm.mvp.ui.dialog.LoadingDialog;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.orhanobut.logger.Logger;

/**
 * 分享弹框
 */
public class SharePopup extends PopupWindow implements View.OnClickListener {
    /**
     * Not read by any method shown here.
     */
    public enum ContentType {
        IMAGE, VIDEO, LINK

    }

    // 当前请求的操作：256收藏 257删除 258拉黑
    int operation;

    /**
     * Item type given to setItem; it decides which buttons stay visible and whether delete removes
     * the item or a forward.
     */
    int shareType;

    /**
     * Sent with collect requests; setShareBean turns a null value into an empty string.
     */
    String requestId;

    String sceneId;

    /**
     * Publisher uid, used as the target of blacklist and report requests.
     */
    String userId;

    /**
     * Must hold a decimal integer when forwarding, because that path parses it with
     * Integer.parseInt.
     */
    String itemId;
    private View dismissView;
    private LinearLayout shareLayout;
    private TextView forwardButton;
    private TextView wechatButton;
    private TextView sinaButton;
    private TextView wechatCircleButton;
    private TextView qqButton;
    private TextView qzoneButton;
    private View lineView;
    private LinearLayout setLayout;
    private TextView collectButton;
    private TextView deleteButton;
    private TextView blackButton;
    private TextView reportButton;
    private LinearLayout contentLayout;
    private TextView dislikeButton;
    private RoundTextView cancelButton;
    private LinearLayout blackHintLayout;
    private TextView cancelText;
    private TextView okButton;
    Activity activity;

    private String forwardId;
    private int actionCode;//为2时才可收藏、删除
    /**
     * When 0, setItem hides the dislike button.
     */
    private int personalized;
    int itemKind;
    private String imageUrl;
    private String bigImageUrl;
    private String smallImageUrl;
    private String targetUrl;
    private String pageUrl;
    /**
     * When 1, setItem hides the dislike button.
     */
    private int top;
    /**
     * Event name for analytics; every tracking call is skipped while it is blank.
     */
    private String sourceId;

    private String content;
    private String desc;//分享描述

    private ContentType contentType;
    /**
     * Chosen by prepareShare from wxBitmap or qqBitmap; while null, the share sends imageUrl as
     * the thumbnail instead.
     */
    private Bitmap thumbBitmap = null;
    private Bitmap qqBitmap = null;
    private Bitmap wxBitmap = null;

    /**
     * Decides whether the collect button sends a collect request or a cancel request.
     */
    private boolean collected;
    /**
     * Decides whether the blacklist button cancels directly or asks for confirmation first.
     */
    boolean blacked;

    LoadingDialog loadingDialog;
    private ShareHelper shareHelper;
    ShareMediaListener mediaListener;
    DislikeListener dislikeListener;
    private String title;
    private String sinaDesc;
    private String wxDesc;
    private boolean maskVisible = true;
    private View maskView;
    private int offset;

    /**
     * Callback for a chosen share platform; onClick in this class never invokes it.
     */
    public interface ShareMediaListener {
        void onMediaSelected(SHARE_MEDIA media);
    }

    /**
     * Receives the dislike code; onClick passes 260.
     */
    public interface DislikeListener {
        void onDislike(int code);
    }

    public void setMediaListener(ShareMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setDislikeListener(DislikeListener dislikeListener) {
        this.dislikeListener = dislikeListener;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }


    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor passes it to ShareHelper.
     */
    UMShareListener shareListener = new ShareListener(this);

    /**
     * 初始化
     */
    public SharePopup(Activity activity) {
        // PopupWindow needs a Context, and the activity also serves as the window whose alpha is
        // changed.
        super(activity);
        this.activity = activity;

        // Starts blank so no events are tracked until setSourceId supplies a name.
        sourceId = "";
        shareHelper = new ShareHelper(activity, shareListener);
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setMessage("");

        // Runs last because it needs activity for the dp conversions in the button animations.
        initView(activity);
    }

    /**
     * Undoes the 0.5 alpha set by show or showPopup(true), so the activity is not left dimmed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
        if (maskView != null) {
            maskView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The WeChat default is only used by the share cases, which each set media themselves;
        // every non-share case returns before media is read.
        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;
        switch (v.getId()) {
            case R.id.tv_share_wechat:
                media = SHARE_MEDIA.WEIXIN;
                if (!StringUtils.isBlank(sourceId)) { // 微信
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_wechat));
                }
                break;
            case R.id.tv_share_wechat_circle:

                if (!StringUtils.isBlank(sourceId)) { // 朋友圈
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_wechat_circle));
                }
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case R.id.tv_share_sina:

                if (!StringUtils.isBlank(sourceId)) { // 微博
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_sina));
                }
                media = SHARE_MEDIA.SINA;
                break;
            case R.id.tv_share_qq:

                if (!StringUtils.isBlank(sourceId)) { // qq好友
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_qq));
                }
                media = SHARE_MEDIA.QQ;
                break;
            case R.id.tv_share_qzone:

                if (!StringUtils.isBlank(sourceId)) { // qq空间
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_qzone));
                }
                media = SHARE_MEDIA.QZONE;
                break;
            // Forwarding needs a logged-in user; otherwise the popup closes and the login screen
            // opens.
            case R.id.tv_share_dianjiemian:
                if (!UserSession.getInstance().isLoggedIn()) {
                    dismiss();
                    LoginActivity.start(activity);
                    return;
                }

                // With no itemId the click does nothing, and the popup stays open.
                if (TextUtils.isEmpty(itemId)) {
                    return;
                }

                if (!StringUtils.isBlank(sourceId)) {
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.app_name));
                }

                // The numeric item id and the string itemId are both taken from itemId.
                ForwardingActivity.start(activity, Integer.parseInt(itemId), itemId, forwardId, itemKind, imageUrl, title, content);

                dismiss();
                return;
            // Collect keeps the popup open; the result arrives through responseListener.
            case R.id.tv_collect:
                if (!UserSession.getInstance().isLoggedIn()) {
                    dismiss();
                    LoginActivity.start(activity);
                    return;
                }

                if (!StringUtils.isBlank(sourceId)) {
                    // Logs the collect label when not collected and the cancel label when
                    // collected.
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(!collected ? R.string.share_collect : collected ? R.string.action_cancel : R.string.action_cancel));
                }
                // Only actionCode 2 may collect; for 1 the click is tracked but no request is
                // sent.
                if (actionCode == 2) {
                    operation = 256;
                    if (collected) {
                        // A non-blank forwardId takes precedence over itemId, so collecting a
                        // forward targets the forward.
                        QuickApi.ins().onCancelCollect(activity, StringUtils.isBlank(forwardId) ? itemId : forwardId, itemKind, responseListener);
                    } else {
                        QuickApi.ins().onCollect(activity, StringUtils.isBlank(forwardId) ? itemId : forwardId, itemKind, sceneId, requestId, responseListener);
                    }
                }
                return;
            case R.id.tv_delete:
                if (!UserSession.getInstance().isLoggedIn()) {
                    dismiss();
                    LoginActivity.start(activity);
                    return;
                }
                if (!StringUtils.isBlank(sourceId)) {
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_delete));
                }

                if (actionCode == 2) {
                    operation = 257;
                    // Types 39 and 310 through 315 delete the forward by forwardId; every other
                    // type deletes the item by itemId.
                    if (shareType != 39 && shareType != 310 && shareType != 313 && shareType != 312 && shareType != 311 && shareType != 314 && shareType != 315) {
                        QuickApi.ins().onDelete(activity, itemId, responseListener);
                    } else {
                        QuickApi.ins().onDeleteForward(activity, forwardId, responseListener);
                    }
                }
                return;

            case R.id.tv_black:
                if (!UserSession.getInstance().isLoggedIn()) {
                    dismiss();
                    LoginActivity.start(activity);
                    return;
                }


                if (!StringUtils.isBlank(sourceId)) { // 拉黑
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(!blacked ? R.string.share_black : blacked ? R.string.action_cancel : R.string.action_cancel));
                }

                // Set before both branches, so it is already 258 when the confirm button later
                // sends onBlack.
                operation = 258;
                // An existing blacklist is removed at once; a new one first swaps the content for
                // the confirmation panel.
                if (blacked) {
                    QuickApi.ins().onCancelBlack(activity, userId, responseListener);
                } else {
                    showBlackHint();
                }
                return;
            // Confirmation from the blacklist panel; it sends the request without another login
            // check, since that panel is only reached through the checked blacklist button.
            case R.id.tv_ok:
                QuickApi.ins().onBlack(activity, userId, responseListener);
                return;
            // Needs no login; the caller's listener handles code 260, and the popup closes even if
            // no listener is set.
            case R.id.tv_dislike:
                // 不喜欢

                if (!StringUtils.isBlank(sourceId)) {
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_dislike));
                }

                if (dislikeListener != null) {
                    dislikeListener.onDislike(260);
                }

                dismiss();
                return;
            case R.id.tv_report:
                // 举报


                if (!StringUtils.isBlank(sourceId)) {
                    // Unlike the other actions, this tracks the event before the login check, so
                    // it is recorded even when the user is redirected.
                    EventReporter.trackEventNameWithParam(AppInitializer.application, sourceId, "type", AppInitializer.getString(R.string.share_report));
                }
                if (!UserSession.getInstance().isLoggedIn()) {
                    dismiss();
                    LoginActivity.start(activity);
                    return;
                }
                if (TextUtils.isEmpty(itemId)) return;
                // Report type: actionCode 1 is sent as 2, any other value as 1.
                ReportActivity.start(activity, actionCode == 1 ? 2 : 1, userId, itemId);

                dismiss();
                return;
            // The panel's cancel, the round cancel button and the full-screen backdrop all close
            // the popup; cancel in the blacklist panel closes the whole popup rather than
            // returning to the content.
            case R.id.tv_cancel:
            case R.id.rtv_cancel:
            case R.id.view_share:
                dismiss();
                return;
        }

        // A missing app only shows a toast; the share still goes ahead.
        if (media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (!shareHelper.isWeixinInstalled()) {
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.uninstallWx));
            }
        }
        if (media == SHARE_MEDIA.QQ || media == SHARE_MEDIA.QZONE) {
            if (!shareHelper.isQqInstalled()) {
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.uninstallQQ));
            }
        }

        // Runs before the fallbacks below, so an empty platform text, such as an empty sinaDesc
        // for Weibo, is replaced by the default share_desc. Fields are overwritten in place:
        // WeChat, QQ and Qzone do not reset desc, so after a Weibo or Moments share in the same
        // popup they keep that text.
        prepareShare(media);

        // Defaults are written back into the fields and stay for later clicks.
        if (TextUtils.isEmpty(title)) {
            title = AppInitializer.getString(R.string.app_name);
        }

        if (TextUtils.isEmpty(desc)) {
            desc = AppInitializer.getString(R.string.share_desc);
        }

        if (TextUtils.isEmpty(targetUrl)) {
            targetUrl = AppConstants.DOWNLOAD_URL;
        }

        Logger.d((Object) ("title==" + title));
        Logger.d((Object) ("desc==" + desc));
        Logger.d((Object) ("imageUrl==" + imageUrl));
        Logger.d((Object) ("targetUrl==" + targetUrl));

        // A ready bitmap is preferred; otherwise ShareHelper receives the image URL.
        if (thumbBitmap == null) {
            shareHelper.shareWebWithThumb(media, title, desc, imageUrl, targetUrl);
        } else {
            shareHelper.shareWebWithBitmap(media, title, desc, thumbBitmap, targetUrl);
        }

    }

    /**
     * 初始化弹框视图
     */
    private void initView(Context context) {
        // Inflated without a parent; the popup supplies the window once setContentView runs.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_share_custom_board, null);

        contentLayout = (LinearLayout) contentView.findViewById(R.id.layout);
        shareLayout = (LinearLayout) contentView.findViewById(R.id.ll_share_layout);
        forwardButton = (TextView) contentView.findViewById(R.id.tv_share_dianjiemian);
        dislikeButton = (TextView) contentView.findViewById(R.id.tv_dislike);
        wechatButton = (TextView) contentView.findViewById(R.id.tv_share_wechat);
        sinaButton = (TextView) contentView.findViewById(R.id.tv_share_sina);
        wechatCircleButton = (TextView) contentView.findViewById(R.id.tv_share_wechat_circle);
        qqButton = (TextView) contentView.findViewById(R.id.tv_share_qq);
        qzoneButton = (TextView) contentView.findViewById(R.id.tv_share_qzone);
        lineView = contentView.findViewById(R.id.v_line);
        setLayout = (LinearLayout) contentView.findViewById(R.id.ll_set_layout);
        collectButton = (TextView) contentView.findViewById(R.id.tv_collect);
        deleteButton = (TextView) contentView.findViewById(R.id.tv_delete);
        blackButton = (TextView) contentView.findViewById(R.id.tv_black);
        reportButton = (TextView) contentView.findViewById(R.id.tv_report);
        cancelButton = (RoundTextView) contentView.findViewById(R.id.rtv_cancel);

        // Needs the buttons above to be found first, and their parents must be LinearLayouts for
        // the casts inside.
        adjustButtonWidths(context);

        blackHintLayout = (LinearLayout) contentView.findViewById(R.id.rll_black_hint);
        cancelText = (TextView) contentView.findViewById(R.id.tv_cancel);
        okButton = (TextView) contentView.findViewById(R.id.tv_ok);
        dismissView = contentView.findViewById(R.id.view_share);

        forwardButton.setOnClickListener(this);
        wechatButton.setOnClickListener(this);
        wechatCircleButton.setOnClickListener(this);
        sinaButton.setOnClickListener(this);
        qqButton.setOnClickListener(this);
        qzoneButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        blackButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dismissView.setOnClickListener(this);
        dislikeButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Width and height MATCH_PARENT make the popup cover the screen, so taps outside the panel
        // land on the backdrop view, which dismisses it.
        setContentView(contentView);

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with a non-null background lets PopupWindow close on the back key and
        // on outside touches.
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupBottomInAnimStyle);
        setTouchable(true);

        // Delays step by 50 ms, from 100 to 300 ms, so the buttons rise one after another; they
        // start at construction, not when the popup is shown.
        animateShareButton(wechatButton, 100);
        animateShareButton(wechatCircleButton, 150);
        animateShareButton(sinaButton, 200);
        animateShareButton(qqButton, 250);
        animateShareButton(qzoneButton, 300);
    }


    private void adjustButtonWidths(Context mContext) {
        // This local offset hides the field of the same name.
        float offset = DeviceUtils.dpToPixel(mContext, 26f);

        // Every button gets a fifth of the screen minus 26dp: on a 1080 px screen at density 3,
        // (1080 - 78) / 5 = 200.4, truncated to 200 px.
        float screenWidth = DeviceUtils.getScreenWidth(mContext) - offset;

        LinearLayout.LayoutParams forward_lp = (LinearLayout.LayoutParams) forwardButton.getLayoutParams();
        forward_lp.width = (int) (screenWidth / 5f);
        forwardButton.setLayoutParams(forward_lp);

        LinearLayout.LayoutParams wechat_lp = (LinearLayout.LayoutParams) wechatButton.getLayoutParams();
        wechat_lp.width = (int) (screenWidth / 5f);
        wechatButton.setLayoutParams(wechat_lp);

        LinearLayout.LayoutParams wxcircle_lp = (LinearLayout.LayoutParams) wechatCircleButton.getLayoutParams();
        wxcircle_lp.width = (int) (screenWidth / 5f);
        wechatCircleButton.setLayoutParams(wxcircle_lp);

        LinearLayout.LayoutParams sina_lp = (LinearLayout.LayoutParams) sinaButton.getLayoutParams();
        sina_lp.width = (int) (screenWidth / 5f);
        sinaButton.setLayoutParams(sina_lp);

        LinearLayout.LayoutParams qq_lp = (LinearLayout.LayoutParams) qqButton.getLayoutParams();
        qq_lp.width = (int) (screenWidth / 5f);
        qqButton.setLayoutParams(qq_lp);

        LinearLayout.LayoutParams qzone_lp = (LinearLayout.LayoutParams) qzoneButton.getLayoutParams();
        qzone_lp.width = (int) (screenWidth / 5f);
        qzoneButton.setLayoutParams(qzone_lp);

        LinearLayout.LayoutParams collect_lp = (LinearLayout.LayoutParams) collectButton.getLayoutParams();
        collect_lp.width = (int) (screenWidth / 5f);
        collectButton.setLayoutParams(collect_lp);

        LinearLayout.LayoutParams delete_lp = (LinearLayout.LayoutParams) deleteButton.getLayoutParams();
        delete_lp.width = (int) (screenWidth / 5f);
        deleteButton.setLayoutParams(delete_lp);

        LinearLayout.LayoutParams black_lp = (LinearLayout.LayoutParams) blackButton.getLayoutParams();
        black_lp.width = (int) (screenWidth / 5f);
        blackButton.setLayoutParams(black_lp);

        LinearLayout.LayoutParams report_lp = (LinearLayout.LayoutParams) reportButton.getLayoutParams();
        report_lp.width = (int) (screenWidth / 5f);
        reportButton.setLayoutParams(report_lp);

        LinearLayout.LayoutParams dislike_lp = (LinearLayout.LayoutParams) dislikeButton.getLayoutParams();
        dislike_lp.width = (int) (screenWidth / 5f);
        dislikeButton.setLayoutParams(dislike_lp);
    }


    /**
     * 显示拉黑提示
     */
    private void showBlackHint() {
        // Hides the action panel and shows the blacklist confirmation; no method here reverses
        // this, so the popup stays in that state until it is dismissed.
        contentLayout.setVisibility(View.GONE);
        blackHintLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Anchored to the decor view at the bottom with no offset.
     */
    public void showPopup(boolean visible) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // true dims the window like show; false leaves the window at full alpha and only shows
        // maskView if one has been set.
        if (visible) {
            setWindowAlpha(0.5f);
        } else {
            maskVisible = visible;
            if (maskView != null) {
                maskView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 收藏标志
     */
    public SharePopup setCollected(boolean collected) {
        // Swaps the collect icon to match the state and returns this for chaining.
        this.collected = collected;
        Drawable drawable = activity.getResources().getDrawable(collected ? R.drawable.ic_shoucang_zhuanfa_dian : R.drawable.ic_shoucang_zhuanfa);
        collectButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        return this;
    }

    /**
     * 显示弹框
     */
    public void show() {
        // Behaves like showPopup(true).
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setWindowAlpha(0.5f);
    }

    /**
     * WeChat and Moments use the small image and wxBitmap, and Moments also switches to wxDesc.
     * Weibo uses the big image, qqBitmap and sinaDesc. QQ and Qzone use the small image and
     * qqBitmap. Other media leave the fields untouched.
     */
    private void prepareShare(SHARE_MEDIA media) {
        // 按分享平台选择图片和描述
        switch (media) {
            case WEIXIN:
                imageUrl = smallImageUrl;
                thumbBitmap = wxBitmap;
                break;
            case WEIXIN_CIRCLE:
                desc = wxDesc;
                imageUrl = smallImageUrl;
                thumbBitmap = wxBitmap;
                break;
            case SINA:
                imageUrl = bigImageUrl;
                thumbBitmap = qqBitmap;
                desc = sinaDesc;
                break;
            case QQ:
                imageUrl = smallImageUrl;
                thumbBitmap = qqBitmap;
                break;
            case QZONE:
                imageUrl = smallImageUrl;
                thumbBitmap = qqBitmap;
                break;
        }
    }

    /**
     * 分享内容
     *
     * @param shareBean 含类型等信息
     */
    public SharePopup setShareBean(ShareBean shareBean) {
        // Copies values only; the widgets change in the three calls at the end.
        this.forwardId = shareBean.forwardId;
        this.itemId = shareBean.itemId;
        this.itemKind = shareBean.item_type;
        this.title = shareBean.title;
        this.content = shareBean.content;
        this.desc = shareBean.desc;
        this.sinaDesc = shareBean.descSina;
        this.wxDesc = shareBean.descWX;
        this.imageUrl = shareBean.imageUrl;
        this.smallImageUrl = shareBean.smallImageUrl;
        this.bigImageUrl = shareBean.bigImageUrl;
        this.targetUrl = shareBean.targetUrl;
        // top and personalized must be set before setItem, which reads them to decide whether the
        // dislike button is shown.
        this.top = shareBean.isTop;
        this.sceneId = shareBean.scene_id == null ? "" : shareBean.scene_id;
        this.requestId = shareBean.request_id == null ? "" : shareBean.request_id;
        this.personalized = shareBean.is_use_personalized;
        setItem(shareBean.uid, shareBean.type);
        setCollected(shareBean.isCollect);
        setBlacked(shareBean.isBlack);
        return this;
    }

    /**
     * 设置作品的发布者和类型，并据此显示操作项
     */
    public SharePopup setItem(String uid, int type) {
        // Buttons are only ever hidden here, apart from the dislike button, so calling this again
        // on the same popup cannot bring back a button hidden earlier.
        userId = uid;
        shareType = type;

        // Type 322 hides forwarding and the action row and returns early, leaving actionCode and
        // the dislike button as they were.
        if (type == 322) {
            forwardButton.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
            setLayout.setVisibility(View.GONE);

            return this;
        }

        // Someone else's item means a non-blank uid and a viewer who is logged out or has a
        // different uid; the uid is only read when logged in. A blank uid is treated as the
        // viewer's own item.
        if (!StringUtils.isBlank(uid) && (!UserSession.getInstance().isLoggedIn() || !uid.equals(UserSession.getInstance().user.getUid()))) {
            // 他人发布的作品
            switch (type) {
                // Example: someone else's type 10 keeps actionCode 2 but hides forward, collect,
                // delete and blacklist, leaving report among the actions.
                case 10:
                case 11:
                    actionCode = 2;

                    forwardButton.setVisibility(View.GONE);
                    collectButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    blackButton.setVisibility(View.GONE);
                    break;
                case 3:
                case 1:
                case 2:
                case 4:
                    actionCode = 2;
                    deleteButton.setVisibility(View.GONE);
                    break;
                case 5:
                    actionCode = 2;
                    deleteButton.setVisibility(View.GONE);
                    blackButton.setVisibility(View.GONE);
                    break;
                // Type 319 uses actionCode 1, so collect and delete would not send requests, and
                // report is sent with type 2.
                case 319:
                    actionCode = 1;
                    forwardButton.setVisibility(View.GONE);
                    collectButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    break;
                case 100:
                case 101:
                    actionCode = 2;
                    lineView.setVisibility(View.GONE);
                    setLayout.setVisibility(View.GONE);
                    break;
                // Both branches do the same thing: every unlisted type, 103 and 104 included, gets
                // actionCode 1 and a hidden action row.
                default:
                    if (type == 103 || type == 104) {
                        actionCode = 1;
                        lineView.setVisibility(View.GONE);
                        setLayout.setVisibility(View.GONE);
                    } else {
                        actionCode = 1;
                        lineView.setVisibility(View.GONE);
                        setLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // 自己发布的作品或没有发布者
            switch (type) {
                // On the viewer's own items of types 1 to 4, delete stays while collect, blacklist
                // and report are hidden.
                case 3:
                case 1:
                case 2:
                case 4:
                    actionCode = 2;
                    collectButton.setVisibility(View.GONE);
                    blackButton.setVisibility(View.GONE);
                    reportButton.setVisibility(View.GONE);
                    break;
                case 5:
                case 10:
                case 11:
                    actionCode = 2;
                    forwardButton.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    setLayout.setVisibility(View.GONE);
                    break;
                case 319:
                    actionCode = 1;
                    forwardButton.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    setLayout.setVisibility(View.GONE);
                    break;
                // Type 321 hides the whole share row and keeps delete available with actionCode 2.
                case 321:
                    actionCode = 2;
                    shareLayout.setVisibility(View.GONE);
                    lineView.setVisibility(View.GONE);
                    collectButton.setVisibility(View.GONE);
                    blackButton.setVisibility(View.GONE);
                    reportButton.setVisibility(View.GONE);
                    break;
                case 100:
                case 101:
                    actionCode = 2;
                    lineView.setVisibility(View.GONE);
                    setLayout.setVisibility(View.GONE);
                    break;
                default:
                    actionCode = 2;
                    lineView.setVisibility(View.GONE);
                    setLayout.setVisibility(View.GONE);
                    break;
            }
        }

        // Example: top 1 or personalized 0 hides dislike; top 0 with personalized 1 shows it.
        dislikeButton.setVisibility((top == 1 || personalized == 0) ? View.GONE : View.VISIBLE);

        return this;
    }

    /**
     * 隐藏设置选项
     */
    public SharePopup hideShareLayout() {
        // Hides the divider and the action row, leaving only the share targets.
        lineView.setVisibility(View.GONE);
        setLayout.setVisibility(View.GONE);

        return this;
    }


    /**
     * 拉黑标志
     */
    public SharePopup setBlacked(boolean blacked) {
        // Updates the icon and label together so the button reads as cancel when the user is
        // already blacklisted.
        this.blacked = blacked;

        Drawable drawable = activity.getResources().getDrawable(blacked ? R.drawable.ic_yilahei : R.drawable.ic_weilahei);
        blackButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        blackButton.setText(blacked ? R.string.share_cancel_black : R.string.share_black);

        return this;
    }

    /**
     * Initialized with the other fields before the constructor body, so it is ready for any click;
     * every QuickApi request here reports to it.
     */
    SimpleOnResponseListener responseListener = new BlacklistResponseListener(this);

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(float alpha) {
        // Alpha applies to the whole activity window; 0.5 dims it behind the popup and 1.0
        // restores it.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    // 执行餐单item的动画
    private void animateShareButton(View shareButton, int delay) {
        // The button rises from 125dp below its place to 10dp above in 300 ms, then settles to 0
        // in 100 ms.
        ObjectAnimator moveUpAnimator = ObjectAnimator.ofFloat(shareButton, "translationY", new float[]{ScreenUtils.dpToPx(activity, 125f), ScreenUtils.dpToPx(activity, -10f)});
        moveUpAnimator.setDuration(300);
        ObjectAnimator moveDownAnimator = ObjectAnimator.ofFloat(shareButton, "translationY", new float[]{ScreenUtils.dpToPx(activity, -10f), ScreenUtils.dpToPx(activity, 0)});
        moveDownAnimator.setDuration(100);

        AnimatorSet moveUpDownAnimatorSet = new AnimatorSet();
        // The delay comes before both steps; qzone, at 300 ms, finishes 700 ms after the call.
        moveUpDownAnimatorSet.setStartDelay(delay);
        moveUpDownAnimatorSet.play(moveUpAnimator).before(moveDownAnimator);
        // Set on the AnimatorSet, so both child animators use it.
        moveUpDownAnimatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        moveUpDownAnimatorSet.start();
    }

}
