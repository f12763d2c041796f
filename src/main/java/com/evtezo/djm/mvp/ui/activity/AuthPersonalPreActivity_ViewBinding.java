/*
 * Binds AuthPersonalPreActivity's layout to its fields and sends clicks on the back, question,
 * four condition and main go buttons to its onViewClicked. Each clickable view is found, cast,
 * stored in a private field and given a listener. The condition images, toolbar title and live
 * permission layout are only found and cast. unbind nulls all thirteen bound fields and then
 * removes the seven listeners, and a second call throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class AuthPersonalPreActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks a binding that is already cleared.
   */
  private AuthPersonalPreActivity target;

  private View ibBackView;

  private View questionView;

  private View go1View;

  private View go2View;

  private View go3View;

  private View go4View;

  private View goView;

  @UiThread
  public AuthPersonalPreActivity_ViewBinding(AuthPersonalPreActivity target) {
    // Searches the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPersonalPreActivity_ViewBinding(final AuthPersonalPreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing, so a layout
    // change that drops a view fails at binding rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // All seven listeners forward to the same onViewClicked, which tells the buttons apart by view
    // id; the debouncing base drops extra clicks that arrive before the next frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quistion, "field 'btnQuistion' and method 'onViewClicked'");
    target.btnQuistion = Utils.castView(view, R.id.btn_quistion, "field 'btnQuistion'", Button.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Condition images get no listeners, so tapping a tick does nothing; only the paired go
    // buttons react.
    target.ivCondition1 = Utils.findRequiredViewAsType(source, R.id.iv_condition1, "field 'ivCondition1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go1, "field 'btnGo1' and method 'onViewClicked'");
    target.btnGo1 = Utils.castView(view, R.id.btn_go1, "field 'btnGo1'", RoundTextView.class);
    go1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCondition2 = Utils.findRequiredViewAsType(source, R.id.iv_condition2, "field 'ivCondition2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go2, "field 'btnGo2' and method 'onViewClicked'");
    target.btnGo2 = Utils.castView(view, R.id.btn_go2, "field 'btnGo2'", RoundTextView.class);
    go2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCondition3 = Utils.findRequiredViewAsType(source, R.id.iv_condition3, "field 'ivCondition3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go3, "field 'btnGo3' and method 'onViewClicked'");
    target.btnGo3 = Utils.castView(view, R.id.btn_go3, "field 'btnGo3'", RoundTextView.class);
    go3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCondition4 = Utils.findRequiredViewAsType(source, R.id.iv_condition4, "field 'ivCondition4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_go4, "field 'btnGo4' and method 'onViewClicked'");
    target.btnGo4 = Utils.castView(view, R.id.btn_go4, "field 'btnGo4'", RoundTextView.class);
    go4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go, "field 'btn_go' and method 'onViewClicked'");
    target.btn_go = Utils.castView(view, R.id.btn_go, "field 'btn_go'", RoundTextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Title and layout are bound last; initData writes to both, so this binding must have run
    // before it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.mLlLivePerLayout = Utils.findRequiredViewAsType(source, R.id.ll_live_permission_layout, "field 'mLlLivePerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthPersonalPreActivity target = this.target;
    // Guards against a double unbind; the stored activity reference is cleared first so this
    // binding cannot reach it again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only bound fields are cleared; plain state such as title, authType and loadingDialog is left
    // as it is.
    target.ibBack = null;
    target.btnQuistion = null;
    target.ivCondition1 = null;
    target.btnGo1 = null;
    target.ivCondition2 = null;
    target.btnGo2 = null;
    target.ivCondition3 = null;
    target.btnGo3 = null;
    target.ivCondition4 = null;
    target.btnGo4 = null;
    target.btn_go = null;
    target.tvTitle = null;
    target.mLlLivePerLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // captures the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    go1View.setOnClickListener(null);
    go1View = null;
    go2View.setOnClickListener(null);
    go2View = null;
    go3View.setOnClickListener(null);
    go3View = null;
    go4View.setOnClickListener(null);
    go4View = null;
    goView.setOnClickListener(null);
    goView = null;
  }
}
