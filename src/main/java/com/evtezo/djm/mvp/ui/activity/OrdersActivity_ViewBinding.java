/*
 * Binds the order screen's views into OrdersActivity fields and gives the back, top-up, pay and
 * balance views each a click listener; unbind reverses this once. The constructor must run on the
 * UI thread after the layout is set, because each lookup is required and throws if an id is
 * missing or a view has the wrong type. The four clickable views are also held in this binding, so
 * unbind can detach their listeners after clearing the activity fields.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrdersActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws.
   */
  private OrdersActivity activity;

  /**
   * These four views are held only so unbind can remove their listeners.
   */
  private View icBackView;

  private View topUpView;

  private View payView;

  private View balanceView;

  @UiThread
  public OrdersActivity_ViewBinding(OrdersActivity activity) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrdersActivity_ViewBinding(final OrdersActivity activity, View source) {
    this.activity = activity;

    View view;
    // Each clickable view is found untyped, cast into its activity field, kept in this binding,
    // and then given its own listener built from this binding and the activity.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    activity.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackView = view;
    view.setOnClickListener(new OrdersBackListener(this, activity));
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    activity.ivShareIcon = Utils.findRequiredViewAsType(source, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
    // vBotton is bound as a plain View, so no type check applies.
    activity.vBotton = Utils.findRequiredView(source, R.id.v_botton, "field 'vBotton'");
    activity.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
    activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    activity.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    activity.tvDicountPrice = Utils.findRequiredViewAsType(source, R.id.tv_dicount_price, "field 'tvDicountPrice'", TextView.class);
    activity.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    activity.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvMyBalance'", TextView.class);
    activity.tvNotBalance = Utils.findRequiredViewAsType(source, R.id.tv_not_balance, "field 'tvNotBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_topup, "field 'rtvTopup' and method 'onViewClicked'");
    activity.rtvTopup = Utils.castView(view, R.id.rtv_topup, "field 'rtvTopup'", RoundTextView.class);
    topUpView = view;
    view.setOnClickListener(new OrdersTopUpListener(this, activity));
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
    activity.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    payView = view;
    view.setOnClickListener(new OrdersActivityClick1(this, activity));
    activity.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance, "field 'ivBalance' and method 'onViewClicked'");
    activity.ivBalance = Utils.castView(view, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    balanceView = view;
    view.setOnClickListener(new OrdersActivityClick2(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a repeated unbind throw instead of
    // clearing fields a second time.
    OrdersActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Clearing these fields drops the activity's references to the view tree.
    activity.icBack = null;
    activity.tvTitle = null;
    activity.ivShareIcon = null;
    activity.vBotton = null;
    activity.ivPicture = null;
    activity.tvContent = null;
    activity.tvScore = null;
    activity.tvDicountPrice = null;
    activity.tvOriginalPrice = null;
    activity.tvMyBalance = null;
    activity.tvNotBalance = null;
    activity.rtvTopup = null;
    activity.rlPay = null;
    activity.tvCoin = null;
    activity.ivBalance = null;

    // Removing the listeners detaches the objects built with this binding and the activity. None
    // of the four views is null here, since the constructor set all of them.
    icBackView.setOnClickListener(null);
    icBackView = null;
    topUpView.setOnClickListener(null);
    topUpView = null;
    payView.setOnClickListener(null);
    payView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
  }
}
