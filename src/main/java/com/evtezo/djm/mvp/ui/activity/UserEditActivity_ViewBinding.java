/*
 * ButterKnife binding for UserEditActivity. The constructor looks up each annotated view under a
 * root view, stores it in the activity's fields, and attaches a separate debounced click listener
 * to each of the seven clickable views. Those seven views are also kept in private fields here, so
 * unbind can detach their listeners after clearing the activity's references. Bind once per layout
 * and unbind once; a second unbind throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the already-unbound flag.
   */
  private UserEditActivity target;

  private View ibBackView;

  private View rlAvatarView;

  private View rlUsernameView;

  private View rlIntroView;

  private View rlGenderView;

  private View tvUseridView;

  private View rlAddressView;

  @UiThread
  public UserEditActivity_ViewBinding(UserEditActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserEditActivity_ViewBinding(final UserEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // id. castView throws in the same way if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Each clickable view gets its own listener instance, built with this binding and the target
    // activity.
    view.setOnClickListener(new UserEditActivityClickListener(this, target));
    // Views without a click handler are found and cast in one step and are not kept here, since
    // unbind has no listener to remove from them.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar' and method 'onViewClicked'");
    target.rlAvatar = Utils.castView(view, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    rlAvatarView = view;
    view.setOnClickListener(new UserEditClickListener(this, target));
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onViewClicked'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    rlUsernameView = view;
    view.setOnClickListener(new UserEditTapListener(this, target));
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_intro, "field 'rlIntro' and method 'onViewClicked'");
    target.rlIntro = Utils.castView(view, R.id.rl_intro, "field 'rlIntro'", RelativeLayout.class);
    rlIntroView = view;
    view.setOnClickListener(new UserEditPressListener(this, target));
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender' and method 'onViewClicked'");
    target.rlGender = Utils.castView(view, R.id.rl_gender, "field 'rlGender'", RelativeLayout.class);
    rlGenderView = view;
    view.setOnClickListener(new UserEditBindingClickListener(this, target));
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.toolbar_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_userid, "field 'tv_userid' and method 'onViewClicked'");
    target.tv_userid = Utils.castView(view, R.id.tv_userid, "field 'tv_userid'", TextView.class);
    tvUseridView = view;
    view.setOnClickListener(new UserEditBindingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new UserEditBindingClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserEditActivity target = this.target;
    // A second unbind fails fast here instead of calling setOnClickListener on view fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so any further call hits the check above.
    this.target = null;

    // Drops the activity's view references so the views no longer stay reachable through it.
    target.ibBack = null;
    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvUsername = null;
    target.rlUsername = null;
    target.tvIntro = null;
    target.rlIntro = null;
    target.tvGender = null;
    target.rlGender = null;
    target.tvAddress = null;
    target.tvSave = null;
    target.tv_userid = null;
    target.rlAddress = null;

    // Listeners are detached before the view fields are dropped, because each listener was given
    // this binding and the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlUsernameView.setOnClickListener(null);
    rlUsernameView = null;
    rlIntroView.setOnClickListener(null);
    rlIntroView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    tvUseridView.setOnClickListener(null);
    tvUseridView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
