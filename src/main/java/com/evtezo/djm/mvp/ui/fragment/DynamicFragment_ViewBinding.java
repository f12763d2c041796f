/*
 * Butter Knife binding for DynamicFragment. It fills the tab view, pager and publish image fields
 * and wires the publish and search buttons to listener objects that lead to onViewClicked. The two
 * clickable views are kept so that unbind can detach their listeners as well as clear the
 * fragment's fields.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  private View publishView;

  private View searchView;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FixedIndicatorView.class);
    target.vp_dynamic = Utils.findRequiredViewAsType(source, R.id.vp_dynamic, "field 'vp_dynamic'", SViewPager.class);
    View view;
    // The publish view is looked up once and used both for the mIvPublish field and for the click
    // binding.
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'mIvPublish' and method 'onViewClicked'");
    target.mIvPublish = Utils.castView(view, R.id.iv_publish, "field 'mIvPublish'", ImageView.class);
    publishView = view;
    view.setOnClickListener(new DynamicFragmentClickListener(this, target));
    // The search button has only a method binding, so no fragment field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DynamicFragmentClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.vp_dynamic = null;
    target.mIvPublish = null;

    // Removing the listeners means the views no longer keep the fragment reachable after unbind.
    publishView.setOnClickListener(null);
    publishView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
