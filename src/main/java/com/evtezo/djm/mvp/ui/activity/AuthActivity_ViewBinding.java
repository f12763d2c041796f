/*
 * Connects AuthActivity to its layout. The constructor finds each view by id, assigns it to the
 * matching activity field, and routes clicks on five of those views to onViewClicked. unbind
 * undoes all of this.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the activity and the five clickable views, so unbind can detach their listeners later.
 */
public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View ibBackView;
  private View btnQuistionView;
  private View rlPersonalView;
  private View rlBusinessView;
  private View rlMediaView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // With no source view given, views are looked up under the activity window's decor view, so
    // setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the description string is used only in that
    // error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread
    // re-enables clicks, which is a separate guard from ClickDebouncer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quistion, "field 'btnQuistion' and method 'onViewClicked'");
    target.btnQuistion = Utils.castView(view, R.id.btn_quistion, "field 'btnQuistion'", Button.class);
    btnQuistionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable fields are found and type-checked in one call, so no view reference is kept
    // for them.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_live_permission_layout = Utils.findRequiredViewAsType(source, R.id.ll_live_permission_layout, "field 'll_live_permission_layout'", LinearLayout.class);
    target.tvPersonalState = Utils.findRequiredViewAsType(source, R.id.tv_personal_state, "field 'tvPersonalState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rlPersonal' and method 'onViewClicked'");
    target.rlPersonal = Utils.castView(view, R.id.rl_personal, "field 'rlPersonal'", RelativeLayout.class);
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBusinessState = Utils.findRequiredViewAsType(source, R.id.tv_business_state, "field 'tvBusinessState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_business, "field 'rlBusiness' and method 'onViewClicked'");
    target.rlBusiness = Utils.castView(view, R.id.rl_business, "field 'rlBusiness'", RelativeLayout.class);
    rlBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMediaState = Utils.findRequiredViewAsType(source, R.id.tv_media_state, "field 'tvMediaState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_media, "field 'rlMedia' and method 'onViewClicked'");
    target.rlMedia = Utils.castView(view, R.id.rl_media, "field 'rlMedia'", RelativeLayout.class);
    rlMediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_auth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
    target.rl_user = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rl_user'", RelativeLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'iv_vlogo'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a failure later in this method still counts as unbound.
    this.target = null;

    target.ibBack = null;
    target.btnQuistion = null;
    target.ll_content = null;
    target.ll_live_permission_layout = null;
    target.tvPersonalState = null;
    target.rlPersonal = null;
    target.tvBusinessState = null;
    target.rlBusiness = null;
    target.tvMediaState = null;
    target.rlMedia = null;
    target.ll_auth = null;
    target.rl_user = null;
    target.iv_avatar = null;
    target.tv_name = null;
    target.iv_vlogo = null;
    target.tv_desc = null;

    // Removing each listener stops the view from holding the old activity through
    // target.onViewClicked.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnQuistionView.setOnClickListener(null);
    btnQuistionView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
    rlBusinessView.setOnClickListener(null);
    rlBusinessView = null;
    rlMediaView.setOnClickListener(null);
    rlMediaView = null;
  }
}
