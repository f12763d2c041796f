/*
 * Connects RedPacketActivity to its layout, using ButterKnife's runtime helpers. The constructor
 * looks up each required view under the source view and assigns the annotated fields. It gives
 * five clickable views a debouncing listener that forwards to onViewClicked, and keeps those five
 * views in its own fields. unbind later uses those fields to detach the listeners and clear every
 * activity reference it set.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class RedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. It doubles as the flag that detects a second unbind.
   */
  private RedPacketActivity activity;

  private View backView;

  private View recordView;

  private View sureView;

  private View wechatLayoutView;

  private View ppView;

  @UiThread
  public RedPacketActivity_ViewBinding(RedPacketActivity activity) {
    // The decor view is the root searched for every id below.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketActivity_ViewBinding(final RedPacketActivity activity, View source) {
    this.activity = activity;

    View view;
    // Throws if the id is absent from the layout, so a layout that drops any of these views fails
    // as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back' and method 'onViewClicked'");
    activity.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not, for
    // example, open the record screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btn_record' and method 'onViewClicked'");
    activity.btn_record = Utils.castView(view, R.id.btn_record, "field 'btn_record'", Button.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Views with only a field binding get no listener and are not kept here, because unbind only
    // needs to null the activity field.
    activity.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    activity.tv_wechat_nick = Utils.findRequiredViewAsType(source, R.id.tv_wechat_nick, "field 'tv_wechat_nick'", TextView.class);
    activity.iv_wechat_avare = Utils.findRequiredViewAsType(source, R.id.iv_wechat_avare, "field 'iv_wechat_avare'", ImageView.class);
    activity.rv_withdraw_number = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_number, "field 'rv_withdraw_number'", RecyclerView.class);
    // These three views have only a click binding, so the activity gets no field for them and only
    // this class holds the view.
    view = Utils.findRequiredView(source, R.id.rtv_wd_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_layout, "method 'onViewClicked'");
    wechatLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pp, "method 'onViewClicked'");
    ppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  /**
   * Running it a second time throws rather than passing silently. It clears the activity's fields
   * first, then removes each listener, so the views no longer call back into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPacketActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ib_back = null;
    activity.btn_record = null;
    activity.tvBalance = null;
    activity.tv_wechat_nick = null;
    activity.iv_wechat_avare = null;
    activity.rv_withdraw_number = null;

    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    wechatLayoutView.setOnClickListener(null);
    wechatLayoutView = null;
    ppView.setOnClickListener(null);
    ppView = null;
  }
}
