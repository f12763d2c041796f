/*
 * Drives the overlay of a live room screen: the anchor header, the strip of online-user avatars,
 * the chat list and the bottom action bar. Room data comes in through setData, which can run
 * before the view exists; it always stores the bean and room id, but fills the views only after
 * initData has set viewReady, and initData replays it at that point. Chat traffic comes in as
 * EventBus events on the main thread. Each event is filtered to the current room id and routed by
 * type into the chat adapter, the avatar list, or the ban, price and count fields of the shared
 * liveInfo. Typed text comes back from the input popup into submit, which sends a public or a
 * directed message depending on whether a chat line was tapped first. onKeyboardChanged is called
 * from outside this class and lifts the chat, header and advert views above the keyboard.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.ChatAccountEvent;
import com.evtezo.djm.app.event.ChatMessageEvent;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.ui.adapter.ChatListAdapter;
import com.evtezo.djm.ui.adapter.LiveUserTopAdapter;
import com.evtezo.djm.popup.CommentInputPopup;
import com.evtezo.djm.popup.InputMoneyPopup;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.di.component.DaggerLiveInfoComponent;
import com.evtezo.djm.di.module.LiveInfoModule;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.ChatGiftMessage;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;
import com.evtezo.djm.mvp.model.entry.ChatTextMessage;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.presenter.LiveInfoPresenter;
import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.dialog.LiveUserInfoDialog;
import com.evtezo.djm.mvp.ui.dialog.LiveUserListDialog;
import com.evtezo.djm.mvp.ui.view.RewardMoneyView;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view contract, receives taps on chat rows through ChatMessageListener,
 * and receives typed text through the input popup's Callback.
 */
public class LiveInfoFragment extends BaseFragment<LiveInfoPresenter> implements LiveUserContract.LiveUserView, ChatListAdapter.ChatMessageListener, CommentInputPopup.Callback {

