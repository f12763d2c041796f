package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * Binds the splash views; the countdown button is also the skip button.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; once it is null the binding counts as cleared, and a second
   * unbind throws.
   */
  private SplashActivity target;

  /**
   * Kept so unbind can remove the click listener without looking the view up again.
   */
  private View countdownView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Binds against the whole window, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    View view;
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    target.ll_logo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'll_logo'", LinearLayout.class);
    // One lookup serves both the field and the click handler; a missing view throws here, with
    // this text in the message.
    view = Utils.findRequiredView(source, R.id.rtv_countdown, "field 'rtvCountdown' and method 'onViewClicked'");
    target.rtvCountdown = Utils.castView(view, R.id.rtv_countdown, "field 'rtvCountdown'", RoundTextView.class);
    countdownView = view;
    view.setOnClickListener(new SplashActivityClick(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSplash = null;
    target.ll_logo = null;
    target.rtvCountdown = null;

    countdownView.setOnClickListener(null);
    countdownView = null;
  }
}
