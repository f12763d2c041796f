/*
 * Butter Knife view binding for Guide2Activity. The constructor looks up each required view under
 * the source root and assigns the activity's fields. It gives six views debounced click listeners
 * that all route to onViewClicked, and it keeps those six views so unbind can detach their
 * listeners. unbind nulls the activity's view fields and the stored views, and it can run only
 * once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class Guide2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private Guide2Activity target;

  /**
   * The six clickable views are kept only so unbind can remove their listeners.
   */
  private View nextView;
  private View maleView;
  private View femaleView;
  private View finishView;
  private View selectTabSkipView;
  private View selectAgeSkipView;

  @UiThread
  public Guide2Activity_ViewBinding(Guide2Activity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guide2Activity_ViewBinding(final Guide2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRlSelectTabLayout = Utils.findRequiredViewAsType(source, R.id.rl_select_tab_layout, "field 'mRlSelectTabLayout'", RelativeLayout.class);
    target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
    // The view is fetched once and then cast, so the same instance serves as both the field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", RoundTextView.class);
    nextView = view;
    // Each click is passed through the debouncing base before it reaches onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlSelectAgeLayout = Utils.findRequiredViewAsType(source, R.id.ll_select_age_layout, "field 'mLlSelectAgeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_sex_male, "field 'mIvSexMale' and method 'onViewClicked'");
    target.mIvSexMale = Utils.castView(view, R.id.iv_sex_male, "field 'mIvSexMale'", ImageView.class);
    maleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sex_female, "field 'mIvSexFemale' and method 'onViewClicked'");
    target.mIvSexFemale = Utils.castView(view, R.id.iv_sex_female, "field 'mIvSexFemale'", ImageView.class);
    femaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvAge = Utils.findRequiredViewAsType(source, R.id.rv_age, "field 'mRvAge'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish' and method 'onViewClicked'");
    target.mTvFinish = Utils.castView(view, R.id.tv_finish, "field 'mTvFinish'", RoundTextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two skip buttons have no field on the activity; only their click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_select_tab_skip, "method 'onViewClicked'");
    selectTabSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_age_skip, "method 'onViewClicked'");
    selectAgeSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Guide2Activity target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a binding that throws midway still counts as unbound.
    this.target = null;

    target.mRlSelectTabLayout = null;
    target.mRvTab = null;
    target.mTvNext = null;
    target.mLlSelectAgeLayout = null;
    target.mIvSexMale = null;
    target.mIvSexFemale = null;
    target.mRvAge = null;
    target.mTvFinish = null;

    // Detaching the listeners drops their reference to the activity held through the anonymous
    // classes.
    nextView.setOnClickListener(null);
    nextView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    selectTabSkipView.setOnClickListener(null);
    selectTabSkipView = null;
    selectAgeSkipView.setOnClickListener(null);
    selectAgeSkipView = null;
  }
}
