package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * Links the views and click handlers of RedPacketWithdrawlActivity; one instance serves one target.
 */
public class RedPacketWithdrawlActivity_ViewBinding implements Unbinder {
  private RedPacketWithdrawlActivity target;

  private View viewIcBack;

  private View viewRtvWdSure;

  private View viewTvBankManager;

  private View viewTvSendCode;

  @UiThread
  public RedPacketWithdrawlActivity_ViewBinding(RedPacketWithdrawlActivity target) {
    // Binding against the decor view means every required id must exist somewhere in the
    // activity's window, or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketWithdrawlActivity_ViewBinding(final RedPacketWithdrawlActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted name only
    // labels that error.
    target.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBankcard = Utils.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tvBankcard'", TextView.class);
    target.vBotton = Utils.findRequiredViewAsType(source, R.id.v_botton, "field 'vBotton'", View.class);
    target.tvInputMoney = Utils.findRequiredViewAsType(source, R.id.tv_input_money, "field 'tvInputMoney'", EditText.class);
    target.tvVertifyCode = Utils.findRequiredViewAsType(source, R.id.tv_vertify_code, "field 'tvVertifyCode'", EditText.class);
    target.tv_send_code = Utils.findRequiredViewAsType(source, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    target.rtvWdSure = Utils.findRequiredViewAsType(source, R.id.rtv_wd_sure, "field 'rtvWdSure'", RoundTextView.class);
    target.tvBankManager = Utils.findRequiredViewAsType(source, R.id.tv_bank_manager, "field 'tvBankManager'", TextView.class);
    target.tvBankPhone = Utils.findRequiredViewAsType(source, R.id.tv_bank_phone, "field 'tvBankPhone'", EditText.class);
    target.tv_limit_amount = Utils.findRequiredViewAsType(source, R.id.tv_limit_amount, "field 'tv_limit_amount'", TextView.class);
    target.tv_limit_day = Utils.findRequiredViewAsType(source, R.id.tv_limit_day, "field 'tv_limit_day'", TextView.class);
    // Click views get their own fields so unbind can detach listeners after the target's fields
    // are nulled. rtv_wd_sure, tv_bank_manager and tv_send_code are the same views as the typed
    // fields above.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rtv_wd_sure, "method 'onViewClicked'");
    viewRtvWdSure = view;
    view.setOnClickListener(new WithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_bank_manager, "method 'onViewClicked'");
    viewTvBankManager = view;
    view.setOnClickListener(new BankManagerClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onViewClicked'");
    viewTvSendCode = view;
    view.setOnClickListener(new RedPacketWithdrawlClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketWithdrawlActivity target = this.target;
    // A second unbind is an error, not a no-op; clearing target first is what makes that check
    // hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShareIcon = null;
    target.tvTitle = null;
    target.tvBalance = null;
    target.tvBankcard = null;
    target.vBotton = null;
    target.tvInputMoney = null;
    target.tvVertifyCode = null;
    target.tv_send_code = null;
    target.rtvWdSure = null;
    target.tvBankManager = null;
    target.tvBankPhone = null;
    target.tv_limit_amount = null;
    target.tv_limit_day = null;

    // Each listener holds the activity, so it is removed here to let an unbound activity be
    // collected.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewRtvWdSure.setOnClickListener(null);
    viewRtvWdSure = null;
    viewTvBankManager.setOnClickListener(null);
    viewTvBankManager = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
  }
}
