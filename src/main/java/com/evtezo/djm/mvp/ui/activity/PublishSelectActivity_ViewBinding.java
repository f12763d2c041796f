/*
 * Binds PublishSelectActivity's back button, computer and phone entries, and selection container
 * to views found by id, and gives each of the three clickable views its own listener. Every lookup
 * is required, so a missing id or mismatched view type throws during construction. unbind clears
 * the activity's fields and detaches the listeners, after which a second unbind throws. The three
 * saved view references exist so unbind can reach the clickable views without going through the
 * activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class PublishSelectActivity_ViewBinding implements Unbinder {
  private PublishSelectActivity target;

  private View viewIbBack;

  private View viewRlComputer;

  private View viewRlMobile;

  @UiThread
  public PublishSelectActivity_ViewBinding(PublishSelectActivity target) {
    // Uses the decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishSelectActivity_ViewBinding(final PublishSelectActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method this view serves and appears in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new PublishSelectActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_computer, "field 'rlComputer' and method 'onViewClicked'");
    target.rlComputer = Utils.castView(view, R.id.rl_computer, "field 'rlComputer'", RelativeLayout.class);
    viewRlComputer = view;
    view.setOnClickListener(new PublishSelectActivityTapListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_mobile, "field 'rlMobile' and method 'onViewClicked'");
    target.rlMobile = Utils.castView(view, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    viewRlMobile = view;
    view.setOnClickListener(new PublishSelectClickListener(this, target));
    // The container only gets a field; it has no click listener and needs no cleanup beyond
    // nulling the field.
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSelectActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rlComputer = null;
    target.rlMobile = null;
    target.llSelect = null;

    // Removing the listeners lets the views stop referencing them before the references here are
    // dropped.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRlComputer.setOnClickListener(null);
    viewRlComputer = null;
    viewRlMobile.setOnClickListener(null);
    viewRlMobile = null;
  }
}
