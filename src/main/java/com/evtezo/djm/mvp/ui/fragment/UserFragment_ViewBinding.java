/*
 * Wires UserFragment's view fields to views in its inflated layout, gives each clickable view its
 * own click listener, and undoes both in unbind. The constructor looks up every view by id through
 * ButterKnife's Utils, which throws when an id is missing or a cast fails, so a layout change
 * shows up at bind time, not at first use. Each clickable view is also kept in a private field
 * here, which is how unbind reaches views the fragment has no field for. The binding holds target
 * from construction until unbind, which may run only once.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null is the "already cleared" marker that unbind
   * checks.
   */
  private UserFragment target;

  /**
   * Each View field below holds one clickable view so unbind can remove its listener; all are set
   * in the constructor and nulled in unbind.
   */
  private View loginYesView;
  private View loginPhoneView;
  private View loginWechatView;
  private View loginQqView;
  private View collectView;
  private View commentView;
  private View pariseView;
  private View historyView;
  private View msgView;
  private View postedView;
  private View walletView;
  private View settingView;
  private View feedbackView;
  private View authView;
  private View ordersView;
  private View myFollowView;
  private View myFansView;
  private View myPraiseView;
  private View privateMsgView;

  /**
   * Must run on the UI thread with a source hierarchy that holds every id used below; the quoted
   * text passed with each lookup names the field or method in the exception message.
   */
  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the fragment field if there is
    // one, stored for unbind, then given its listener.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // A view that is both a field and a click target is found as a plain View first and then cast,
    // because the uncast View is also needed for the listener and the private field.
    view = Utils.findRequiredView(source, R.id.rl_login_yes, "field 'rlLoginYes' and method 'onClick'");
    target.rlLoginYes = Utils.castView(view, R.id.rl_login_yes, "field 'rlLoginYes'", RelativeLayout.class);
    loginYesView = view;
    // Each clickable view gets a separate listener instance built with this binding and the
    // fragment; which fragment method runs is decided inside each listener class.
    view.setOnClickListener(new UserFragmentClickListener(this, target));
    target.tvUserFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_user_follow_count, "field 'tvUserFollowCount'", TextView.class);
    target.tvUserFollowFans = Utils.findRequiredViewAsType(source, R.id.tv_user_follow_fans, "field 'tvUserFollowFans'", TextView.class);
    target.tvUserPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_user_praise_num, "field 'tvUserPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_phone, "field 'ivLoginPhone' and method 'onClick'");
    target.ivLoginPhone = Utils.castView(view, R.id.iv_login_phone, "field 'ivLoginPhone'", ImageView.class);
    loginPhoneView = view;
    view.setOnClickListener(new UserLoginPhoneClickListener(this, target));
    target.iv_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'iv_vlogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_login_wechat, "field 'ivLoginWechat' and method 'onClick'");
    target.ivLoginWechat = Utils.castView(view, R.id.iv_login_wechat, "field 'ivLoginWechat'", ImageView.class);
    loginWechatView = view;
    view.setOnClickListener(new UserFragmentClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "field 'ivLoginQq' and method 'onClick'");
    target.ivLoginQq = Utils.castView(view, R.id.iv_login_qq, "field 'ivLoginQq'", ImageView.class);
    loginQqView = view;
    view.setOnClickListener(new UserFragmentClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_collect, "field 'tvUserCollect' and method 'onClick'");
    target.tvUserCollect = Utils.castView(view, R.id.tv_user_collect, "field 'tvUserCollect'", TextView.class);
    collectView = view;
    view.setOnClickListener(new UserFragmentClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_comment, "field 'tvUserComment' and method 'onClick'");
    target.tvUserComment = Utils.castView(view, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new UserFragmentClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_parise, "field 'tvUserParise' and method 'onClick'");
    target.tvUserParise = Utils.castView(view, R.id.tv_user_parise, "field 'tvUserParise'", TextView.class);
    pariseView = view;
    view.setOnClickListener(new UserFragmentClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_history, "field 'tvUserHistory' and method 'onClick'");
    target.tvUserHistory = Utils.castView(view, R.id.tv_user_history, "field 'tvUserHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new UserFragmentClickListener6(this, target));
    target.tvUserMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_user_message_count, "field 'tvUserMessageCount'", TextView.class);
    target.tvPriMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_user_private_msg_count, "field 'tvPriMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_msg, "field 'rlUserMsg' and method 'onClick'");
    target.rlUserMsg = Utils.castView(view, R.id.rl_user_msg, "field 'rlUserMsg'", RelativeLayout.class);
    msgView = view;
    view.setOnClickListener(new UserFragmentClickListener7(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_posted, "field 'rlUserPosted' and method 'onClick'");
    target.rlUserPosted = Utils.castView(view, R.id.rl_user_posted, "field 'rlUserPosted'", RelativeLayout.class);
    postedView = view;
    view.setOnClickListener(new UserFragmentClickListenerTwo(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_wallet, "field 'rlUserWallet' and method 'onClick'");
    target.rlUserWallet = Utils.castView(view, R.id.rl_user_wallet, "field 'rlUserWallet'", RelativeLayout.class);
    walletView = view;
    view.setOnClickListener(new UserFragmentClickListenerThree(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_setting, "field 'rlUserSetting' and method 'onClick'");
    target.rlUserSetting = Utils.castView(view, R.id.rl_user_setting, "field 'rlUserSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new UserFragmentClickListenerFour(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_feedback, "field 'rlUserFeedback' and method 'onClick'");
    target.rlUserFeedback = Utils.castView(view, R.id.rl_user_feedback, "field 'rlUserFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new UserClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.tv_auth, "field 'tv_auth' and method 'onClick'");
    target.tv_auth = Utils.castView(view, R.id.tv_auth, "field 'tv_auth'", RoundTextView.class);
    authView = view;
    view.setOnClickListener(new UserClickListenerB(this, target));
    // head1 and head2 are bound as plain Views, with no cast and no listener.
    target.head1 = Utils.findRequiredView(source, R.id.user_head1, "field 'head1'");
    target.head2 = Utils.findRequiredView(source, R.id.user_head2, "field 'head2'");
    // From here the views are bound only for clicks: the fragment has no field for them, so these
    // private fields are the only references unbind can use to detach the listeners.
    view = Utils.findRequiredView(source, R.id.rl_user_orders, "method 'onClick'");
    ordersView = view;
    view.setOnClickListener(new UserClickListenerC(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_follow, "method 'onClick'");
    myFollowView = view;
    view.setOnClickListener(new UserClickListenerD(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onClick'");
    myFansView = view;
    view.setOnClickListener(new UserClickListenerE(this, target));
    view = Utils.findRequiredView(source, R.id.ll_my_praise, "method 'onClick'");
    myPraiseView = view;
    view.setOnClickListener(new UserClickListenerF(this, target));
    view = Utils.findRequiredView(source, R.id.rl_user_privete_msg, "method 'onClick'");
    privateMsgView = view;
    view.setOnClickListener(new UserClickListenerG(this, target));
  }

  /**
   * A second call finds target already null and throws IllegalStateException; target is cleared
   * before any other step.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view hierarchy be collected once the
    // view is destroyed while the fragment object lives on.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.ivArrow = null;
    target.rlLoginYes = null;
    target.tvUserFollowCount = null;
    target.tvUserFollowFans = null;
    target.tvUserPraiseNum = null;
    target.ivLoginPhone = null;
    target.iv_vlogo = null;
    target.ivLoginWechat = null;
    target.ivLoginQq = null;
    target.tvUserCollect = null;
    target.tvUserComment = null;
    target.tvUserParise = null;
    target.tvUserHistory = null;
    target.tvUserMessageCount = null;
    target.tvPriMsgCount = null;
    target.rlUserMsg = null;
    target.rlUserPosted = null;
    target.rlUserWallet = null;
    target.rlUserSetting = null;
    target.rlUserFeedback = null;
    target.tv_auth = null;
    target.head1 = null;
    target.head2 = null;

    // Each listener was built with this binding and the fragment, so it is detached from its view
    // before the view reference is dropped; otherwise a view still held elsewhere would keep
    // reaching the fragment.
    loginYesView.setOnClickListener(null);
    loginYesView = null;
    loginPhoneView.setOnClickListener(null);
    loginPhoneView = null;
    loginWechatView.setOnClickListener(null);
    loginWechatView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    pariseView.setOnClickListener(null);
    pariseView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    postedView.setOnClickListener(null);
    postedView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    authView.setOnClickListener(null);
    authView = null;
    ordersView.setOnClickListener(null);
    ordersView = null;
    myFollowView.setOnClickListener(null);
    myFollowView = null;
    myFansView.setOnClickListener(null);
    myFansView = null;
    myPraiseView.setOnClickListener(null);
    myPraiseView = null;
    privateMsgView.setOnClickListener(null);
    privateMsgView = null;
  }
}
