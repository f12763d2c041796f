/*
 * A follow or unfollow toggle built from an inflated rounded layout holding a text label. The
 * two-argument and three-argument constructors inflate the layout, read styled attributes into
 * colour, size and text fields, apply the corner radius, then paint the current state and attach
 * the click and response listeners. A click passes login, in-flight, blacklist and self-follow
 * checks, shows a loading animation and calls QuickApi, handing it a FollowResponseListener built
 * with this button. Fields such as following, requesting, loadingView and listener are
 * package-visible, so that listener can reach them; refreshViews repaints from the following flag.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;

public class FollowButton extends RelativeLayout implements View.OnClickListener {

    /**
     * Defaults to an empty string, so follow requests carry an empty source and extra unless
     * setFollowTarget supplies others.
     */
    private String followSource = "";
    private String followExtra = "";
    TextView followText;

    RoundRelativeLayout roundLayout;
    LottieAnimationView loadingView;
    private String userId;
    boolean following;
    boolean requesting;

    //属性
    private String unfollowText;    // 未关注状态文本
    private String followedText;    // 已关注状态文本
    private int unfollowBgColor;
    private int unfollowTextColor;
    private float unfollowTextSize;
    private int followedBgColor;
    private int followedTextColor;
    private float followedTextSize;
    int borderColor;
    int accentColor;
    private int cornerRadius;//圆角大小
    private int loadingPadding;//加载图标外围边距
    private boolean transparentBackground;
    private boolean centered;

    private SimpleOnResponseListener responseListener;
    /**
     * Set in onMeasure and read by updateLoadingView to size the loading animation; it stays 0
     * until the first measure pass.
     */
    private int measuredHeight;
    private boolean blacklisted;

    /**
     * Only inflates the layout: unlike the other constructors it reads no attributes, sets no
     * corner radius, calls no refreshViews and attaches neither the click listener nor the
     * response listener.
     */
    public FollowButton(Context context) {
        super(context);
        initViews(context);
    }

    public OnFollowStateListener getListener() {
        return this.listener;
    }

    OnFollowStateListener listener;

    public interface OnFollowStateListener {
        void onFollowChanged(boolean result);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        readAttributes(context, attrs);
        // Applied here after readAttributes, because cornerRadius is 0 until the attributes are
        // read.
        roundLayout.getDelegate().setCornerRadius(cornerRadius);
        initListeners();
    }

    /**
     * Repaints at once, so background, stroke, text colour, size and label all switch to the
     * followed or unfollowed set.
     */
    public FollowButton setFollowing(boolean following) {
        this.following = following;
        refreshViews();
        return this;
    }

    public FollowButton setUserId(String userid) {
        this.userId = userid;
        return this;
    }

    public FollowButton setTransparentBackground(boolean transparent) {
        this.transparentBackground = transparent;
        refreshViews();
        return this;
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        readAttributes(context, attrs);
        roundLayout.getDelegate().setCornerRadius(cornerRadius);
        initListeners();
    }

    private void initViews(Context context) {
        View root = inflate(context, R.layout.follow_button, this);
        roundLayout = (RoundRelativeLayout) root.findViewById(R.id.rrl_layout);
        followText = (TextView) root.findViewById(R.id.tv_follow);
    }

    @Override
    public void onClick(View view) {
        // Checks run in a fixed order: a logged-out user is sent to LoginActivity before any other
        // check, then an in-flight request, a blacklist toast and a self-follow toast each stop
        // the click.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getContext());
            return;
        }
        if (requesting) {
            return;
        }

        if (blacklisted) {
            ToastUtil.showIconToast("您已拉黑对方，请先\n取消拉黑", R.drawable.ic_toast_cuowu);
            return;
        }
        // Compares the session user's uid with the target; a null userId never matches, so it
        // passes on to the request.
        if (UserSession.getInstance().user.getUid().equals(userId)) {
            ToastUtil.showBottomToast(getResources().getString(R.string.error_follow_mime));
            return;
        }

        // A fresh loading view is created on every accepted click and inserted at child index 1 of
        // the rounded layout.
        loadingView = LoadingViewFactory.getInstance().createLoadingView(getContext());
        roundLayout.addView(loadingView, 1);
        // Needs an earlier measure pass, since the loading view's size comes from measuredHeight.
        updateLoadingView();
        if (loadingView != null) {
            // The current state picks the call: a followed user gets cancelFollow, anyone else
            // gets follow with source and extra.
            if (following) {
                QuickApi.ins().cancelFollow(getContext(), userId, responseListener);
            } else {
                QuickApi.ins().follow(getContext(), userId, followSource, followExtra, responseListener);
            }
        }
    }

    public void setTextGravity(int gravity) {
        if (followText != null) {
            followText.setGravity(gravity);
        }
    }

    /**
     * Only stored for the click check; the look of the button does not change.
     */
    public FollowButton setBlacklisted(boolean blacklisted) {
        this.blacklisted = blacklisted;
        return this;
    }

    public FollowButton setFollowTarget(String userId, String followSource, String followExtra) {
        this.userId = userId;
        this.followSource = followSource;
        this.followExtra = followExtra;
        return this;

    }

    public FollowButton setOnFollowStateListener(OnFollowStateListener listener) {
        this.listener = listener;
        return this;
    }

    public FollowButton setFollowedText(String text) {
        this.followedText = text;
        refreshViews();
        return this;
    }

    /**
     * 根据是否关注刷新视图
     */
    final void refreshViews() {
        //设置背景色和描边
        roundLayout.getDelegate().setBackgroundColor(following ? followedBgColor : unfollowBgColor);
        // The stroke is always 1 wide; only its colour varies below.
        roundLayout.getDelegate().setStrokeWidth(1);
        // With a transparent background the stroke shows def_desc_color when followed and is
        // transparent when not; otherwise it matches the fill, so no separate border shows.
        if (transparentBackground) {
            roundLayout.getDelegate().setStrokeColor(getResources().getColor(following ? R.color.def_desc_color : R.color.transparent));
        } else {
            roundLayout.getDelegate().setStrokeColor(following ? followedBgColor : unfollowBgColor);
        }

        //设置文本颜色大小和内容
        followText.setTextSize(TypedValue.COMPLEX_UNIT_PX, following ? followedTextSize : unfollowTextSize);
        // Text size, colour and label are all picked by the same following flag, so
        // setFollowedText takes effect only in the followed state.
        followText.setTextColor(following ? followedTextColor : unfollowTextColor);
        followText.setText(following ? followedText : unfollowText);
    }

    private void initListeners() {

        // Paints the initial state before the click listener is set, so the button shows the
        // attribute values from the start.
        refreshViews();

        roundLayout.setOnClickListener(this);
        // The clicks go to the rounded child layout rather than to this view itself.
        responseListener = new FollowResponseListener(this);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FollowButton);
        if (a == null) {
            return;
        }
        // Attributes are read by position in the FollowButton styleable array, so reordering that
        // array's entries changes which value lands in which field; corner radius defaults to
        // 12dp.
        cornerRadius = a.getDimensionPixelSize(2, ScreenUtils.dpToPx(context, 12));

        followedBgColor = a.getColor(0, getResources().getColor(R.color.follow_not_bg));
        followedText = a.getString(3);
        if (followedText == null) {
            // A missing label attribute falls back to a built-in Chinese label; the same applies
            // to the unfollowed label below.
            followedText = "已关注";
        }
        followedTextColor = a.getColor(5, getResources().getColor(R.color.def_desc_color));
        followedTextSize = a.getDimension(6, ScreenUtils.spToPx(context, 14));
        borderColor = a.getColor(1, getResources().getColor(R.color.def_line_color));
        unfollowBgColor = a.getColor(9, getResources().getColor(R.color.def_error_color));

        unfollowText = a.getString(11);
        if (unfollowText == null) {
            unfollowText = "关注";
        }
        unfollowTextColor = a.getColor(12, getResources().getColor(R.color.white));
        unfollowTextSize = a.getDimension(13, ScreenUtils.spToPx(context, 14));

        accentColor = a.getColor(10, getResources().getColor(R.color.white));
        // -1 is the unset marker, and an unset padding becomes 2dp. A padding really set to -1
        // pixel is also treated as unset.
        int padding = a.getDimensionPixelSize(7, -1);
        if (padding == -1) {
            loadingPadding = ScreenUtils.dpToPx(context, 2);
        } else {
            loadingPadding = padding;
        }

        transparentBackground = a.getBoolean(8, false);
        centered = a.getBoolean(4, true);
        a.recycle();

        // When not centered, the CENTER_IN_PARENT rule is cleared (value 0) and the label is
        // pinned to the left edge, still vertically centered.
        if (!centered) {
            LayoutParams lp = (LayoutParams) followText.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // super.onMeasure afterwards sets the final measured size, so the call here is
        // overwritten.
        setMeasuredDimension(width, height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the spec's size, not the final measured height; for an AT_MOST spec that is the
        // parent's upper bound.
        measuredHeight = height;
    }

    /**
     * Makes the loading view a centered square; for example measuredHeight 60 and loadingPadding 6
     * give a 54 by 54 view with 6 of inner padding on each side.
     */
    private void updateLoadingView() {
        loadingView.setPadding(loadingPadding, loadingPadding, loadingPadding, loadingPadding);
        LayoutParams lp = (LayoutParams) loadingView.getLayoutParams();
        lp.width = measuredHeight - loadingPadding;
        lp.height = measuredHeight - loadingPadding;
        lp.addRule(CENTER_IN_PARENT);
        loadingView.setLayoutParams(lp);
    }
}
