package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

/**
 * Binds the home tab's views; publish, search and scan clicks go to onViewClicked.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  private View publishView;

  private View searchView;

  private View scanView;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing from the layout.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.news_indicator, "field 'indicator'", ScrollIndicatorView.class);
    target.vp_news = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'vp_news'", SViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_publish, "field 'mIvPublish' and method 'onViewClicked'");
    target.mIvPublish = Utils.castView(view, R.id.iv_publish, "field 'mIvPublish'", ImageView.class);
    // The clickable views are kept so unbind can detach their listeners.
    publishView = view;
    view.setOnClickListener(new NewsFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new NewsFragmentClickListenerTwo(this, target));
    // Scan only needs a click handler, so no field is bound.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onViewClicked'");
    scanView = view;
    view.setOnClickListener(new NewsFragmentClickListenerThree(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so a repeated call is detected even if something fails later.
    this.target = null;

    target.indicator = null;
    target.vp_news = null;
    target.mIvPublish = null;
    target.tvSearch = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // fragment.
    publishView.setOnClickListener(null);
    publishView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
