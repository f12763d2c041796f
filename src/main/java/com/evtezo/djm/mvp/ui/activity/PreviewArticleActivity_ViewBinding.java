/*
 * Binds PreviewArticleActivity's toolbar, loading and list fields to views found by id, wires the
 * back arrow's clicks to the activity, and reverses both in unbind. Each required lookup throws if
 * the id is missing or the view has the wrong type, so the layout must already be inflated. Only
 * the back arrow gets a listener, so it is the only view the binding keeps its own reference to.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class PreviewArticleActivity_ViewBinding implements Unbinder {
  private PreviewArticleActivity target;

  private View viewToolbarBack;

  @UiThread
  public PreviewArticleActivity_ViewBinding(PreviewArticleActivity target) {
    // Looks views up under the window's decor view, which holds the activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewArticleActivity_ViewBinding(final PreviewArticleActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method this view serves and appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new PreviewArticleClickListener(this, target));
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewArticleActivity target = this.target;
    // Calling unbind a second time throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mIvLoading = null;
    target.mLlLoading = null;
    target.mRecyclerView = null;

    // Detaching the listener before dropping the reference leaves the back arrow with no path back
    // to this binding.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
