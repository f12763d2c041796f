/*
 * ButterKnife view binding for QrcodeLoginActivity. The constructor finds the back button, login
 * text and cancel text under a root view, stores them in the activity's fields and gives each one
 * a debouncing listener that calls onViewClicked. The same three views are also kept here so that
 * unbind can detach their listeners. unbind may run once; it clears the activity's fields and the
 * listeners.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class QrcodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private QrcodeLoginActivity target;

  private View ibBackView;

  private View btnLoginView;

  private View tvCancelLoginView;

  @UiThread
  public QrcodeLoginActivity_ViewBinding(QrcodeLoginActivity target) {
    // Searches the window's decor view, so the content view must already be set or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrcodeLoginActivity_ViewBinding(final QrcodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from the layout, so a removed view fails at bind time; castView throws in the same
    // way when the type does not match.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_login, "field 'tvCancelLogin' and method 'onViewClicked'");
    target.tvCancelLogin = Utils.castView(view, R.id.tv_cancel_login, "field 'tvCancelLogin'", TextView.class);
    tvCancelLoginView = view;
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
    QrcodeLoginActivity target = this.target;
    // A second call throws because target was cleared by the first, so callers must unbind exactly
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ibBack = null;
    target.btnLogin = null;
    target.tvCancelLogin = null;

    // The anonymous listeners capture target, so removing them stops the views from holding a path
    // back to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCancelLoginView.setOnClickListener(null);
    tvCancelLoginView = null;

  }
}
