/*
 * Binds PostDynamicActivity's view fields to views found by id under a source view, attaches click
 * listeners to the post, keyboard and cancel views, and later undoes all of it. The constructor
 * must run after the activity's layout is in place, since each required lookup throws if its id is
 * missing or the view has the wrong type. unbind clears the activity's fields and detaches the
 * three listeners. The saved view references let unbind reach every clickable view, including the
 * cancel view, which has no field on the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class PostDynamicActivity_ViewBinding implements Unbinder {
  private PostDynamicActivity target;

  private View viewTvPost;

  private View viewIvKeyboard;

  private View viewTvCancle;

  @UiThread
  public PostDynamicActivity_ViewBinding(PostDynamicActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDynamicActivity_ViewBinding(final PostDynamicActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method this view serves and goes into the
    // exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_post, "field 'tvPost' and method 'onViewClicked'");
    target.tvPost = Utils.castView(view, R.id.tv_post, "field 'tvPost'", TextView.class);
    viewTvPost = view;
    view.setOnClickListener(new PostDynamicViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'onViewClicked'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    viewIvKeyboard = view;
    view.setOnClickListener(new PostDynamicClickListener(this, target));
    target.tvPostContent = Utils.findRequiredViewAsType(source, R.id.tv_post_content, "field 'tvPostContent'", TextView.class);
    target.etPostContent = Utils.findRequiredViewAsType(source, R.id.et_post_content, "field 'etPostContent'", EditText.class);
    target.rvPostDynamic = Utils.findRequiredViewAsType(source, R.id.rv_post_dynamic, "field 'rvPostDynamic'", RecyclerView.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", TextView.class);
    // The cancel view is looked up only to attach a click listener; the activity keeps no field
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    viewTvCancle = view;
    view.setOnClickListener(new PostDynamicCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDynamicActivity target = this.target;
    // A second unbind call throws instead of running twice, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPost = null;
    target.ivKeyboard = null;
    target.tvPostContent = null;
    target.etPostContent = null;
    target.rvPostDynamic = null;
    target.tvPostTitle = null;

    // Removing each listener drops the view's reference to it, and with it the path back to this
    // binding and the activity.
    viewTvPost.setOnClickListener(null);
    viewTvPost = null;
    viewIvKeyboard.setOnClickListener(null);
    viewIvKeyboard = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
  }
}
