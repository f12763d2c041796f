/*
 * Binds FollowFansActivity's views in the ButterKnife style. The constructor looks up the tab
 * indicator and the pager and attaches FollowFansClickListener to the back icon. It also fills
 * both tab title arrays from resources. unbind clears those fields and detaches the listener. It
 * may be called only once per binding.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class FollowFansActivity_ViewBinding implements Unbinder {
 /**
  * Null after unbind; this is what the double-unbind check reads.
  */
 private FollowFansActivity target;
 private View backView;

 @UiThread
 public FollowFansActivity_ViewBinding(FollowFansActivity target) {
  // The one-argument form binds against the activity's decor view, so the layout must already be
  // set.
  this(target, target.getWindow().getDecorView());
 }

 @UiThread
 public FollowFansActivity_ViewBinding(FollowFansActivity target, View source) {
  this.target = target;

  target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FixedIndicatorView.class);
  target.vpFollowFans = Utils.findRequiredViewAsType(source, R.id.vp_follow_fans, "field 'vpFollowFans'", SViewPager.class);
  // Throws if the layout has no ic_back view; the description names the handler method for the
  // error message.
  View view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
  backView = view;
  view.setOnClickListener(new FollowFansClickListener(this, target));
  // The title arrays come from the source view's context resources, so they are filled before
  // initData runs.
  Resources res = source.getContext().getResources();
  target.tabTitles = res.getStringArray(R.array.follow_fans_tab);
  target.tabTitleTA = res.getStringArray(R.array.follow_ta_fans_tab);
 }

 @Override
 @CallSuper
 public void unbind() {
  FollowFansActivity target = this.target;
  // A second unbind call fails here instead of clearing views that are already null.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");
  this.target = null;

  target.tabView = null;
  target.vpFollowFans = null;

  // The listener is removed so the back icon no longer holds this binding and its activity.
  backView.setOnClickListener(null);
  backView = null;
 }
}
