/*
 * Binds ForwardingActivity's ten view fields in the ButterKnife style. It attaches its own
 * listener class to each of the three clickable views: post, keyboard toggle and cancel. The
 * clickable views are kept in fields so unbind can detach their listeners after clearing the
 * activity's view fields. A second unbind throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;

public class ForwardingActivity_ViewBinding implements Unbinder {
 private ForwardingActivity target;
 private View postView;
 private View keyboardView;
 /**
  * Kept only to detach its listener, because the activity has no field for the cancel view.
  */
 private View cancelView;

 @UiThread
 public ForwardingActivity_ViewBinding(ForwardingActivity target) {
  // The one-argument form binds against the activity's decor view, so the layout must already be
  // set.
  this(target, target.getWindow().getDecorView());
 }

 @UiThread
 public ForwardingActivity_ViewBinding(ForwardingActivity target, View source) {
  this.target = target;

  target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
  // The view is looked up once and then used both for the typed field and for the click listener.
  View view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
  target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
  postView = view;
  // Each clickable view gets its own listener class.
  view.setOnClickListener(new ForwardingActivityClickListener(this, target));
  target.etForwardContent = Utils.findRequiredViewAsType(source, R.id.et_forward_content, "field 'etForwardContent'", EditText.class);
  target.ivForwardImage = Utils.findRequiredViewAsType(source, R.id.iv_forward_image, "field 'ivForwardImage'", ImageView.class);
  target.ivForwardVideo = Utils.findRequiredViewAsType(source, R.id.iv_forward_video, "field 'ivForwardVideo'", ImageView.class);
  target.ivForwardPicture = Utils.findRequiredViewAsType(source, R.id.iv_forward_picture, "field 'ivForwardPicture'", ImageView.class);
  target.llRightLabel = Utils.findRequiredViewAsType(source, R.id.ll_right_label, "field 'llRightLabel'", RoundLinearLayout.class);
  target.tvForwardContent = Utils.findRequiredViewAsType(source, R.id.tv_forward_content, "field 'tvForwardContent'", TextView.class);
  View view2 = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'onViewClicked'");
  target.ivKeyboard = Utils.castView(view2, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
  keyboardView = view2;
  view2.setOnClickListener(new ForwardingActivityClickListener2(this, target));
  target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tvPostContent'", TextView.class);
  // The cancel view is bound only for its click; no field of the activity receives it.
  View view3 = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
  cancelView = view3;
  view3.setOnClickListener(new ForwardingActivityClickListener3(this, target));
 }

 @Override
 @CallSuper
 public void unbind() {
  ForwardingActivity target = this.target;
  // A second unbind fails here instead of clearing views that are already null.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  // Clearing target first makes any later unbind call hit the check above.
  this.target = null;

  target.tvPostTitle = null;
  target.tvPost = null;
  target.etForwardContent = null;
  target.ivForwardImage = null;
  target.ivForwardVideo = null;
  target.ivForwardPicture = null;
  target.llRightLabel = null;
  target.tvForwardContent = null;
  target.ivKeyboard = null;
  target.tvPostContent = null;

  // The listeners are removed so these views no longer hold this binding and, through it, the
  // activity.
  postView.setOnClickListener(null);
  postView = null;
  keyboardView.setOnClickListener(null);
  keyboardView = null;
  cancelView.setOnClickListener(null);
  cancelView = null;
 }
}
