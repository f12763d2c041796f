/*
 * Connects the WeChat binding screen's nine view fields to views found under a root view, and
 * sends clicks on four of them to onViewClicked through debounced listeners. The constructor does
 * every lookup and wiring step, and a missing or mistyped required view makes the ButterKnife
 * utilities fail at once. unbind nulls the nine fields, detaches the four listeners and can run
 * only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class BindWechatCardActivity_ViewBinding implements Unbinder {
  private BindWechatCardActivity target;

  /**
   * The four clickable views are held here so unbind can still reach them after the activity's
   * fields are set to null.
   */
  private View viewIbBack;

  private View viewRtvCardCode;

  private View viewRtvWdSure;

  private View viewTvWechatBind;

  @UiThread
  public BindWechatCardActivity_ViewBinding(BindWechatCardActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWechatCardActivity_ViewBinding(final BindWechatCardActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so one instance serves both the typed field and the saved
    // listener reference.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // The anonymous listener captures target and forwards the clicked view; the debouncing base
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_card_code, "field 'rtv_card_code' and method 'onViewClicked'");
    target.rtv_card_code = Utils.castView(view, R.id.rtv_card_code, "field 'rtv_card_code'", RoundTextView.class);
    viewRtvCardCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_wd_sure, "field 'rtv_wd_sure' and method 'onViewClicked'");
    target.rtv_wd_sure = Utils.castView(view, R.id.rtv_wd_sure, "field 'rtv_wd_sure'", RoundTextView.class);
    viewRtvWdSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text views and inputs with no click handler are found and cast in one call.
    target.tv_wechat_nick = Utils.findRequiredViewAsType(source, R.id.tv_wechat_nick, "field 'tv_wechat_nick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wechat_bind, "field 'tv_wechat_bind' and method 'onViewClicked'");
    target.tv_wechat_bind = Utils.castView(view, R.id.tv_wechat_bind, "field 'tv_wechat_bind'", TextView.class);
    viewTvWechatBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_copy_wechat = Utils.findRequiredViewAsType(source, R.id.tv_copy_wechat, "field 'tv_copy_wechat'", TextView.class);
    target.etTab1 = Utils.findRequiredViewAsType(source, R.id.et_tab1, "field 'etTab1'", EditText.class);
    target.etTab2 = Utils.findRequiredViewAsType(source, R.id.et_tab2, "field 'etTab2'", EditText.class);
    target.etTab3 = Utils.findRequiredViewAsType(source, R.id.et_tab3, "field 'etTab3'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWechatCardActivity target = this.target;
    // A repeat unbind call throws because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.rtv_card_code = null;
    target.rtv_wd_sure = null;
    target.tv_wechat_nick = null;
    target.tv_wechat_bind = null;
    target.tv_copy_wechat = null;
    target.etTab1 = null;
    target.etTab2 = null;
    target.etTab3 = null;

    // Detaching the listeners releases the captured target from the views.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewRtvCardCode.setOnClickListener(null);
    viewRtvCardCode = null;
    viewRtvWdSure.setOnClickListener(null);
    viewRtvWdSure = null;
    viewTvWechatBind.setOnClickListener(null);
    viewTvWechatBind = null;
  }
}
