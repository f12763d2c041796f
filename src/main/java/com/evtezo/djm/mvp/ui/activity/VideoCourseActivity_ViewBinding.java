/*
 * Binds the views of a VideoCourseActivity layout into the activity's fields and attaches click
 * listeners, then undoes both in unbind. The constructor looks up each id under a root view, casts
 * it to the field's type and stores it on the target. For the six clickable views it also keeps
 * its own reference, so unbind can detach their listeners later. The binding holds the target
 * until unbind runs, and unbind may run only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.video.LongPlayerView;
import com.shizhefei.view.indicator.ScrollIndicatorView;

public class VideoCourseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private VideoCourseActivity target;

  /**
   * The six View fields below are kept only to remove click listeners in unbind; each is the same
   * object stored on the target field with the matching id, except the private message view, which
   * has no target field.
   */
  private View icBackView;

  private View ivPlayView;

  private View ibMoreView;

  private View tvCollectView;

  private View rtvBtView;

  private View tvPrivateMsgView;

  @UiThread
  public VideoCourseActivity_ViewBinding(VideoCourseActivity activity) {
    // Uses the window's decor view as the root, so every id must be found somewhere in the
    // activity's full view tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseActivity_ViewBinding(final VideoCourseActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException when the id is missing, putting this
    // description string in the message; the string names the field and the onViewClicked method
    // tied to this id.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageButton.class);
    icBackView = view;
    // Each listener is built with both this binding and the target, and each clickable view gets
    // its own listener class.
    view.setOnClickListener(new VideoCourseClickListener4(this, target));
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'onViewClicked'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new VideoCourseActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_more, "field 'ivShareIcon' and method 'onViewClicked'");
    target.ivShareIcon = Utils.castView(view, R.id.ib_more, "field 'ivShareIcon'", ImageButton.class);
    ibMoreView = view;
    view.setOnClickListener(new VideoCourseActivityTapListener(this, target));
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", LongPlayerView.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
    target.viewTab = Utils.findRequiredViewAsType(source, R.id.view_tab, "field 'viewTab'", ScrollIndicatorView.class);
    target.vpVideoCourse = Utils.findRequiredViewAsType(source, R.id.vp_video_course, "field 'vpVideoCourse'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new VideoCourseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rtv_bt, "field 'rtvBt' and method 'onViewClicked'");
    target.rtvBt = Utils.castView(view, R.id.rtv_bt, "field 'rtvBt'", RoundTextView.class);
    rtvBtView = view;
    view.setOnClickListener(new VideoCourseClickListener2(this, target));
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", RelativeLayout.class);
    // Only a click listener is set here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_private_msg, "method 'onViewClicked'");
    tvPrivateMsgView = view;
    view.setOnClickListener(new VideoCourseClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseActivity target = this.target;
    // A second unbind call fails here because the first call set target to null before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.ivStatus = null;
    target.iv_video_cover = null;
    target.iv_play = null;
    target.ivShareIcon = null;
    target.videoPlayer = null;
    target.rlVideo = null;
    target.viewTab = null;
    target.vpVideoCourse = null;
    target.tvCollect = null;
    target.rtvBt = null;
    target.flVideo = null;

    // Listeners are removed through the views held by the binding, since the target's fields are
    // already null at this point.
    icBackView.setOnClickListener(null);
    icBackView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ibMoreView.setOnClickListener(null);
    ibMoreView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    rtvBtView.setOnClickListener(null);
    rtvBtView = null;
    tvPrivateMsgView.setOnClickListener(null);
    tvPrivateMsgView = null;
  }
}
