/*
 * Lists the one-to-one IM conversations held by ConversationCache, along with their profiles, in a
 * recycler list. Loading starts with ConversationCache.loadProfiles(this); the cache then calls
 * onSuccess, which copies its conversations into the list the adapter displays. Incoming
 * C2CMsgEvent events keep the list current. A peer whose profile is cached triggers a full rebuild
 * from the cache. An unknown peer, other than the user itself, has its profile loaded and its
 * conversation put at the top. The empty view's retry reruns the initial load.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.C2CMsgEvent;
import com.evtezo.djm.di.component.DaggerMyPrivateMsgComponent;
import com.evtezo.djm.mvp.contract.StubContract;
import com.evtezo.djm.mvp.presenter.MyPrivateMsgPresenter;
import com.evtezo.djm.ui.adapter.ConversationAdapter;
import com.evtezo.djm.mvp.ui.view.SlideRecyclerView;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.LoadingHelper;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPrivateMsgActivity extends BaseActivity<MyPrivateMsgPresenter> implements StubContract.StubView, ConversationCache.SuccessCallback {

  /**
   * The same instance the adapter renders, so it is changed in place and followed by
   * notifyDataSetChanged.
   */
  List<TIMConversation> conversations;
  LoadingHelper emptyHelper;
  ConversationAdapter adapter;

  private void initEmptyView() {
    emptyHelper = new LoadingHelper(this, rvMsgList);
    emptyHelper.setEmptyText(getString(R.string.message_empty));
    emptyHelper.setEmptyImage(R.drawable.ic_msg_empty);

    emptyHelper.init();
    // Shows the loading state again before reloading, since onSuccess is what replaces it with the
    // list or the empty view.
    emptyHelper.setOnRefreshListener(v -> {
      emptyHelper.showLoading();
      ConversationCache.getInstance().loadProfiles(this);
    });
  }

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_share_icon)
  ImageView ivShareIcon;
  @BindView(R.id.rv_msg_list)
  SlideRecyclerView rvMsgList;
  @BindView(R.id.v_botton)
  View vBotton;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtils2.setAdaptiveStatusBar(this);
    tvTitle.setText(getString(R.string.chat_list_title));
    vBotton.setVisibility(View.VISIBLE);
    ivShareIcon.setVisibility(View.GONE);
    initEmptyView();
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvMsgList.setLayoutManager(manager);
    conversations = new ArrayList<>();
    adapter = new ConversationAdapter(conversations);
    adapter.setOnItemChildClickListener(new MyPrivateMsgItemChildClickListener(this));
    rvMsgList.setAdapter(adapter);

    ConversationCache.getInstance().loadProfiles(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_private_msg;
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMyPrivateMsgComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(C2CMsgEvent event) {
    if (TextUtils.isEmpty(event.getPeer())) return;
    // Known peer: the whole list is rebuilt from the cache's current C2C conversations instead of
    // patching one row.
    if (ConversationCache.getInstance().getProfiles().containsKey(event.getPeer())) {
      conversations.clear();
      conversations.addAll(ConversationCache.getInstance().getC2cConversations());
      adapter.notifyDataSetChanged();
    } else {
      // A message event for the user's own uid never adds a row.
      if (event.getPeer().equals(UserSession.getInstance().getUid())) return;
      ConversationCache.getInstance().loadProfile(event.getPeer(), new ConversationCache.SuccessCallback() {
        @Override
        public void onSuccess() {
          // Index 0 puts the newly seen conversation at the top of the list.
          conversations.add(0, TIMManager.getInstance().getConversation(TIMConversationType.C2C, event.getPeer()));
          emptyHelper.hideLoading(); // the list was empty until now
          adapter.setProfileMap(ConversationCache.getInstance().getProfiles());
          adapter.notifyDataSetChanged();
        }
      });
    }
  }

  @OnClick({R.id.ic_back})
  public void onViewClicked() {
    killMyself();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // An empty peer makes this activity's own onMessageEvent return at once, so this event, with
    // gone set, only matters to other subscribers.
    C2CMsgEvent event = new C2CMsgEvent("");
    event.setGone(true);
    EventBusManager.getInstance().post(event);
  }

  @Override
  public void onSuccess() {
    // Appends to whatever the list holds; if the result is still zero conversations the empty view
    // shows, otherwise the loading view is hidden and rows appear with their profiles.
    conversations.addAll(ConversationCache.getInstance().getC2cConversations());
    if (conversations.size() == 0) {
      emptyHelper.showEmpty();
    } else {
      emptyHelper.hideLoading();
    }
    adapter.setProfileMap(ConversationCache.getInstance().getProfiles());
    adapter.notifyDataSetChanged();
  }
}
