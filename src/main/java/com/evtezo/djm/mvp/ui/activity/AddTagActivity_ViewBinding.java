/*
 * Wires an AddTagActivity to its layout. The two-argument constructor finds each required view by
 * id and casts it into the activity's fields. It sends clicks on six views to the single
 * onViewClicked method through debouncing listeners. Each clickable view is also kept in a field
 * of this binding, so that unbind can detach its listener after nulling the activity fields.
 * unbind works only once per binding.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.tag.TagContainerLayout;

public class AddTagActivity_ViewBinding implements Unbinder {
  private AddTagActivity target;

  private View toolbarBackView;

  private View toolbarFinishView;

  private View addTagView;

  private View agreedView;

  private View publishView;

  private View publishRulesView;

  @UiThread
  public AddTagActivity_ViewBinding(AddTagActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
    this.target = target;

    View view;
    // For views that are both fields and click targets, one lookup serves both: the view is cast
    // into the field, kept locally, and given a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_finish, "field 'mToolbarFinish' and method 'onViewClicked'");
    target.mToolbarFinish = Utils.castView(view, R.id.toolbar_finish, "field 'mToolbarFinish'", TextView.class);
    toolbarFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling are found and cast in a single call, and no local
    // reference is kept.
    target.mTclSelectTags = Utils.findRequiredViewAsType(source, R.id.select_tags, "field 'mTclSelectTags'", TagContainerLayout.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_tag, "field 'mTvAddTag' and method 'onViewClicked'");
    target.mTvAddTag = Utils.castView(view, R.id.tv_add_tag, "field 'mTvAddTag'", TextView.class);
    addTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTclRecommendTag = Utils.findRequiredViewAsType(source, R.id.recommend_tag, "field 'mTclRecommendTag'", TagContainerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_agreed, "field 'mIvAgreed' and method 'onViewClicked'");
    target.mIvAgreed = Utils.castView(view, R.id.iv_agreed, "field 'mIvAgreed'", ImageView.class);
    agreedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRulesLayout = Utils.findRequiredViewAsType(source, R.id.rules_layout, "field 'mRulesLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rll_publish, "field 'mRllPublish' and method 'onViewClicked'");
    target.mRllPublish = Utils.castView(view, R.id.rll_publish, "field 'mRllPublish'", RoundLinearLayout.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rules link is clickable but has no activity field; publishRulesView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.add_tags_publish_rules, "method 'onViewClicked'");
    publishRulesView = view;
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
    AddTagActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarFinish = null;
    target.mTclSelectTags = null;
    target.mEtInput = null;
    target.mTvAddTag = null;
    target.mTclRecommendTag = null;
    target.mIvAgreed = null;
    target.mRulesLayout = null;
    target.mRllPublish = null;

    // All six anonymous listeners capture the activity, so each is detached before its view
    // reference is dropped.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarFinishView.setOnClickListener(null);
    toolbarFinishView = null;
    addTagView.setOnClickListener(null);
    addTagView = null;
    agreedView.setOnClickListener(null);
    agreedView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    publishRulesView.setOnClickListener(null);
    publishRulesView = null;
  }
}
