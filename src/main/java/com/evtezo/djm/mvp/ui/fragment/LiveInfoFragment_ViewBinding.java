/*
 * Binds the live-room info fragment's views by resource id and sends clicks on eleven of them into
 * the fragment's single onViewClicked(View) handler. The constructor finds each view in the
 * inflated source and assigns it to the fragment's field. For each clickable view it also keeps
 * the raw view in a private field, so that unbind can detach the listener later. unbind may run
 * once: it nulls the fragment's fields and listeners, and a second call throws.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; the null value marks the bindings as already cleared.
   */
  private LiveInfoFragment target;

  /**
   * These private views exist only so that unbind can remove the click listeners set in the
   * constructor; they mirror the clickable fields of the fragment.
   */
  private View rlUserView;

  private View vUserView;

  private View ivMsgView;

  private View ivShareView;

  private View ivRewardView;

  private View ivMoreView;

  private View ivAdvertView;

  private View flRewardView;

  private View tvInputView;

  private View tvNewMsgView;

  private View ivLiveShoppingView;

  @UiThread
  public LiveInfoFragment_ViewBinding(final LiveInfoFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.llText = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'llText'", LinearLayout.class);
    target.btnFollow = Utils.findRequiredViewAsType(source, R.id.btn_follow, "field 'btnFollow'", FollowButton.class);
    // Clickable views are found first as plain View, then cast, so the same instance can be both
    // stored in the fragment field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onViewClicked'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RoundRelativeLayout.class);
    rlUserView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, and it passes the clicked view
    // on, so onViewClicked can tell the eleven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'rvUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_user, "field 'vUser' and method 'onViewClicked'");
    // vUser is stored without a cast, as a plain View, unlike the other clickable views.
    target.vUser = view;
    vUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three RoundTextView counters are bound without listeners, so tapping them does not reach
    // onViewClicked.
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", RoundTextView.class);
    target.tvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'tvOnlineNum'", RoundTextView.class);
    target.tvOnlineNum1 = Utils.findRequiredViewAsType(source, R.id.tv_online_num1, "field 'tvOnlineNum1'", RoundTextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reward, "field 'ivReward' and method 'onViewClicked'");
    target.ivReward = Utils.castView(view, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    ivRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_input, "field 'tv_input' and method 'onViewClicked'");
    target.tv_input = Utils.castView(view, R.id.tv_input, "field 'tv_input'", RoundTextView.class);
    tvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_reward, "field 'flReward' and method 'onViewClicked'");
    // fl_reward is cast to RelativeLayout, so the layout must declare it as that type or a
    // subclass, or castView throws.
    target.flReward = Utils.castView(view, R.id.fl_reward, "field 'flReward'", RelativeLayout.class);
    flRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_msg, "field 'tv_new_msg' and method 'onViewClicked'");
    target.tv_new_msg = Utils.castView(view, R.id.tv_new_msg, "field 'tv_new_msg'", RoundTextView.class);
    tvNewMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advert, "field 'iv_advert' and method 'onViewClicked'");
    target.iv_advert = Utils.castView(view, R.id.iv_advert, "field 'iv_advert'", ImageView.class);
    ivAdvertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_shopping, "field 'iv_live_shopping' and method 'onViewClicked'");
    target.iv_live_shopping = Utils.castView(view, R.id.iv_live_shopping, "field 'iv_live_shopping'", ImageView.class);
    ivLiveShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_vlogo is the last view bound and has no click handler.
    target.iv_vlogo = Utils.findRequiredViewAsType(source, R.id.iv_vlogo, "field 'iv_vlogo'", ImageView.class);
  }

  /**
   * Subclasses overriding unbind must call through, or the fragment's views and listeners stay
   * referenced.
   */
  @CallSuper
  @Override
  public void unbind() {
    LiveInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a repeated call hits the IllegalStateException
    // above instead of nulling an already released fragment.
    this.target = null;

    target.ivAvatar = null;
    target.tvNick = null;
    target.tvFansNum = null;
    target.llText = null;
    target.btnFollow = null;
    target.rlUser = null;
    target.rvUser = null;
    target.vUser = null;
    target.tvTicket = null;
    target.tvOnlineNum = null;
    target.tvOnlineNum1 = null;
    target.rlTop = null;
    target.ivMsg = null;
    target.ivShare = null;
    target.ivReward = null;
    target.ivMore = null;
    target.llBottom = null;
    target.lvChat = null;
    target.tv_input = null;
    target.flReward = null;
    target.tv_new_msg = null;
    target.iv_advert = null;
    target.iv_live_shopping = null;
    target.iv_vlogo = null;

    // Each listener is removed from its kept view, because the anonymous listeners capture target
    // and would otherwise keep the fragment reachable from the view tree.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    vUserView.setOnClickListener(null);
    vUserView = null;
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivRewardView.setOnClickListener(null);
    ivRewardView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    tvInputView.setOnClickListener(null);
    tvInputView = null;
    flRewardView.setOnClickListener(null);
    flRewardView = null;
    tvNewMsgView.setOnClickListener(null);
    tvNewMsgView = null;
    ivAdvertView.setOnClickListener(null);
    ivAdvertView = null;
    ivLiveShoppingView.setOnClickListener(null);
    ivLiveShoppingView = null;
  }
}
