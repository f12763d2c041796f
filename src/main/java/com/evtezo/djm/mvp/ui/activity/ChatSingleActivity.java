/*
 * Runs a one-to-one chat screen against a peer user and keeps a local list of MessageInfo rows in
 * step with a RecyclerView adapter. initData resolves the peer from the intent, marks the
 * conversation read and asks the presenter for the first page; showMessages prepends each page,
 * and onRefresh requests older pages anchored on the top row. Live messages arrive through
 * EventBus in onMessageEvent and are appended, or replace an existing row with the same message
 * id. decorateMessage and lastMessageTime are shared by both paths to decide which rows show a
 * timestamp. Text, image, voice and course-card sends all go through ChatManager, and most of them
 * first require a logged-in session.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.MessageEvent;
import com.evtezo.djm.app.event.PhotoEvent;
import com.evtezo.djm.di.component.ChatSingleActivityComponent;
import com.evtezo.djm.mvp.contract.ChatContract;
import com.evtezo.djm.ui.adapter.ChatMessageAdapter;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.presenter.ChatSinglePresenter;
import com.evtezo.djm.mvp.ui.view.ChatCourseView;
import com.evtezo.djm.mvp.ui.view.ChatToolView;
import com.evtezo.djm.util.ChatMessageConverter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.RefreshChatHeader;
import com.evtezo.djm.widget.keyboard.ChatKeyBoardLayout;
import com.evtezo.djm.widget.keyboard.listener.OnChatSendListener;
import com.evtezo.djm.widget.keyboard.audio.AudioPlayer;
import com.evtezo.djm.widget.keyboard.utils.EmojiTextHelper;
import com.evtezo.djm.widget.keyboard.widget.AutoHeightLayout;
import com.evtezo.djm.widget.keyboard.widget.FuncLayout;
import com.evtezo.djm.widget.keyboard.widget.RecordButton;
import com.evtezo.djm.widget.keyboard.widget.RecordingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSingleActivity extends BaseActivity<ChatSinglePresenter> implements ChatContract.View2, OnRefreshListener, FuncLayout.OnFuncListener,
    AutoHeightLayout.OnMaxParentHeightChangeListener,
    OnChatSendListener, RecordButton.OnFinishedRecordListener, ChatCourseView.ChatCourseListener,
    ChatToolView.ChatToolListener {
  
  /**
   * Number of messages requested per page, for both the first load and each pull-to-refresh.
   */
  private static final int PAGE_SIZE = 10;
  /** 键盘是否已弹出 */
  boolean keyboardVisible = false;
  @BindView(R.id.ib_back)
  ImageButton ibBack;
  @BindView(R.id.ib_more)
  ImageButton ibMore;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.keyboard_layout)
  ChatKeyBoardLayout keyboardLayout;
  @BindView(R.id.refresh_layout)
  SmartRefreshLayout refresh_layout;
  @BindView(R.id.rv_chat)
  RecyclerView rvChat;
  @BindView(R.id.recording_layout)
  RecordingLayout recordingLayout;
  @BindView(R.id.course_view)
  ChatCourseView courseView;
  /**
   * Adapter built over the same list object as messages, so each list change must be followed by
   * the matching notify call.
   */
  ChatMessageAdapter adapter;
  private LinearLayoutManager layoutManager;
  private VideoCourseDetailBean course;
  private UserBean user;
  /**
   * Rows in display order, oldest at index 0; history pages are inserted at the front and live
   * messages are appended at the end.
   */
  private List<MessageInfo> messages;
  /**
   * Cleared after the first non-empty page has been shown, so only that page scrolls to the bottom
   * and older pages loaded later keep the user's position.
   */
  private boolean initialScrollPending = true;

  private void scrollToBottom() {
    // With no rows there is nothing to scroll to.
    if (adapter.getItemCount() == 0) return;
    rvChat.requestLayout();
    // requestLayout first, then ChatSingleScrollTask is posted to the view's queue, so it runs on
    // the UI thread after the current call has returned.
    rvChat.post(new ChatSingleScrollTask(this));
  }

  @Override
  public void sendText(String text) {
    // Logged-out users are sent to login and the text stays in the box; otherwise the box is
    // cleared and the keyboard reset before sending.
    if (!UserSession.getInstance().isLoggedIn()) {
      LoginActivity.start(this);
      return;
    }
    keyboardLayout.getEtChat().setText("");
    keyboardLayout.reset();
    // With no peer the text is still cleared but not sent.
    if (user != null) {
      ChatManager.getInstance().sendPeerText(text, user.getUid());
    }
  }

  @Override
  public void onLoadingDone() {

  }

  @Override
  public void onPhotoClick() {
    if (!UserSession.getInstance().isLoggedIn()) {
      LoginActivity.start(this);
      return;
    }
    keyboardLayout.reset();
    mPresenter.pickImages();
  }

  @Override
  public void onCameraClick() {
    if (!UserSession.getInstance().isLoggedIn()) {
      LoginActivity.start(this);
      return;
    }
    keyboardLayout.reset();
    mPresenter.takePhoto();
  }

  @Override
  public void onRecordStart() {

  }

  @Override
  public void onPhotoCancel() {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void showLoading3() {
    // Only stops the pull-to-refresh spinner.
    if (refresh_layout != null) {
      refresh_layout.finishRefresh();
    }
  }

  @Override
  public void onSend() {

    if (!UserSession.getInstance().isLoggedIn()) {
      LoginActivity.start(this);
      return;
    }
    // Sends the course from the intent as a card; does nothing when the chat was opened with a
    // user instead of a course.
    if (course != null && user != null) {
      ChatManager.getInstance().sendPeerCourseCard(course, user.getUid());
    }
  }

  @Override
  public void onKeyboardShown(int keyboardHeight) {
    keyboardVisible = true;
    scrollToBottom();
    // Collapses an expanded course panel so the keyboard and the latest messages have room.
    if (courseView != null && courseView.isExpanded())

      courseView.collapse();

  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_chat_single;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtils2.setAdaptiveStatusBar(this);
    EmojiTextHelper.initEmoticonsEditText(keyboardLayout.getEtChat());

    ChatToolView toolView = (ChatToolView) LayoutInflater.from(this).inflate(R.layout.view_chat_tool,null);
    toolView.setOnChatToolListener(this);
    keyboardLayout.setRecordingLayout(recordingLayout);
    keyboardLayout.setAdapter(EmojiTextHelper.createEmoticonsAdapter(this, EmojiTextHelper.createEmoticonClickListener(keyboardLayout.getEtChat())));
    keyboardLayout.addOnFuncListener(this);
    keyboardLayout.addFuncView(toolView);
    keyboardLayout.setOnMaxParentHeightChangeListener(this);
    keyboardLayout.setOnChatSendListener(this);
    keyboardLayout.getRecordButton().setOnFinishedRecordListener(this);
    courseView.setOnCourseListener(this);

    RefreshChatHeader refreshHeader = new RefreshChatHeader(this);
    refresh_layout.setRefreshHeader((RefreshHeader) refreshHeader);
    refresh_layout.setEnableRefresh(true);
    refresh_layout.setEnableLoadMore(false);

    refresh_layout.setOnRefreshListener(this);

    // A course extra takes priority: when present, the peer is rebuilt from the course's uid,
    // provider name and logo, and any user extra is replaced.
    course = (VideoCourseDetailBean) getIntent().getSerializableExtra("course_obj");
    user = (UserBean) getIntent().getSerializableExtra("user_obj");
    if (course != null) {
      user = new UserBean();
      user.setUid(String.valueOf(course.getUid()));
      user.setUser_nick(course.getProvice_name());
      user.setAvatar(course.getProvider_logo());

      courseView.setData(course);
    } else {
      courseView.setVisibility(View.GONE);
    }

    if (user != null) {
      tvTitle.setText(user.getUser_nick());
      // The peer's uid is kept in this global while the chat is open; onDestroy resets it to an
      // empty string.
      AppInitializer.extra = user.getUid();
    }

    if (messages == null) {
      messages = new ArrayList<>();
    }
    layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvChat.setLayoutManager(layoutManager);
    adapter = new ChatMessageAdapter(messages);
    rvChat.setAdapter(adapter);
    // With no item animator, the range insertions and in-place replacements in this class redraw
    // without animation.
    rvChat.setItemAnimator(null);
    rvChat.setOnTouchListener(new ChatSingleTouchListener(this));

    // Mark the conversation as read
    if (user != null) {
      TIMConversationExt ext = new TIMConversationExt(
          ConversationCache.getInstance().getC2cConversation(user.getUid()));
      // Marks the whole conversation with this peer as read when the screen opens.
      ext.setReadMessage(null, new ChatSingleCallback(this));
    }

    if (user != null) {
      // A null anchor asks for the newest page; later pages are anchored on the oldest loaded
      // message in onRefresh.
      mPresenter.loadMessage(user.getUid(), null, PAGE_SIZE);
    }
  }

  /**
   * Fills in the display fields of a row: timestamp visibility, nickname, avatar and the self
   * flag.
   */
  private MessageInfo decorateMessage(MessageInfo message) {
    // Updated messages keep their existing timestamp flag. Otherwise a time is shown only if the
    // message is more than 300 away from the last timestamp shown, in the units getMsgTime
    // returns. Example: last shown 1000, message at 1200 gives no time; a message at 1400 shows
    // one and becomes the new reference.
    if (!message.isUpdate()) {
      if (Math.abs(message.getMsgTime() - lastMessageTime) > 300) {
        lastMessageTime = message.getMsgTime();
        message.setShowTime(true);
      } else {
        message.setShowTime(false);
      }
    }

    // Messages whose identity is the logged-in user's uid get the local profile; all others get
    // the peer's nickname and avatar, or empty strings when there is no peer.
    if (TextUtils.equals(UserSession.getInstance().getUid(), message.getIdentity())) {
      message.setNickName(UserSession.getInstance().getUserNick());
      message.setAvatar(UserSession.getInstance().getAvatar());
      message.setSelf(true);
    } else {
      message.setNickName(user == null ? "" : user.getUser_nick());
      message.setAvatar(user == null ? "" : user.getAvatar());
      message.setSelf(false);

      // Each incoming peer message with an item type other than 48 marks the conversation read
      // again, so messages that arrive while the screen is open do not count as unread.
      if (message.getItemType() != 48) {
        // Mark the conversation as read
        TIMConversationExt ext = new TIMConversationExt(
            ConversationCache.getInstance().getC2cConversation(user.getUid()));
        ext.setReadMessage(null, new ChatSingleCallback2(this));
      }
    }

    return message;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

    // Dagger wiring that supplies mPresenter; it has to run before initData uses the presenter.
    ChatSingleActivityComponent.builder()
        .appComponent(appComponent).view(this).build().injectChatSingleActivity(this);
  }

  @Override
  public void onVideoCallStart() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtil.showBottomToast(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void onFuncLayoutHeightChanged(int newHeight) {

  }

  @Override
  public void onKeyboardHidden() {
    keyboardVisible = false;
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 10001 with RESULT_OK is handled; the picked image Uris are read through
    // Matisse and each one is sent.
    if (requestCode == 10001 && resultCode == RESULT_OK)
      if (data != null) {
        showImages(Matisse.obtainResult(data));
      }
  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void onRecordCancel() {

  }

  @Override
  public void onBackPressed() {
    // Back first closes an open keyboard; only when it is already hidden does it stop any voice
    // playback and leave the screen.
    if (keyboardVisible)
      keyboardLayout.reset();
    else {
      if (AudioPlayer.getInstance().isPlaying()) {
        AudioPlayer.getInstance().stopPlay();
      }
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the peer uid set in initData.
    AppInitializer.extra = "";
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Resets the keyboard panel when the screen loses focus, so it does not stay open in the
    // background.
    if (keyboardLayout != null) {
      keyboardLayout.reset();
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showImages(List<Uri> images) {
    // Each image goes out as its own message, in list order.
    if (images != null && images.size() > 0 && user != null) {
      for (int i=0;i<images.size();i++) {
        Uri uri = images.get(i);
        ChatManager.getInstance().sendPeerImage(uri, user.getUid());
      }
    }
  }

  @Override
  public void showMessages(List<TIMMessage> messages) {
    // The refresh spinner stops even when the page is empty.
    if (refresh_layout != null) {
      refresh_layout.finishRefresh();
    }

    if (messages == null || messages.size() == 0) {
      return;
    }

    // Row count before this batch; the difference afterwards is the number of rows actually
    // inserted, because elements of unsupported types add nothing.
    int rowsBefore = this.messages.size();
    // Each element is inserted at index 0, so the last element handled ends up on top. Example: a
    // batch [A, B] with one text element each ends as B, A above the existing rows, so messages
    // with several elements produce one row per element.
    for (int i = 0; i < messages.size(); ++i) {
      for (int j = 0; j < messages.get(i).getElementCount(); ++j) {
        TIMElem elem = messages.get(i).getElement(j);
        switch (elem.getType()) {
          case Text:
            this.messages.add(0, decorateMessage(ChatMessageConverter
                .toTextMessage(messages.get(i), (TIMTextElem) elem)));
            break;
          case Image:
            this.messages.add(0, decorateMessage(ChatMessageConverter
                .toImageMessage(messages.get(i), (TIMImageElem) elem)));
            break;
          case Sound:
            this.messages.add(0, decorateMessage(ChatMessageConverter
                .toSoundMessage(messages.get(i), (TIMSoundElem) elem)));
            break;
          case Custom:
            this.messages.add(0, decorateMessage(ChatMessageConverter
                .toCustomMessage(messages.get(i), (TIMCustomElem) elem)));
            break;
          default:
            break;
        }
      }
    }
    if (this.messages != null && this.messages.size() > 0) {
      // The top row always shows its time. The row below hides its time if it is less than 300
      // later than the top row.
      this.messages.get(0).setShowTime(true);

      if (this.messages.size() > 1 && this.messages.get(1).getMsgTime() - this.messages.get(0).getMsgTime() < 300) {
        this.messages.get(1).setShowTime(false);
      }
    }

    if (this.adapter != null) {
      // The inserted count is the number of rows actually added at the top of the list.
      this.adapter.notifyItemRangeInserted(0, this.messages.size() - rowsBefore);
      // Only the first non-empty page scrolls to the bottom; older pages loaded later leave the
      // view where it is.
      if (initialScrollPending) {
        scrollToBottom();
        initialScrollPending = false;
      }
    }
  }

  @OnClick({ R.id.ib_back, R.id.ib_more })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ib_back:
        this.onBackPressed();
        break;
      case R.id.ib_more:
        // Passes the current peer, which may be null, to the presenter's options action.
        mPresenter.showOptions(user);
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void photoEvent(PhotoEvent event) {
    // A null event or an empty path shows the picture error toast; an event marked as back is
    // ignored silently.
    if (event == null) {
      ToastUtil.showBottomToast(getString(R.string.error_pic_get));
      return;
    }
    if (event.isBack()) {
      return;
    }
    if (!TextUtils.isEmpty(event.getPath())) {

      if (user != null) {
        ChatManager.getInstance().sendPeerImage(Uri.fromFile(new File(event.getPath())), user.getUid());
      }

    } else {
      ToastUtil.showBottomToast(getString(R.string.error_pic_get));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    // Events are dropped until the adapter and the peer are set, which happens in initData.
    if (event == null || adapter == null || event.getMessage() == null || this.user == null) {
      return;
    }

    // A message is accepted if its peer is this chat's uid or if its sender is the logged-in user;
    // all others are ignored.
    if (!event.getMessage().getPeer().equals(this.user.getUid()) &&
        !event.getMessage().getIdentity().equals(UserSession.getInstance().getUid())) {
      return;
    }

    // decorateMessage runs before the type check, so lastMessageTime also moves for messages of
    // types that are not listed below.
    MessageInfo message = decorateMessage(event.getMessage());

    // These item types are always appended; the others may replace an existing message
    switch (message.getItemType()) {
      case 16:
      case 48:
      case 80:
      case 112:
        this.messages.add(message);
        this.adapter.notifyItemInserted(this.messages.size() - 1);
        scrollToBottom();
        break;
      case 32:
      case 64:
      case 96:
      case 128:
        appendMessage(message);
        break;
    }
  }

  private void appendMessage(MessageInfo message) {
    // An update searches from the newest row backwards and replaces the first row with the same
    // message id in place. If no row matches, the message is dropped rather than appended.
    if (message.isUpdate()) {
      for (int i = messages.size() - 1; i >= 0; --i) {
        MessageInfo iter = messages.get(i);
        if (TextUtils.equals(message.getMsgId(), iter.getMsgId())) {
          messages.remove(i);
          messages.add(i, message);
          adapter.notifyItemChanged(i);
          break;
        }
      }
    } else {
      messages.add(message);
      adapter.notifyItemInserted(this.messages.size() - 1);
      scrollToBottom();
    }
  }

  @Override
  public void hideLoading5() {
    // Empties the list, resets the timestamp reference so the next message shows its time, and
    // turns pull-to-refresh off so no older page is requested.
    if (messages != null) {
      messages.clear();
    }
    adapter.notifyDataSetChanged();

    lastMessageTime = 0;
    refresh_layout.setEnableRefresh(false);
  }

  /**
   * Time of the last row given a visible timestamp, shared by history pages and live events; 0
   * means none shown yet.
   */
  private long lastMessageTime = 0;

  public static void startWithUser(Context context, UserBean user) {
    Intent intent = new Intent(context, ChatSingleActivity.class);
    intent.putExtra("user_obj", user);
    context.startActivity(intent);
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Uses the oldest loaded message as the paging anchor. When the list is empty nothing is
    // requested and the spinner is left running.
    if (user != null && messages.size() > 0) {
      mPresenter.loadMessage(user.getUid(), messages.get(0).getTimMessage(), PAGE_SIZE);
    }
  }

  public static void startWithCourse(Context context, VideoCourseDetailBean course) {
    Intent intent = new Intent(context, ChatSingleActivity.class);
    intent.putExtra("course_obj", course);
    context.startActivity(intent);
  }

  /**
   * Voice sends skip the login check that the other send paths do, and do nothing without a peer.
   */
  @Override public void sendVoice(String path, long duration) {
    if (this.user != null) {
      ChatManager.getInstance().sendPeerVoice(path, duration, this.user.getUid());
    }
  }
}
