package com.evtezo.djm.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Page states over a content view: loading, empty, error or the content itself. The content view
 * is wrapped, in its parent, by a frame that also holds the state view; a tap on the empty or
 * error state goes to the retry listener (and the item / empty listeners).
 */
public class LoadingHelper {

    /**
     * Told only for taps on the empty or error state, after the retry listener.
     */
    public interface OnItemClickListener {
        void onClickListener(View view);
    }

    public interface EmptyClickListener {
        void onEmptyClicked();
    }

    private static final int CONTENT = 0, LOADING = 1, EMPTY = 2, ERROR = 3;

    private final Context context;
    private final View contentView;
    private LinearLayout stateView;
    private ProgressBar progressBar;
    private ImageView imageView;
    private TextView textView;

    private String emptyText = "暂无数据";
    private String errorText = "网络异常，点击重试";
    private int emptyImage;
    private int errorImage;
    /**
     * -1 (any negative) centres the state view vertically. 0 or more pins it to the top that many
     * dp down.
     */
    private int topOffsetDp = -1;
    /**
     * This offset is in px, while the other two offsets are in dp.
     */
    private int headerOffsetPx;
    private int footerOffsetDp;
    private int state = CONTENT;
    private View.OnClickListener retryListener;
    private OnItemClickListener itemClickListener;
    private EmptyClickListener emptyClickListener;

    public LoadingHelper(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
    }

    /** Puts the frame with the state view in place of the content view (once). */
    public void apply() {
        // Runs once. With no parent yet it does nothing, and show() tries again on every call.
        if (stateView != null || !(contentView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // The frame takes the content's index and layout params, so the parent lays it out where
        // the content was.
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // The content must leave its parent before the frame can take it, because a view has one
        // parent.
        parent.removeView(contentView);
        FrameLayout frame = new FrameLayout(context);
        parent.addView(frame, index, lp);
        frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER_HORIZONTAL);
        progressBar = new ProgressBar(context);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        stateView.addView(progressBar);
        stateView.addView(imageView);
        stateView.addView(textView);
        // The clickable state view covers the content and takes its taps. Clicks act only in EMPTY
        // and ERROR.
        stateView.setOnClickListener(this::onStateClicked);
        // Added after the content, so it draws on top.
        frame.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateView.setVisibility(View.GONE);
    }

    public void init() {
        apply();
    }

    private void onStateClicked(View view) {
        // The empty listener runs first, then retry, then the item listener, all on one tap.
        if (state == EMPTY && emptyClickListener != null) {
            emptyClickListener.onEmptyClicked();
        }
        if (state == EMPTY || state == ERROR) {
            if (retryListener != null) {
                retryListener.onClick(view);
            }
            if (itemClickListener != null) {
                itemClickListener.onClickListener(view);
            }
        }
    }

    private int dp(int dp) {
        // The cast drops the fraction. For example, 1 dp at density 1.5 gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void show(int newState) {
        // Lets a helper made before the content was attached still wrap it later.
        apply();
        // The state is recorded even if wrapping failed, so clicks would follow it once the view
        // exists.
        state = newState;
        if (stateView == null) {
            return;
        }
        if (newState == CONTENT) {
            stateView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            return;
        }
        // INVISIBLE keeps the content's size, so a wrap_content frame does not collapse behind the
        // state view.
        contentView.setVisibility(View.INVISIBLE);
        stateView.setVisibility(View.VISIBLE);
        stateView.setGravity(Gravity.CENTER_HORIZONTAL | (topOffsetDp < 0 ? Gravity.CENTER_VERTICAL : Gravity.TOP));
        // For example, headerOffsetPx 100 and topOffsetDp 20 at density 2 give 140 px of top
        // padding. A negative topOffsetDp adds 0.
        stateView.setPadding(0, headerOffsetPx + dp(Math.max(topOffsetDp, 0)), 0, dp(footerOffsetDp));
        progressBar.setVisibility(newState == LOADING ? View.VISIBLE : View.GONE);
        // A 0 image means none, and the image view is hidden.
        int image = newState == EMPTY ? emptyImage : newState == ERROR ? errorImage : 0;
        imageView.setVisibility(image != 0 ? View.VISIBLE : View.GONE);
        if (image != 0) {
            imageView.setImageResource(image);
        }
        textView.setVisibility(newState == LOADING ? View.GONE : View.VISIBLE);
        // In LOADING the error text is set but hidden.
        textView.setText(newState == EMPTY ? emptyText : errorText);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showContent() {
        show(CONTENT);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    /**
     * The message replaces errorText for later plain showError() calls too.
     */
    public void showError(String message) {
        setErrorMessage(message);
        show(ERROR);
    }

    /**
     * These variants are aliases of the four states. The hide ones show the content whatever state
     * is current.
     */
    public void hideLoading() {
        show(CONTENT);
    }

    public void hideEmpty() {
        show(CONTENT);
    }

    public void show() {
        show(LOADING);
    }

    public void dismiss() {
        show(CONTENT);
    }

    public void showLoadingView() {
        show(LOADING);
    }

    public void showContentView() {
        show(CONTENT);
    }

    public void showEmptyView() {
        show(EMPTY);
    }

    public void showErrorView() {
        show(ERROR);
    }

    public void showErrorState() {
        show(ERROR);
    }

    public void setEmptyText(String text) {
        emptyText = text;
    }

    public void setEmptyContent(String text) {
        emptyText = text;
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public void setErrorImage(int resId) {
        errorImage = resId;
    }

    public void setErrorMessage(String message) {
        errorText = message;
    }

    /** Puts the state view at the top, this many dp down, instead of in the middle. */
    public void setTopMargin(int dp) {
        // A negative value brings back vertical centring.
        topOffsetDp = dp;
    }

    public void setEmptyMargin(int dp) {
        setTopMargin(dp);
    }

    public void setTopOffset(int dp) {
        setTopMargin(dp);
    }

    public void setMarginTop(int dp) {
        setTopMargin(dp);
    }

    /** Room for a header over the content: the state view starts that many px lower. */
    public void setHeaderOffset(boolean enabled, int px) {
        // When disabled, px is ignored and the offset is 0.
        headerOffsetPx = enabled ? px : 0;
    }

    public void setFooterOffset(int dp) {
        footerOffsetDp = dp;
    }

    /**
     * All retry setters share one field, so the last one called wins.
     */
    public void setOnRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setOnRetryClickListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setRefreshListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setOnRefreshListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setEmptyRetryListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setReloadListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setOnReloadListener(View.OnClickListener listener) {
        retryListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnEmptyClickListener(EmptyClickListener listener) {
        emptyClickListener = listener;
    }
}