    @BindView(R.id.lv_chat)
    ListView lvChat;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.btn_follow)
    FollowButton btnFollow;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_ticket)
    RoundTextView tvTicket;
    @BindView(R.id.tv_online_num)
    RoundTextView tvOnlineNum;
    @BindView(R.id.tv_online_num1)
    RoundTextView tvOnlineNum1;
    @BindView(R.id.v_user)
    View vUser;
    @BindView(R.id.rv_user)
    RecyclerView rvUser;
    @BindView(R.id.rl_user)
    RoundRelativeLayout rlUser;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.tv_new_msg)
    RoundTextView tv_new_msg;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_input)
    RoundTextView tv_input;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.fl_reward)
    RelativeLayout flReward;
    @BindView(R.id.iv_advert)
    ImageView iv_advert;
    @BindView(R.id.iv_live_shopping)
    ImageView iv_live_shopping;//直播间购物
    @BindView(R.id.iv_vlogo)
    ImageView iv_vlogo;//vlogo

    /**
     * Set by setData and then changed in place by chat events (ban flags, hot price, user count)
     * and by showBannedState; the click and presenter handlers that read it assume it has already
     * been set.
     */
    LiveInfoBean liveInfo;

    LiveUserInfoDialog userInfoDialog;

    /**
     * Filled with four texts in initData; the share button passes it to the share bean builder.
     */
    private List<String> shareDescriptions = new ArrayList<>();

    /**
     * Backs the chat adapter; resetChat clears this same list and re-adds the room notice row.
     */
    private List<ChatMessage> chatMessages;

    private CommentInputPopup inputPopup;

    private LiveUserTopAdapter avatarAdapter;

    private ChatListAdapter chatAdapter;

    /**
     * Backs the avatar adapter and is also handed to the user list dialog, so showUser edits it in
     * place and never replaces it.
     */
    private List<LiveUserBean.UserlistBean> userList;

    private int statusBarHeight;

    private View.OnClickListener moreClickListener;

    /**
     * String form of liveInfo's rid, used to join the chat group and to address sent messages;
     * empty until setData runs.
     */
    String roomId = "";

    /**
     * False while the reward panel stands in for the bottom bar, so hiding the keyboard does not
     * bring the bar back over the panel.
     */
    private boolean bottomVisible = true;

    /**
     * Uid picked by tapping a chat row; while it is non-empty, submit sends a directed message.
     * submit and the two input buttons reset it.
     */
    String targetUid = "";

    String targetNickname = "";

    /**
     * Set through setRoomType. A value of 0 joins the chat group and loads the user list in
     * setData, 1 hides every chat and interaction view, and the share button sends 10 for 0 and 11
     * for any other value.
     */
    private int roomType;

    RewardMoneyView rewardView;
    /**
     * Updated by onKeyboardChanged and read by isInputShowing.
     */
    private boolean keyboardShowing;
    /**
     * Holds the most recent popup from showTipDialog so that hiding the keyboard can dismiss it.
     */
    private InputMoneyPopup tipDialog;

    /**
     * Takes no arguments; setRoomType and setData supply the room afterwards.
     */
    public static LiveInfoFragment newInstance() {
        LiveInfoFragment liveAnchorFragment = new LiveInfoFragment();
        return liveAnchorFragment;
    }

    /**
     * Stays false until initData has bound the views; before that, setData only stores the bean
     * and room id.
     */
    private boolean viewReady = false;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The status bar height is needed for the header margin set below.
        statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        userInfoDialog = new LiveUserInfoDialog(getActivity());
        userInfoDialog.setActionListener(userInfoListener);
        //聊天列表的渐变
        lvChat.setVerticalFadingEdgeEnabled(true);
        // Fades the top and bottom 100 pixels of the chat list.
        lvChat.setFadingEdgeLength(100);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        // Pushes the header below the status bar with 15dp of spacing; for example, a 72px status
        // bar at density 3 gives 72 + 45 = 117px.
        params.topMargin = statusBarHeight + ScreenUtils.dpToPx(getActivity(), 15.0F);
        rlTop.setLayoutParams(params);
        //主播信息在View创建完成后加载
        viewReady = true;
        if (liveInfo != null) {
            setData(liveInfo);
        }
        // Each list is created only if it is missing, so a recreated view keeps using the lists it
        // already had.
        if (userList == null) {
            userList = new ArrayList<>();
        }
        if (chatMessages == null) {
            chatMessages = new ArrayList<>();
        }
        //直播间在线用户列表  倒叙
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true);
        rvUser.setLayoutManager(layoutManager);
        avatarAdapter = new LiveUserTopAdapter(userList);
        rvUser.setAdapter(avatarAdapter);
        // Scrolls to the last index; with 3 users this is position 2, and with none it is position
        // 0.
        rvUser.scrollToPosition(userList.size() > 0 ? userList.size() - 1 : 0);
        //发送栏
        inputPopup = new CommentInputPopup(getContext());
        // Limits chat input to 50 characters; the popup returns text through submit.
        inputPopup.setMaxLength(50);
        inputPopup.setCallback(this);
        // Seeds the room notice as the first chat row; item type 1 is the system row layout, the
        // same type used for system events.
        ChatSystemMessage chatNotificationBean = new ChatSystemMessage();
        chatNotificationBean.setItemType(1);
        chatNotificationBean.setMsgType(1);
        chatNotificationBean.setContent(getString(R.string.chat_room_notice));
        chatMessages.add(chatNotificationBean);
        //聊天列表
        chatAdapter = new ChatListAdapter(mContext, chatMessages);
        chatAdapter.setMessageListener(this);
        lvChat.setAdapter(chatAdapter);
        chatAdapter.setScrollListener(new LiveUnreadListener(this));
        chatAdapter.setListView(lvChat);
        //初始化分享内容
        shareDescriptions.add(getString(R.string.share_live_desc1, UserSession.getInstance().getUserNick()));
        shareDescriptions.add(getString(R.string.share_live_desc2));
        shareDescriptions.add(getString(R.string.share_live_desc3));
        shareDescriptions.add(getString(R.string.share_live_desc4));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.fragment_live_info, container, false);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects this fragment.
        DaggerLiveInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveInfoModule(new LiveInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    /**
     * Empties the avatar and chat lists and re-adds the notice row; it does not notify either
     * adapter.
     */
    public void resetChat() {
        if (userList != null) {
            userList.clear();
        }
        if (chatMessages != null) {
            chatMessages.clear();
        }
        ChatSystemMessage chatNotificationBean = new ChatSystemMessage();
        chatNotificationBean.setItemType(1);
        chatNotificationBean.setMsgType(1);
        chatNotificationBean.setContent(getString(R.string.chat_room_notice));
        chatMessages.add(chatNotificationBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatAccountLogin(ChatAccountEvent event) {
        if (event == null) {
            return;
        }
        if (event.isLogin()) {
            //再次加入房间
            ChatManager.getInstance().joinGroup(roomId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        // Events are dropped until both the chat adapter and the room bean exist.
        if (event == null || chatAdapter == null || liveInfo == null) {
            return;
        }
        final ChatMessage message = event.getMessage();
        if (message == null) {
            return;
        }
        // Compares room ids as strings, so a rid of 1024 only accepts messages whose room id is
        // "1024"; traffic for other rooms is ignored.
        if (!TextUtils.equals(message.getRoomid(), String.valueOf(liveInfo.getRid()))) {
            return;
        }
        // Item type 1 is a system row, 2 a text row and 3 a gift row, matching the casts in
        // onMessageClick. Types this switch does not list are ignored.
        switch (event.getMessageType()) {
            case 1://系统消息
                message.setItemType(1);
                chatAdapter.addMessage(message);
                break;
            case 2://用户进入
                // The anchor's own entry is neither shown in chat nor added to the avatar strip.
                if (liveInfo != null && TextUtils.equals(liveInfo.getAnchor_uid(), message.getIdentity())) {
                    break;
                }
                message.setItemType(1);
                chatAdapter.addMessage(message);
                if (!TextUtils.equals(UserSession.getInstance().getUid(), message.getIdentity())) {//不添加自己
                    addOnlineUser((ChatSystemMessage) message);
                }
                break;
            case 3://用户退出
                // An exit is not shown in chat; it only updates the avatar strip and the count.
                removeOnlineUser((ChatSystemMessage) message);
                break;
            case 4:
                message.setItemType(1);
                chatAdapter.addMessage(message);
                break;
            case 5://文本消息
                message.setItemType(2);
                chatAdapter.addMessage(message);
                break;
            case 6://发给指定用户的文本消息
                message.setItemType(2);
                chatAdapter.addMessage(message);
                break;
            case 7://礼物
                message.setItemType(3);
                chatAdapter.addMessage(message);
                // The gift carries the anchor's new coin total, which replaces the hot price and
                // updates the ticket label.
                liveInfo.setHot_price(((ChatGiftMessage) message).getAnchorcoin());
                tvTicket.setText(getString(R.string.live_ticket, liveInfo.getHot_price()));
                break;
            case 11://禁言
                // A ban applies only when the banned uid is the current user; the flag is checked
                // when the input box is tapped.
                if (TextUtils.equals(UserSession.getInstance().getUid(), ((ChatSystemMessage) message).getUid())) {
                    if (liveInfo != null) {
                        liveInfo.setBan_user(1);
                    }
                }
                break;
            case 12://解除禁言
                if (TextUtils.equals(UserSession.getInstance().getUid(), ((ChatSystemMessage) message).getUid())) {
                    liveInfo.setBan_user(0);
                }
                break;
            case 13://全员禁言
                // A room-wide ban also swaps the input hint so viewers can see that chat is
                // closed.
                liveInfo.setBan_room(1);
                tv_input.setText(getString(R.string.live_input_banspoke_all_hint));
                break;
            case 14://解除全员禁言
                liveInfo.setBan_room(0);
                tv_input.setText(getString(R.string.live_input_hint));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent event) {
        // Only type 0 triggers a wallet fetch; WalletBalanceListener handles the result.
        if (event.getType() == 0) {
            QuickApi.ins().getWallet(getActivity(), new WalletBalanceListener(this));
        }
    }

    //用户信息弹窗回调
    LiveUserInfoDialog.OnUserActionListener userInfoListener = new LiveUserDialogListener(this);


    //余额不足时弹出提示Dialog
    @Override
    public void showLiveEnded() {
        // The OK button goes through LiveInfoTopUpClickListener, and the cancel button only closes
        // the dialog.
        MessageDialog messageDialog = new MessageDialog(getActivity());
        messageDialog.setTitle(getString(R.string.not_sufficient_funds))
                .setOkButton("", new LiveInfoTopUpClickListener(this))
                .setCancelButton("", null).show();
    }

    @Override
    public void showUser(LiveUserBean result) {
        // Refills the existing list instead of assigning a new one, because the adapter and the
        // list dialog hold this same instance.
        if (userList != null && avatarAdapter != null && result != null) {
            userList.clear();
            userList.addAll(result.getUserlist());
            avatarAdapter.notifyDataSetChanged();
            if (liveInfo != null) {
                // The server count replaces the local count, and both online labels are updated,
                // since setData decides which of the two is visible.
                liveInfo.setUser_count(result.getCount());
                tvOnlineNum.setText(getString(R.string.live_online_num, StringUtils.formatCount(getContext(), liveInfo.getUser_count())));
                tvOnlineNum1.setText(getString(R.string.live_online_num, StringUtils.formatCount(getContext(), liveInfo.getUser_count())));
            }
        }
    }

    @Override
    public void showLiveRoomInfo(LiveInfoBean result) {
    }

    @Override
    public void showBannedState(int coin) {
        // Deducts the coins and clamps the result at zero; a balance of 80 minus 50 leaves 30, and
        // a balance of 30 minus 50 leaves 0.
        liveInfo.setVirtual_coin(liveInfo.getVirtual_coin() - coin > 0 ? liveInfo.getVirtual_coin() - coin : 0);
    }


    @OnClick({R.id.iv_more, R.id.iv_share, R.id.iv_reward, R.id.iv_msg,
            R.id.tv_input, R.id.rl_user, R.id.v_user, R.id.tv_new_msg, R.id.iv_advert, R.id.iv_live_shopping, R.id.fl_reward})
    public void onViewClicked(View view) {
        // One handler covers every bound click id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_more:
                if (moreClickListener != null) {
                    moreClickListener.onClick(view);
                }
                break;
            case R.id.iv_msg://点击聊天
                // Records whether the keyboard was already open; onKeyboardChanged skips the extra
                // 40dp lift in that case.
                inputPinned = ScreenUtils.isKeyboardShowing(getActivity(), false);
                // Opening the general input clears any reply target, so submit sends a public
                // message.
                targetUid = "";
                targetNickname = "";
                showInputBox(getString(R.string.live_input_hint));
                if (chatAdapter != null && lvChat != null) {
                    chatAdapter.setAnchorPosition(lvChat.getLastVisiblePosition());
                }
                break;
            case R.id.tv_input:
                // Checks login, then the room-wide ban, then the personal ban, before opening the
                // input.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                if (liveInfo.getBan_room() == 1) {
                    ToastUtil.showBottomToast(getString(R.string.live_input_banspoke_all_hint));
                    return;
                }
                if (liveInfo.getBan_user() == 1) {
                    ToastUtil.showBottomToast(getString(R.string.live_banspoke_tip));
                    return;
                }
                inputPinned = ScreenUtils.isKeyboardShowing(getActivity(), false);
                targetUid = "";
                targetNickname = "";
                showInputBox(getString(R.string.live_input_hint));
                if (chatAdapter != null && lvChat != null) {
                    chatAdapter.setAnchorPosition(lvChat.getLastVisiblePosition());
                }
                break;
            case R.id.iv_reward:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                // The reward panel opens only in debug builds; other builds show a "not yet
                // available" toast.
                if (!AppInitializer.debug) {
                    ToastUtil.showBottomToast("暂未开放此功能");
                    return;
                }
                // The reward view takes the place of the bottom bar, and tapping the panel
                // container calls hideRewardView.
                flReward.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.GONE);
                bottomVisible = false;
                // Inflated without a parent and added after any previous reward view has been
                // removed, so only one is ever shown.
                rewardView = (RewardMoneyView) LayoutInflater.from(getActivity()).inflate(R.layout.view_live_reward, null);
                rewardView.setMoneyNum(liveInfo.getVirtual_coin());
                flReward.removeAllViews();
                flReward.addView(rewardView);
                rewardView.setOnRewardCoinLisitener(new LiveRewardListener(this));
                break;
            case R.id.iv_share:
                if (liveInfo == null) {
                    return;
                }
                // Share type 10 is used when roomType is 0 and 11 otherwise.
                ShareBean shareBean = ShareBean.ins().getLiveShareBean(liveInfo, roomType == 0 ? 10 : 11, shareDescriptions);
                new SharePopup(getActivity()).setShareBean(shareBean).show();
                break;
            case R.id.rl_user:
                // Opens the anchor's profile, but only once the online list has entries.
                if (userList == null || userList.size() <= 0) {
                    return;
                }
                userInfoDialog.loadUser(liveInfo.getAnchor_uid());
                userInfoDialog.show();
                break;
            case R.id.v_user:
                if (userList == null || userList.size() == 0) {
                    return;
                }
                // A new list dialog is built on each tap from the current room id and users.
                LiveUserListDialog dialog = new LiveUserListDialog(getActivity());
                dialog.setRoomId(roomId);
                dialog.appendUsers(userList);
                dialog.setListener(new LiveUserListListener(this));
                dialog.show();
                break;
            case R.id.tv_new_msg:
                chatAdapter.clearUnread();
                break;
            case R.id.iv_advert:
                GeneralWebActivity.start(getActivity(), "", AppConstants.DOWNLOAD_URL);
                break;
            case R.id.iv_live_shopping://跳转电商
                // Opens the room's shopping URL with a generic VIEW intent; setData shows this
                // button only when the URL is not blank and the viewer is not the anchor.
                Intent intent= new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(liveInfo.getShopping_url());
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.fl_reward:
                hideRewardView();
                break;
        }
    }


    /**
     * A NameNotFoundException from the package lookup means the package is absent, so the method
     * returns false.
     */
    private boolean isAppInstalled(Context context,String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 1);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        }
        return true;
    }


    /**
     * Set when the chat or input button opens the input popup, and read by onKeyboardChanged.
     */
    boolean inputPinned;

    /**
     * Reads from liveInfo, so setData must have run first.
     */
    public int getHotPrice() {
        return liveInfo.getHot_price();
    }

    public boolean isInputShowing() {
        if (keyboardShowing) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reverses the reward panel: removes its view, hides the container, and restores the bottom
     * bar and its flag.
     */
    final void hideRewardView() {
        flReward.removeAllViews();
        flReward.setVisibility(View.GONE);
        bottomVisible = true;
        llBottom.setVisibility(View.VISIBLE);
    }

    final void showInputBox(String hint) {
        inputPopup.setHint(hint);
        inputPopup.show();
    }

    final void showTipDialog(String hint) {
        // Builds a new popup on each call; the field keeps it so that hiding the keyboard can
        // dismiss it.
        tipDialog = new InputMoneyPopup(getContext());
        tipDialog.setHint(hint);
        tipDialog.setOnInputListener(new LiveTipListener(this));
        tipDialog.show();
    }

    private boolean isUserOnline(ChatSystemMessage message) {
        // A linear scan matching on uid; it is used to avoid adding the same user twice.
        for (int i = 0; i < userList.size(); i++) {
            if (TextUtils.equals(message.getUid(), userList.get(i).getUid())) {
                return true;
            }
        }
        return false;
    }

    final void cancelFollowUser(String uid) {
        // Logged-out users are sent to login; otherwise CancelFollowCallback receives the result
        // along with the uid.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        QuickApi.ins().cancelFollow(getContext(), uid, new CancelFollowCallback(this, uid));
    }

    final void followUser(String uid) {
        // Same login check as above; FollowResponseListener receives the result along with the
        // uid.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(getActivity());
            return;
        }
        QuickApi.ins().follow(getContext(), uid, "", "", new FollowResponseListener(this, uid));
    }

    public void removeOnlineUser(ChatSystemMessage message) {
        if (userList == null || userList.size() == 0) {
            return;
        }
        // With more than three users, or in a room whose type is not 0, the first matching uid is
        // removed locally. Otherwise the whole list is reloaded through the presenter, and
        // showUser later replaces it.
        if (userList.size() > 3 || roomType != 0) {
            for (int i = 0; i < userList.size(); i++) {
                if (TextUtils.equals(message.getUid(), userList.get(i).getUid())) {
                    userList.remove(i);
                    avatarAdapter.notifyDataSetChanged();
                    // The count is decremented but never drops below 1: 5 becomes 4, and 1 stays
                    // 1. A uid not in the list changes nothing.
                    if (liveInfo.getUser_count() > 1) {
                        liveInfo.setUser_count(liveInfo.getUser_count() - 1);
                    }
                    tvOnlineNum.setText(getString(R.string.live_online_num, StringUtils.formatCount(getContext(), liveInfo.getUser_count())));
                    tvOnlineNum1.setText(getString(R.string.live_online_num, StringUtils.formatCount(getContext(), liveInfo.getUser_count())));
                    break;
                }
            }
        } else {
            mPresenter.loadLiveUserList(liveInfo.getRid());
        }
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data == null) {
            return;
        }
        this.liveInfo = (LiveInfoBean) data;
        // roomId is stored before the viewReady check, so a later rejoin or send can use it even
        // if the views are not ready yet.
        this.roomId = String.valueOf(liveInfo.getRid());
        if (!viewReady) { //没有加载好布局
            return;
        }
        // The bean's own room_type chooses which of the two online labels is shown.
        if (liveInfo.getRoom_type() == 1) {
            tvOnlineNum.setVisibility(View.GONE);
            tvOnlineNum1.setVisibility(View.VISIBLE);
        } else {
            tvOnlineNum.setVisibility(View.VISIBLE);
            tvOnlineNum1.setVisibility(View.GONE);
        }
        // The badge is only ever shown here, never hidden, so a later bean without it leaves it
        // visible.
        if(liveInfo.getUser_is_v() == 1){//v头像
            iv_vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(liveInfo.getUser_certify_type(),iv_vlogo,false);
        }
        // Only rooms of type 0 join the chat group.
        if (roomType == 0 ) {
            ChatManager.getInstance().joinGroup(roomId);
        }
        if (liveInfo.getIs_reward() == 0) {
            ivReward.setVisibility(View.GONE);
        }
        ImageLoader2.getInstance().loadImage(getActivity(), liveInfo.getAvatar(), ivAvatar);
        tvNick.setText(liveInfo.getUser_nick());
        btnFollow.setFollowing(liveInfo.getIs_follow() == 1).setUserId(liveInfo.getAnchor_uid());
        // The follow button is hidden when the viewer already follows the anchor or is the anchor.
        btnFollow.setVisibility(liveInfo.getIs_follow() == 1 || liveInfo.getAnchor_uid().equals(UserSession.getInstance().getUid()) ? View.GONE : View.VISIBLE);
        // The listener is attached only once, so repeated setData calls reuse it.
        if(btnFollow.getListener() == null){
            btnFollow.setOnFollowStateListener(new LiveFollowListener(this));
        }
        tvFansNum.setText(getString(R.string.live_fans_num, StringUtils.formatCount(getContext(), liveInfo.getFans_count())));
        // The user list result comes back through showUser.
        if (roomType == 0) {//获取房间可见用户列表
            mPresenter.loadLiveUserList(liveInfo.getRid());
        }
        tvTicket.setText(getString(R.string.live_ticket, liveInfo.getHot_price()));
        if(liveInfo.getBan_room() == 1){
            tv_input.setText(getString(R.string.live_input_banspoke_all_hint));
        }else{
            tv_input.setText(getString(R.string.live_input_hint));
        }
        // The anchor watching their own room has no shopping or reward buttons, and the input box
        // is hidden and disabled, leaving the message button as the way to chat.
        if(UserSession.getInstance().getUid().equals(liveInfo.getAnchor_uid())){//如果是主播自己
            iv_live_shopping.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
            ivMsg.setVisibility(View.VISIBLE);
            tv_input.setVisibility(View.INVISIBLE);
            tv_input.setEnabled(false);
        }else{
            if(StringUtils.isBlank(liveInfo.getShopping_url())){
                iv_live_shopping.setVisibility(View.GONE);
            }else{
                iv_live_shopping.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadImageWithPlaceholder(getActivity(),liveInfo.getShopping_img(),R.drawable.ic_live_shopping,iv_live_shopping);
            }
        }
        userInfoDialog.setCurrentUid(liveInfo.getAnchor_uid());
        userInfoDialog.setRequestType(liveInfo.getRid());
        // This block runs last so that it overrides any visibility set above; a type 1 room hides
        // every chat and interaction view.
        if (roomType == 1) {
            lvChat.setVisibility(View.GONE);
            rvUser.setVisibility(View.GONE);
            vUser.setVisibility(View.GONE);
            tvTicket.setVisibility(View.GONE);
            tvOnlineNum.setVisibility(View.GONE);
            tvOnlineNum1.setVisibility(View.GONE);
            ivMsg.setVisibility(View.GONE);
            tv_input.setVisibility(View.GONE);
            ivReward.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
            tv_new_msg.setVisibility(View.GONE);
            flReward.setVisibility(View.GONE);
        }
    }

    /**
     * Must be called before setData, because setData reads roomType to decide whether to join the
     * group and load users.
     */
    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setMoreClickListener(View.OnClickListener listener) {
        this.moreClickListener = listener;
    }

    /**
     * Appends a user built from the entry message, skipping uids that are already listed. The
     * count goes up by one, for example from 10 to 11, and both labels are updated.
     */
    public void addOnlineUser(ChatSystemMessage message) {
        if (userList != null && avatarAdapter != null) {
            if (!isUserOnline(message)) {
                LiveUserBean.UserlistBean userBean = new LiveUserBean.UserlistBean();
                userBean.setUid(message.getUid());
                userBean.setUser_nick(message.getNickname());
                userBean.setAvatar(message.getAvatar());
                userList.add(userBean);
                avatarAdapter.notifyDataSetChanged();
                liveInfo.setUser_count(liveInfo.getUser_count() + 1);
                tvOnlineNum.setText(getString(R.string.live_online_num, StringUtils.formatCount(getContext(), liveInfo.getUser_count())));
                tvOnlineNum1.setText(getString(R.string.live_online_num, StringUtils.formatCount(getContext(), liveInfo.getUser_count())));
            }

        }
    }

    @Override
    public void submit(String text) {
        // With a target set, the message is sent as type 6 with the recipient's uid and nickname,
        // and the target is then cleared so the next message is public. Without one, it is sent as
        // type 5.
        if (!TextUtils.isEmpty(targetUid)) {
            ChatTextMessage textMessage = new ChatTextMessage();
            textMessage.setMsgType(6);
            textMessage.setIdentity(UserSession.getInstance().getUid());
            textMessage.setUid(UserSession.getInstance().getUid());
            textMessage.setNickname(UserSession.getInstance().getUserNick());
            textMessage.setTouid(targetUid);
            textMessage.setTonick(targetNickname);
            textMessage.setContent(text);
            ChatManager.getInstance().sendTextMessage(roomId, textMessage);
            targetUid = "";
            targetNickname = "";
        } else {
            ChatTextMessage textMessage = new ChatTextMessage();
            textMessage.setMsgType(5);
            textMessage.setIdentity(UserSession.getInstance().getUid());
            textMessage.setUid(UserSession.getInstance().getUid());
            textMessage.setNickname(UserSession.getInstance().getUserNick());
            textMessage.setContent(text);
            ChatManager.getInstance().sendTextMessage(roomId, textMessage);
        }
        // The typed text is cleared only after the message has been handed to ChatManager.
        if (inputPopup != null) {
            inputPopup.clearInput();
        }
    }

    @Override
    public void onMessageClick(ChatMessage message) {
        // Takes the sender of the tapped row according to its item type. An unknown type keeps the
        // previous target, and that target is still loaded into the dialog.
        switch (message.getItemType()) {
            case 1:
                ChatSystemMessage systemMessage = (ChatSystemMessage) message;
                targetUid = systemMessage.getUid();
                targetNickname = systemMessage.getNickname();
                break;
            case 2:
                ChatTextMessage textMessage = (ChatTextMessage) message;
                targetUid = textMessage.getUid();
                targetNickname = textMessage.getNickname();
                break;
            case 3:
                ChatGiftMessage giftMessage = (ChatGiftMessage) message;
                targetUid = giftMessage.getUid();
                targetNickname = giftMessage.getNickname();
                break;
            default:
                break;
        }
        // The target stays set after the dialog opens until submit or one of the input buttons
        // clears it.
        userInfoDialog.loadUser(targetUid);
        if (!userInfoDialog.isShowing()) {
            userInfoDialog.show();
        }

    }

    public void onKeyboardChanged(boolean shown, int keyboardHeight) {
        // The null check covers calls made before the views are bound.
        if (llBottom == null) {
            return;
        }
        if (shown) {
            keyboardShowing = true;
            llBottom.setVisibility(View.GONE);
            // On long screens, when the keyboard was not already open, the views rise by the
            // keyboard height plus 40dp; an 800px keyboard at density 3 gives a lift of 920px.
            if (!inputPinned && ScreenUtils.isLongScreen(getActivity())) {
                lvChat.setTranslationY(-(keyboardHeight + ScreenUtils.dpToPx(getActivity(), 40.0F)));
                rlTop.setTranslationY(-(keyboardHeight + ScreenUtils.dpToPx(getActivity(), 40.0F)));
                iv_advert.setTranslationY(-(keyboardHeight + ScreenUtils.dpToPx(getActivity(), 40.0F)));
            } else {
                lvChat.setTranslationY(-keyboardHeight);
                rlTop.setTranslationY(-keyboardHeight);
                iv_advert.setTranslationY(-keyboardHeight);
            }
        } else {
            keyboardShowing = false;
            // The bar comes back only if the reward panel is not open.
            if (bottomVisible) {
                llBottom.setVisibility(View.VISIBLE);
            }
            lvChat.setTranslationY(0);
            rlTop.setTranslationY(0);
            iv_advert.setTranslationY(0);
            // Closing the keyboard also closes the input popup and any tip popup.
            inputPopup.dismiss();
            if (tipDialog != null) {
                tipDialog.dismiss();
            }

        }
    }

    @Override
    public void showCoinMessage(String touid, String name, int length, String countStr) {
        // A length of 1 sends a member notice; any other value sends a user notice, both with the
        // same arguments.
        if (length==1){
            ChatManager.getInstance().sendMemberNotice(touid,name,countStr);
        }else {
            ChatManager.getInstance().sendUserNotice(touid,name,countStr);
        }
    }

    /**
     * Closes the profile dialog and the input popup if they are showing, and clears any unsent
     * text; other popups are left open.
     */
    public void dismissPopups() {
        if (userInfoDialog != null) {
            if(userInfoDialog.isShowing()){
                userInfoDialog.dismiss();
            }
        }
        if (inputPopup != null) {
            if(inputPopup.isShowing()){
                inputPopup.clearInput();
                inputPopup.dismiss();
            }
        }
    }
}
