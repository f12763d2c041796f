/*
 * Binds MyPostdDynamicActivity's tab indicator, pager and title by id, loads its tab titles from a
 * string array resource, and attaches a click listener to the back icon, which has no field of its
 * own. unbind, allowed once, nulls the three view fields and removes that listener; tabTitles is
 * left as loaded.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class MyPostdDynamicActivity_ViewBinding implements Unbinder {
  private MyPostdDynamicActivity target;

  private View viewIcBack;

  @UiThread
  public MyPostdDynamicActivity_ViewBinding(MyPostdDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostdDynamicActivity_ViewBinding(final MyPostdDynamicActivity target, View source) {
    this.target = target;

    View view;
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FixedIndicatorView.class);
    target.vpMsgInteraction = Utils.findRequiredViewAsType(source, R.id.vp_msg_interaction, "field 'vpMsgInteraction'", SViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    // The back icon is looked up only to attach the listener, so its description names the method
    // alone.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new MyPostedDynamicViewClickListener(this, target));
    // Resources come from the source view's context, which for the one-argument constructor is the
    // activity's decor view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.tabTitles = res.getStringArray(R.array.personal_tab_titles);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostdDynamicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.vpMsgInteraction = null;
    target.title = null;

    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
