/*
 * A bitmap-only follow toggle that draws a follow icon or a cancel-follow icon at its top-left
 * corner. The picked icon depends on the following flag, and nothing is drawn while the requesting
 * flag is set. Every constructor decodes both icons, builds a FollowButton2ResponseListener with
 * this view and sets the view as its own click listener. A click passes the same login, in-flight,
 * blacklist and self-follow checks as FollowButton and then calls QuickApi follow or cancelFollow,
 * without a loading animation. The package-visible fields following, requesting and listener are
 * reachable from classes in the same package.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.util.ToastUtil;

public class FollowButton2 extends View implements View.OnClickListener {

    private boolean blacklisted;
    /**
     * Decoded once per instance in initPaint and drawn unscaled, so the view's size should match
     * the icon size.
     */
    private Bitmap followIcon;
    private Bitmap cancelIcon;
    private Paint paint;

    private String followSource = "";
    private String followExtra = "";
    private String userId;
    boolean following;
    boolean requesting;

    private SimpleOnResponseListener responseListener;

    public FollowButton2(Context context) {
        super(context);
        initPaint();
    }

    public interface OnFollowStateListener {
        void onFollowChanged(boolean result);
    }

    /**
     * invalidate makes onDraw swap the icon at once.
     */
    public FollowButton2 setFollowing(boolean following) {
        this.following = following;
        invalidate();
        return this;
    }

    public FollowButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FollowButton2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public FollowButton2 setUserId(String userid) {
        this.userId = userid;
        return this;
    }

    /**
     * Stores the target and the request's source and extra; setUserId changes only the id and
     * keeps the earlier source and extra.
     */
    public FollowButton2 setFollowTarget(String userId, String followSource, String followExtra) {
        this.userId = userId;
        this.followSource = followSource;
        this.followExtra = followExtra;
        return this;
    }

    public FollowButton2 setOnFollowStateListener(OnFollowStateListener listener) {
        this.listener = listener;
        return this;
    }

    OnFollowStateListener listener;

    /**
     * Only affects the click checks; the drawn icon stays the same.
     */
    public FollowButton2 setBlacklisted(boolean blacklisted) {
        this.blacklisted = blacklisted;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While a request is marked in flight the view draws nothing, so the icon vanishes until
        // requesting is cleared.
        if (!requesting) {
            if (following) {
                canvas.drawBitmap(cancelIcon, 0, 0, paint);
            } else {
                canvas.drawBitmap(followIcon, 0, 0, paint);
            }
        }
    }

    /**
     * Shared by all three constructors, so every instance loads both icons and attaches the same
     * click and response handling.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        followIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_list_follow);
        cancelIcon = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_list_cancle_follow);
        responseListener = new FollowButton2ResponseListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Login is checked first and opens LoginActivity; only then do the in-flight, blacklist
        // and self-follow checks run, each ending the click.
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
        if (UserSession.getInstance().user.getUid().equals(userId)) {
            ToastUtil.showBottomToast(getResources().getString(R.string.error_follow_mime));
            return;
        }

        // The current following flag decides whether the request unfollows or follows.
        if (following) {
            QuickApi.ins().cancelFollow(getContext(), userId, responseListener);
        } else {
            QuickApi.ins().follow(getContext(), userId, followSource, followExtra, responseListener);
        }
    }
}
