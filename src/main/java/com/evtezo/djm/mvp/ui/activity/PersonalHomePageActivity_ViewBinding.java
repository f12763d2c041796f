package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.FollowButton;

/**
 * Links the views and click handlers of PersonalHomePageActivity; one instance serves one target.
 */
public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  private PersonalHomePageActivity target;
  private View viewIvBack;
  private View viewIvMore;
  private View viewTvUserEdit;
  private View viewTvCertification;
  private View viewTvCancleBlack;
  private View viewLlFans;
  private View viewLlFollow;
  private View viewTvPrivateMsg;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or of another type, naming the field in
    // the message.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.ivVlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'ivVlogo'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvFansCount = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    target.tvFollowCount = Utils.findRequiredViewAsType(source, R.id.tv_follow_count, "field 'tvFollowCount'", TextView.class);
    target.tvPraiseCount = Utils.findRequiredViewAsType(source, R.id.tv_praise_count, "field 'tvPraiseCount'", TextView.class);
    target.btn_follow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btn_follow'", FollowButton.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tvUserEdit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tvUserEdit'", TextView.class);
    target.tvCancleBlack = Utils.findRequiredViewAsType(source, R.id.tv_cancle_black, "field 'tvCancleBlack'", TextView.class);
    target.tvPrivateMsg = Utils.findRequiredViewAsType(source, R.id.tv_private_msg, "field 'tvPrivateMsg'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The description names onViewClicked and appears in the error if the view is missing; each
    // view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new PersonalHomePageClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
    viewIvMore = view;
    view.setOnClickListener(new PersonalHomePageClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_user_edit, "method 'onViewClicked'");
    viewTvUserEdit = view;
    view.setOnClickListener(new PersonalHomePageClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tv_certification, "method 'onViewClicked'");
    viewTvCertification = view;
    view.setOnClickListener(new PersonalHomePageClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancle_black, "method 'onViewClicked'");
    viewTvCancleBlack = view;
    view.setOnClickListener(new PersonalHomePageFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    viewLlFans = view;
    view.setOnClickListener(new PersonalHomePageSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_follow, "method 'onViewClicked'");
    viewLlFollow = view;
    view.setOnClickListener(new PersonalHomePageViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_private_msg, "method 'onViewClicked'");
    viewTvPrivateMsg = view;
    view.setOnClickListener(new PersonalHomePageViewClickListenerB(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the check above.
    this.target = null;

    target.appBar = null;
    target.rlTitleBar = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.ivVlogo = null;
    target.tvNick = null;
    target.tvIntroduce = null;
    target.tvFansCount = null;
    target.tvFollowCount = null;
    target.tvPraiseCount = null;
    target.btn_follow = null;
    target.tvCertification = null;
    target.tvUserEdit = null;
    target.tvCancleBlack = null;
    target.tvPrivateMsg = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing each listener stops the views from keeping this binding and the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewTvUserEdit.setOnClickListener(null);
    viewTvUserEdit = null;
    viewTvCertification.setOnClickListener(null);
    viewTvCertification = null;
    viewTvCancleBlack.setOnClickListener(null);
    viewTvCancleBlack = null;
    viewLlFans.setOnClickListener(null);
    viewLlFans = null;
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
    viewTvPrivateMsg.setOnClickListener(null);
    viewTvPrivateMsg = null;
  }
}
