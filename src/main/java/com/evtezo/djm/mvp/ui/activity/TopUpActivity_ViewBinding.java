package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

/**
 * Links the views and click handlers of TopUpActivity; one instance serves one target.
 */
public class TopUpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws.
   */
  private TopUpActivity target;

  /**
   * Kept so unbind can remove each listener; all five are set in the constructor.
   */
  private View viewToolbarBack;

  private View viewToolbarMenu;

  private View viewRlWechat;

  private View viewRlAlipay;

  private View viewRtvTopUp;

  @UiThread
  public TopUpActivity_ViewBinding(TopUpActivity target) {
    // Binds from the decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopUpActivity_ViewBinding(final TopUpActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type throws, and the message names the
    // field.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rvTopUp = Utils.findRequiredViewAsType(source, R.id.rv_top_up, "field 'rvTopUp'", RecyclerView.class);
    target.ivWechatSelect = Utils.findRequiredViewAsType(source, R.id.iv_wechat_select, "field 'ivWechatSelect'", ImageView.class);
    target.ivAlipaySelect = Utils.findRequiredViewAsType(source, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    // All five views end in onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new TopUpActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onViewClicked'");
    viewToolbarMenu = view;
    view.setOnClickListener(new TopUpActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'onViewClicked'");
    viewRlWechat = view;
    view.setOnClickListener(new TopUpActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onViewClicked'");
    viewRlAlipay = view;
    view.setOnClickListener(new TopUpClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rtv_top_up, "method 'onViewClicked'");
    viewRtvTopUp = view;
    view.setOnClickListener(new TopUpClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;
    target.rvTopUp = null;
    target.ivWechatSelect = null;
    target.ivAlipaySelect = null;

    // Removing the listeners drops the references they hold to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
    viewRlWechat.setOnClickListener(null);
    viewRlWechat = null;
    viewRlAlipay.setOnClickListener(null);
    viewRlAlipay = null;
    viewRtvTopUp.setOnClickListener(null);
    viewRtvTopUp = null;
  }
}
