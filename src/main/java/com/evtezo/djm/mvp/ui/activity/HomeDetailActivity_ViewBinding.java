/*
 * Binds the detail screen's views to fields of a HomeDetailActivity and routes clicks on eleven of
 * them to its onViewClicked(View). The constructor looks up each view in the given root by
 * resource id and casts it to the field's type. For clickable views it also installs a debouncing
 * listener and keeps the view in a field of this binding. unbind() may run only once and reverses
 * the work: it nulls each view field on the activity and detaches every listener kept here, so the
 * activity stops holding the view tree after teardown.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.evtezo.djm.mvp.ui.view.HomeDetailHeadView;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity only between construction and unbind(); a null target marks the bindings as
 * already cleared.
 */
public class HomeDetailActivity_ViewBinding implements Unbinder {
  private HomeDetailActivity target;

  /**
   * Clickable views are kept here as well as on the activity so that unbind() can still remove
   * their listeners after the activity's fields are nulled. The iv_comment view is kept only here,
   * because the activity has no field for it.
   */
  private View ibBackView;

  private View ibMoreView;

  private View rlCommentView;

  private View ivCollectView;

  private View ivPraiseView;

  private View ivShareView;

  private View llInputView;

  private View ivTitleAvatarView;

  private View tvTitleAuthorView;

  private View tvFansNumView;

  private View ivCommentView;

  @UiThread
  public HomeDetailActivity_ViewBinding(HomeDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeDetailActivity_ViewBinding(final HomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of the wrong class, makes Utils throw an
    // IllegalStateException that names the field from the description string. The layout must
    // therefore contain all of these ids.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sliding_layout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'sliding_layout'", SlidingUpPanelLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // remembered in this binding's own field for unbind().
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // DebouncingOnClickListener suppresses a second click that arrives in quick succession, so a
    // double tap does not call onViewClicked twice; the clicked view is passed along unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_more, "field 'ibMore' and method 'onViewClicked'");
    target.ibMore = Utils.castView(view, R.id.ib_more, "field 'ibMore'", ImageButton.class);
    ibMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rl_comment' and method 'onViewClicked'");
    target.rl_comment = Utils.castView(view, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onViewClicked'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    ivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_title_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_title_vlogo, "field 'iv_title_vlogo'", ImageView.class);
    target.iv_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'iv_vlogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_input, "field 'llInput' and method 'onViewClicked'");
    target.llInput = Utils.castView(view, R.id.ll_input, "field 'llInput'", RoundLinearLayout.class);
    llInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.fragment_layout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragment_layout'", FrameLayout.class);
    target.rl_title_author = Utils.findRequiredViewAsType(source, R.id.rl_title_author, "field 'rl_title_author'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_avatar, "field 'iv_title_avatar' and method 'onViewClicked'");
    target.iv_title_avatar = Utils.castView(view, R.id.iv_title_avatar, "field 'iv_title_avatar'", RoundedImageView.class);
    ivTitleAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btn_title_follow = Utils.findRequiredViewAsType(source, R.id.btn_title_follow, "field 'btn_title_follow'", FollowButton2.class);
    view = Utils.findRequiredView(source, R.id.tv_title_author, "field 'tv_title_author' and method 'onViewClicked'");
    target.tv_title_author = Utils.castView(view, R.id.tv_title_author, "field 'tv_title_author'", TextView.class);
    tvTitleAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_toobar_title = Utils.findRequiredViewAsType(source, R.id.tv_toobar_title, "field 'tv_toobar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fans_num, "field 'tv_fans_num' and method 'onViewClicked'");
    target.tv_fans_num = Utils.castView(view, R.id.tv_fans_num, "field 'tv_fans_num'", TextView.class);
    tvFansNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", DetailInputView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HomeDetailHeadView.class);
    target.mRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_detail_recommend, "field 'mRecommendList'", RecyclerView.class);
    target.mProjectList = Utils.findRequiredViewAsType(source, R.id.rv_project_more, "field 'mProjectList'", RecyclerView.class);
    // v_botton2 is assigned as a plain View, so no cast or type check is done for it.
    target.v_botton2 = Utils.findRequiredView(source, R.id.v_botton2, "field 'v_botton2'");
    // iv_comment is looked up only for its click listener: its description names just the method,
    // and it is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_comment, "method 'onViewClicked'");
    ivCommentView = view;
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
    // Reads target into a local before nulling the field, so a second call sees null and throws
    // instead of touching the views again.
    HomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field that the constructor assigned, so the activity no longer references
    // the view tree.
    target.appbar = null;
    target.toolbar = null;
    target.sliding_layout = null;
    target.fl_content = null;
    target.ibBack = null;
    target.ibMore = null;
    target.rlTitle = null;
    target.rl_comment = null;
    target.tvCommentNum = null;
    target.ivCollect = null;
    target.ivPraise = null;
    target.iv_title_vlogo = null;
    target.iv_vlogo = null;
    target.ivShare = null;
    target.llRight = null;
    target.llInput = null;
    target.rlBottom = null;
    target.fragment_layout = null;
    target.rl_title_author = null;
    target.iv_title_avatar = null;
    target.btn_title_follow = null;
    target.tv_title_author = null;
    target.tv_toobar_title = null;
    target.tv_fans_num = null;
    target.inputView = null;
    target.headView = null;
    target.mRecommendList = null;
    target.mProjectList = null;
    target.v_botton2 = null;

    // Listeners are removed through the views kept in this binding, because iv_comment has no
    // activity field and the others have just been nulled on target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibMoreView.setOnClickListener(null);
    ibMoreView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivPraiseView.setOnClickListener(null);
    ivPraiseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llInputView.setOnClickListener(null);
    llInputView = null;
    ivTitleAvatarView.setOnClickListener(null);
    ivTitleAvatarView = null;
    tvTitleAuthorView.setOnClickListener(null);
    tvTitleAuthorView = null;
    tvFansNumView.setOnClickListener(null);
    tvFansNumView = null;
    ivCommentView.setOnClickListener(null);
    ivCommentView = null;
  }
}
