/*
 * Binds views from a short-video layout into fields of ShortVideoActivity and wires click
 * listeners onto nine of them, then undoes all of it on request. The constructor looks up each
 * view by id under a root view. It stores the view on the activity and, for the clickable ones,
 * attaches a listener built from this binding and the activity. Those clickable views are also
 * kept in this object's own fields so that unbind can detach their listeners. The expected order
 * is one construction followed by at most one successful unbind.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.evtezo.djm.R;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.video.ShortPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShortVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, which is how a repeated
     * unbind is detected.
     */
    private ShortVideoActivity target;

    /**
     * Holds the back button for unbind, which clears its listener; the other view fields below
     * serve the same purpose for their clickable views.
     */
    private View viewBack;

    private View viewMore;

    private View viewAvatar;

    private View viewNick;

    private View viewFollow;

    private View viewInput;

    private View viewPraise;

    private View viewCommentNum;

    private View viewShareNum;

    @UiThread
    public ShortVideoActivity_ViewBinding(ShortVideoActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window; the activity's content must already be inflated or the required lookups
        // below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoActivity_ViewBinding(ShortVideoActivity target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the quoted field when the id is
        // not under the source view, so a layout missing any of these ids stops binding at that
        // point.
        target.status_view = Utils.findRequiredView(source, R.id.status_view, "field 'status_view'");
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", ShortPlayerView.class);
        // One local is reused for every clickable view: it is found, cast to the field's type,
        // saved for unbind, then given its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageButton, and this happens before any
        // listener is attached to that view.
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewBack = view;
        // Each listener receives both this binding and the activity; a separate listener class is
        // used for each clickable view.
        view.setOnClickListener(new ShortVideoActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ib_more, "field 'ibMore' and method 'onViewClicked'");
        target.ibMore = Utils.castView(view, R.id.ib_more, "field 'ibMore'", ImageButton.class);
        viewMore = view;
        view.setOnClickListener(new ShortVideoActivityTapListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
        target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
        viewAvatar = view;
        view.setOnClickListener(new ShortVideoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onViewClicked'");
        target.tvNick = Utils.castView(view, R.id.tv_nick, "field 'tvNick'", TextView.class);
        viewNick = view;
        view.setOnClickListener(new NickClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_follow, "field 'btnFollow' and method 'onViewClicked'");
        target.btnFollow = Utils.castView(view, R.id.btn_follow, "field 'btnFollow'", FollowButton.class);
        viewFollow = view;
        view.setOnClickListener(new ShortVideoSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_input, "field 'llInput' and method 'onViewClicked'");
        target.llInput = Utils.castView(view, R.id.ll_input, "field 'llInput'", RoundLinearLayout.class);
        viewInput = view;
        view.setOnClickListener(new ShortVideoClickListener3(this, target));
        // Views with no listener are only assigned to the activity and are not kept here, because
        // unbind has no listener to remove from them.
        target.ll_data_layout = Utils.findRequiredViewAsType(source, R.id.ll_data_layout, "field 'll_data_layout'", LinearLayout.class);
        target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
        target.iv_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'iv_vlogo'", ImageView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
        target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
        viewPraise = view;
        view.setOnClickListener(new ShortVideoClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onViewClicked'");
        target.tvCommentNum = Utils.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        viewCommentNum = view;
        view.setOnClickListener(new ShortVideoClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.tv_share_num, "field 'tvShareNum' and method 'onViewClicked'");
        target.tvShareNum = Utils.castView(view, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
        viewShareNum = view;
        view.setOnClickListener(new ShortVideoShareClickListener(this, target));
        target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        target.fl_comment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'fl_comment'", FrameLayout.class);
        target.fl_reply = Utils.findRequiredViewAsType(source, R.id.fl_reply, "field 'fl_reply'", FrameLayout.class);
        // The last lookup is the praise animation view, so a missing or wrongly typed praise_anim
        // fails only after every earlier field and listener has been set.
        target.praise_anim = Utils.findRequiredViewAsType(source, R.id.praise_anim, "field 'praise_anim'", LottieAnimationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoActivity target = this.target;
        // A second call to unbind reaches this check with a null target and throws instead of
        // clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a repeated call is rejected even
        // if this one throws later.
        this.target = null;

        // Every bound field on the activity is set to null, so the activity no longer references
        // these views after unbind.
        target.status_view = null;
        target.videoView = null;
        target.ibBack = null;
        target.ibMore = null;
        target.tvTitle = null;
        target.ivAvatar = null;
        target.tvNick = null;
        target.btnFollow = null;
        target.llInput = null;
        target.ll_data_layout = null;
        target.ivPraise = null;
        target.iv_vlogo = null;
        target.tvPraiseNum = null;
        target.llPraise = null;
        target.tvCommentNum = null;
        target.tvShareNum = null;
        target.sliding_layout = null;
        target.fl_content = null;
        target.fl_comment = null;
        target.fl_reply = null;
        target.praise_anim = null;

        // Each stored view is non-null here because the constructor either assigned it or threw;
        // clearing the listener drops that listener's reference to this binding and the activity
        // before the field is released.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewAvatar.setOnClickListener(null);
        viewAvatar = null;
        viewNick.setOnClickListener(null);
        viewNick = null;
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewInput.setOnClickListener(null);
        viewInput = null;
        viewPraise.setOnClickListener(null);
        viewPraise = null;
        viewCommentNum.setOnClickListener(null);
        viewCommentNum = null;
        viewShareNum.setOnClickListener(null);
        viewShareNum = null;
    }
}
