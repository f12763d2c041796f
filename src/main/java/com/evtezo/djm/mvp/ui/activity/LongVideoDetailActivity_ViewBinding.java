/*
 * Binds LongVideoDetailActivity to its detail layout: app bar, video player, author area, text and
 * tag views, bottom action bar, sliding panel and recommendation list. The constructor walks the
 * ids in a fixed order. Plain lookups are cast straight into activity fields. Each clickable
 * lookup is cast, kept in a viewXxx field here and given a debounced listener that forwards to
 * onViewClicked(View). Sixteen views are clickable: twelve also fill activity fields, and
 * user_head_view, rl_praise, rl_wechat and rl_wechat_circle only get a listener. unbind() undoes
 * this once, nulling all forty-four activity fields and then detaching all sixteen listeners.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.view.DetailInputView;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.tag.TagContainerLayout;
import com.evtezo.djm.widget.video.LongPlayerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LongVideoDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set in the constructor, cleared in unbind, and checked there to reject a
     * second call.
     */
    private LongVideoDetailActivity target;

    /**
     * Holds the same view as target.ivAuthor; a separate copy is needed because unbind nulls the
     * activity fields before it detaches the listeners.
     */
    private View viewIvAuthor;

    private View viewTvAuthor;

    private View viewIbBack;

    private View viewIbComment;

    private View viewRlComment;

    private View viewIbCollect;

    private View viewIbPraise;

    private View viewIbShare;

    private View viewLlInput;

    private View viewBtnVote;

    private View viewRlDislike;

    private View viewIbMore;

    /**
     * user_head_view fills no activity field, so this is the only reference through which unbind
     * can remove its listener.
     */
    private View viewUserHeadView;

    private View viewRlPraise;

    private View viewRlWechat;

    private View viewRlWechatCircle;

    @UiThread
    public LongVideoDetailActivity_ViewBinding(LongVideoDetailActivity target) {
        // Searches the window's decor view, so the content view must already be set when this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LongVideoDetailActivity_ViewBinding(final LongVideoDetailActivity target, View source) {
        this.target = target;

        // Holds each clickable view between findRequiredView and castView so the untyped reference
        // can also be kept for unbind.
        View view;
        // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the class does not match, so every id below must exist in the layout with a
        // compatible type.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.collapsingLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_layout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.flList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'flList'", FrameLayout.class);
        // The player must be a LongPlayerView in the layout; a plain view with this id fails the
        // cast at bind time.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LongPlayerView.class);
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        // The author avatar and the author name (tv_author) both call the same handler, which can
        // only tell them apart by the clicked view.
        view = Utils.findRequiredView(source, R.id.iv_author, "field 'ivAuthor' and method 'onViewClicked'");
        target.ivAuthor = Utils.castView(view, R.id.iv_author, "field 'ivAuthor'", RoundedImageView.class);
        viewIvAuthor = view;
        // The debounce drops a click that comes while an earlier one is still pending, so a double
        // tap on an action such as collect or praise reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnFollow is bound as a field only; this binding attaches no click listener to it.
        target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", FollowButton2.class);
        view = Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor' and method 'onViewClicked'");
        target.tvAuthor = Utils.castView(view, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        viewTvAuthor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
        target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field tvPostTime receives the view with id tv_tag; a rename on either side has to
        // keep this pairing or the lookup fails.
        target.tvPostTime = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvPostTime'", TextView.class);
        target.tv_avticity_desc = Utils.findRequiredViewAsType(source, R.id.tv_avticity_desc, "field 'tv_avticity_desc'", TextView.class);
        target.tv_isban_reprinted = Utils.findRequiredViewAsType(source, R.id.tv_isban_reprinted, "field 'tv_isban_reprinted'", TextView.class);
        target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
        target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tv_view_content = Utils.findRequiredViewAsType(source, R.id.tv_view_content, "field 'tv_view_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_comment, "field 'ibComment' and method 'onViewClicked'");
        target.ibComment = Utils.castView(view, R.id.ib_comment, "field 'ibComment'", ImageView.class);
        viewIbComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'iv_vlogo'", ImageView.class);
        // The comment count is a RoundTextView and is only displayed here; clicks come through
        // ib_comment and rl_comment instead.
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onViewClicked'");
        target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
        viewRlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_collect, "field 'ibCollect' and method 'onViewClicked'");
        target.ibCollect = Utils.castView(view, R.id.ib_collect, "field 'ibCollect'", ImageView.class);
        viewIbCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_praise, "field 'ibPraise' and method 'onViewClicked'");
        target.ibPraise = Utils.castView(view, R.id.ib_praise, "field 'ibPraise'", ImageView.class);
        viewIbPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_share, "field 'ibShare' and method 'onViewClicked'");
        target.ibShare = Utils.castView(view, R.id.ib_share, "field 'ibShare'", ImageView.class);
        viewIbShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llRight and ll_center are plain containers with no listener; the clickable children
        // inside the bottom bar are bound separately.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.ll_center = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'll_center'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_input, "field 'llInput' and method 'onViewClicked'");
        target.llInput = Utils.castView(view, R.id.ll_input, "field 'llInput'", RoundLinearLayout.class);
        viewLlInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", DetailInputView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        // flVideo is cast to RelativeLayout, so the element with id fl_video must be a
        // RelativeLayout or a subclass of it.
        target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_vote, "field 'btn_vote' and method 'onViewClicked'");
        target.btn_vote = Utils.castView(view, R.id.btn_vote, "field 'btn_vote'", RoundTextView.class);
        viewBtnVote = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rtv_detail_project = Utils.findRequiredViewAsType(source, R.id.rtv_detail_project, "field 'rtv_detail_project'", RoundTextView.class);
        target.rtv_detail_project2 = Utils.findRequiredViewAsType(source, R.id.rtv_detail_project2, "field 'rtv_detail_project2'", RoundTextView.class);
        // The recommendation list comes from id rv_detail_recommend; this binding only looks it
        // up, it sets no adapter or layout manager.
        target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_detail_recommend, "field 'mRecommendList'", RecyclerView.class);
        target.tag_container = Utils.findRequiredViewAsType(source, R.id.tag_container, "field 'tag_container'", TagContainerLayout.class);
        // iv_praise and tv_praise are display-only fields; taps on that area arrive through
        // rl_praise, which is wired below without a field.
        target.iv_praise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
        target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
        // rl_dislike is both a field and a click source, while its label tv_dislike is bound for
        // display only.
        view = Utils.findRequiredView(source, R.id.rl_dislike, "field 'rl_dislike' and method 'onViewClicked'");
        target.rl_dislike = Utils.castView(view, R.id.rl_dislike, "field 'rl_dislike'", RoundLinearLayout.class);
        viewRlDislike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_dislike = Utils.findRequiredViewAsType(source, R.id.tv_dislike, "field 'tv_dislike'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_more, "field 'ib_more' and method 'onViewClicked'");
        target.ib_more = Utils.castView(view, R.id.ib_more, "field 'ib_more'", ImageButton.class);
        viewIbMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last four lookups fill no activity field: each view is found only to attach a
        // listener, and the viewXxx field is its only stored reference.
        view = Utils.findRequiredView(source, R.id.user_head_view, "method 'onViewClicked'");
        viewUserHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_praise, "method 'onViewClicked'");
        viewRlPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_wechat and rl_wechat_circle forward to the same onViewClicked as every other control
        // here.
        view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
        viewRlWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wechat_circle, "method 'onViewClicked'");
        viewRlWechatCircle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so the activity's fields can still be nulled after this.target
        // is cleared.
        LongVideoDetailActivity target = this.target;
        // A repeated unbind throws here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the forty-four activity fields in the order the constructor assigned them, so the
        // activity keeps no references to views of a layout that has been torn down.
        target.appbar = null;
        target.collapsingLayout = null;
        target.llInfo = null;
        target.flList = null;
        target.videoPlayer = null;
        target.rlVideo = null;
        target.ivAuthor = null;
        target.btnFollow = null;
        target.tvAuthor = null;
        target.ib_back = null;
        target.tvPostTime = null;
        target.tv_avticity_desc = null;
        target.tv_isban_reprinted = null;
        target.tv_source = null;
        target.tvAddTime = null;
        target.tvDesc = null;
        target.tv_view_content = null;
        target.ibComment = null;
        target.iv_vlogo = null;
        target.tvCommentNum = null;
        target.rlComment = null;
        target.ibCollect = null;
        target.ibPraise = null;
        target.ibShare = null;
        target.llRight = null;
        target.ll_center = null;
        target.llInput = null;
        target.rlBottom = null;
        target.inputView = null;
        target.flContent = null;
        target.slidingLayout = null;
        target.flVideo = null;
        target.tvContent = null;
        target.ivStatus = null;
        target.btn_vote = null;
        target.rtv_detail_project = null;
        target.rtv_detail_project2 = null;
        target.mRecommendList = null;
        target.tag_container = null;
        target.iv_praise = null;
        target.tv_praise = null;
        target.rl_dislike = null;
        target.tv_dislike = null;
        target.ib_more = null;

        // Removes the sixteen listeners that captured the target; without this, a click on a
        // surviving view could reach onViewClicked after its fields were set to null.
        viewIvAuthor.setOnClickListener(null);
        viewIvAuthor = null;
        viewTvAuthor.setOnClickListener(null);
        viewTvAuthor = null;
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewIbComment.setOnClickListener(null);
        viewIbComment = null;
        viewRlComment.setOnClickListener(null);
        viewRlComment = null;
        viewIbCollect.setOnClickListener(null);
        viewIbCollect = null;
        viewIbPraise.setOnClickListener(null);
        viewIbPraise = null;
        viewIbShare.setOnClickListener(null);
        viewIbShare = null;
        viewLlInput.setOnClickListener(null);
        viewLlInput = null;
        viewBtnVote.setOnClickListener(null);
        viewBtnVote = null;
        viewRlDislike.setOnClickListener(null);
        viewRlDislike = null;
        viewIbMore.setOnClickListener(null);
        viewIbMore = null;
        viewUserHeadView.setOnClickListener(null);
        viewUserHeadView = null;
        viewRlPraise.setOnClickListener(null);
        viewRlPraise = null;
        viewRlWechat.setOnClickListener(null);
        viewRlWechat = null;
        viewRlWechatCircle.setOnClickListener(null);
        viewRlWechatCircle = null;
    }
}
