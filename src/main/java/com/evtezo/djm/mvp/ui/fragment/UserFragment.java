/*
 * Drives the signed-in user's profile tab: it fills a header with the stored user's nickname,
 * counts, avatar and certification state, shows unread badges for notices and private messages,
 * and routes every row tap to its own screen. Most rows first check UserSession and send a
 * signed-out user to LoginActivity instead. Data moves in a loop: the presenter fetches data,
 * showUserInfo stores the user in UserSession and posts UserInfoUpdateEvent, and the bus
 * subscriber redraws from the session. Login, logout, edit, red-notice and chat events arrive over
 * the event bus on the main thread. Badge counts are read from the shared UserPreferences and
 * AppInitializer.countC.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.LoginHelper;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.C2CMsgEvent;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.app.event.LogOutEvent;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.app.event.RedNoticeEvent;
import com.evtezo.djm.app.event.UserInfoUpdateEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.UserFragmentComponentImpl;
import com.evtezo.djm.di.module.UserModule;
import com.evtezo.djm.mvp.contract.LoginContract2;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.presenter.UserPresenter;
import com.evtezo.djm.mvp.ui.activity.AuthActivity;
import com.evtezo.djm.mvp.ui.activity.FollowFansActivity;
import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;
import com.evtezo.djm.mvp.ui.activity.MyMessageActivity;
import com.evtezo.djm.mvp.ui.activity.MyOrdersActivity;
import com.evtezo.djm.mvp.ui.activity.MyPostdDynamicActivity;
import com.evtezo.djm.mvp.ui.activity.MyPrivateMsgActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.SetupActivity;
import com.evtezo.djm.mvp.ui.activity.WalletActivity;
import com.evtezo.djm.popup.PraisePopup;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the presenter's view, through the LoginContract2.View2 callbacks, and the single
 * click handler for all bound rows.
 */
public class UserFragment extends BaseFragment<UserPresenter> implements LoginContract2.View2,
        View.OnClickListener {

    @BindView(R.id.tv_user_private_msg_count)
    TextView tvPriMsgCount;
    @BindView(R.id.iv_login_phone)
    ImageView ivLoginPhone;
    @BindView(R.id.iv_login_wechat)
    ImageView ivLoginWechat;
    @BindView(R.id.iv_login_qq)
    ImageView ivLoginQq;
    @BindView(R.id.user_head1)
    View head1;
    @BindView(R.id.user_head2)
    View head2;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.iv_vlogo)
    ImageView iv_vlogo;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_follow_count)
    TextView tvUserFollowCount;
    @BindView(R.id.tv_user_follow_fans)
    TextView tvUserFollowFans;
    @BindView(R.id.tv_user_praise_num)
    TextView tvUserPraiseNum;


    @BindView(R.id.tv_user_message_count)
    TextView tvUserMessageCount;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.rl_login_yes)
    RelativeLayout rlLoginYes;

    @BindView(R.id.tv_user_comment)
    TextView tvUserComment;
    @BindView(R.id.tv_user_collect)
    TextView tvUserCollect;

    @BindView(R.id.tv_user_parise)
    TextView tvUserParise;
    @BindView(R.id.tv_user_history)
    TextView tvUserHistory;
    @BindView(R.id.rl_user_posted)
    RelativeLayout rlUserPosted;
    @BindView(R.id.rl_user_msg)
    RelativeLayout rlUserMsg;
    @BindView(R.id.rl_user_wallet)
    RelativeLayout rlUserWallet;

    @BindView(R.id.rl_user_feedback)
    RelativeLayout rlUserFeedback;
    @BindView(R.id.rl_user_setting)
    RelativeLayout rlUserSetting;

    @BindView(R.id.tv_auth)
    RoundTextView tv_auth;

    /**
     * Last private-message count shown in the badge; it is copied from AppInitializer.countC and
     * set to 0 when an incoming chat event hides the badge.
     */
    private int priMsgCount;
    /**
     * Created in initData, so the social-login clicks depend on initData having run first.
     */
    private LoginHelper shareHelper;


    public static UserFragment newInstance() {
        return new UserFragment();
    }

    /**
     * The badge count comes from the shared red-notice bean rather than from a field here, so any
     * code that changes that bean and posts RedNoticeEvent updates this view. For example, 7 shows
     * "7", 150 shows "99+", and 0 or any negative count hides the badge.
     */
    private void updateMessageCount() {
        if (UserPreferences.getInstance().getRedNotice().getMessage_count() > 0) {
            tvUserMessageCount.setVisibility(View.VISIBLE);
            String msg = UserPreferences.getInstance().getRedNotice().getMessage_count() > 99 ?
                    "99+" : String.valueOf(UserPreferences.getInstance().getRedNotice().getMessage_count());
            tvUserMessageCount.setText(msg);
        } else {
            tvUserMessageCount.setVisibility(View.GONE);
        }
    }


    /**
     * getContext() is null once the fragment is detached, so the early return avoids calling the
     * presenter and touching views when no host is present; a signed-out user gets no request at
     * all.
     */
    private void refreshIfLoggedIn() {
        if (getContext() == null) {
            return;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            mPresenter.requestData();
            updateMessageCount();
        }
    }

    /**
     * Redraws the header only from UserSession's cached user, so a null user leaves whatever the
     * view already shows unchanged.
     */
    private void refreshUserView() {
        UserBean userInfoBeanSql = UserSession.getInstance().user;
        if (userInfoBeanSql == null)
            return;
        // Certify types 1, 2 and 3 get the "mine" label; any other value, for example 0, gets the
        // "apply" label.
        if (userInfoBeanSql.getCertify_type() == 1 || userInfoBeanSql.getCertify_type() == 2
                || userInfoBeanSql.getCertify_type() == 3) {
            tv_auth.setText(getString(R.string.user_auth_mine));
        } else {
            tv_auth.setText(getString(R.string.user_auth_apply));
        }
        // The logo is made visible before the branch so a user who becomes verified is shown again
        // after an earlier hide; user_is_v other than 1 hides it.
        iv_vlogo.setVisibility(View.VISIBLE);
        if (userInfoBeanSql.getUser_is_v() == 1) {
            UserSession.getInstance().setCertifyIcon(userInfoBeanSql.getCertify_type(),
                    iv_vlogo, true);
        } else {
            iv_vlogo.setVisibility(View.GONE);
        }

        // Showing head1 and hiding head2 here is reversed by onNoticeLoaded and onBindResult, so
        // whichever of these runs last decides which header is visible.
        head1.setVisibility(View.VISIBLE);
        head2.setVisibility(View.GONE);
        tvUsername.setText(userInfoBeanSql.getUser_nick());
        // Appending a string literal passes text to setText; TextView's int overload would treat a
        // bare number as a string resource id.
        tvUserFollowCount.setText(userInfoBeanSql.getFocus_count() + "");
        tvUserFollowFans.setText(userInfoBeanSql.getFans_count() + "");
        tvUserPraiseNum.setText(userInfoBeanSql.getBepraised_count() + "");

        // A feedback flag of 0 hides the feedback row, and any other value shows it.
        rlUserFeedback.setVisibility(AppConfigCache.getInstance().getUpdateBean().getIsShowFeedback() == 0 ? View.GONE : View.VISIBLE);
        ImageLoader2.getInstance().loadImage(getActivity(), userInfoBeanSql.getAvatar(), ivAvatar);
    }

    /**
     * Fetches the full user record after login; the listener gets this fragment so it can report
     * back to it.
     */
    @Override
    public void onLoginSuccess() {
        UserSession.getInstance().fetchUserInfo(getActivity(), new UserLoginResultListener(this));
    }

    @Override
    public void onNoticeLoaded() {
        head1.setVisibility(View.GONE);
        head2.setVisibility(View.VISIBLE);
    }

    /**
     * countC must be set from the conversation cache before updatePriMsgCount reads it, or the
     * badge would show a stale value; the cast to int drops any fraction or high bits of the
     * cache's count.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shareHelper = new LoginHelper(getActivity());
        AppInitializer.countC = (int) ConversationCache.getInstance().getUnreadCount();
        updatePriMsgCount();
        refreshIfLoggedIn();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    /**
     * Left empty: the fragment does not accept outside data through this method.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting the activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * ButterKnife routes taps here only for the ids in this list, so a new row needs its id added
     * here as well as a case below.
     */
    @OnClick({R.id.iv_login_phone, R.id.tv_auth, R.id.iv_login_wechat, R.id.iv_login_qq,
            R.id.rl_login_yes, R.id.ll_my_follow, R.id.ll_my_fans, R.id.ll_my_praise, R.id.tv_user_collect,
            R.id.tv_user_comment, R.id.tv_user_parise, R.id.tv_user_history,
            R.id.rl_user_posted, R.id.rl_user_orders, R.id.rl_user_wallet,
            R.id.rl_user_msg, R.id.rl_user_privete_msg, R.id.rl_user_feedback,
            R.id.rl_user_setting})
    @Override
    public void onClick(View v) {
        // A gated case starts LoginActivity and returns without tracking or navigating. The phone,
        // social login, profile header, praise and settings cases are not gated.
        switch (v.getId()) {
            case R.id.iv_login_phone:
                ArmsUtils.startActivity(LoginActivity.class);
                break;
            case R.id.iv_login_wechat:
                // Social login goes through the share helper, with a callback object that wraps
                // this fragment.
                shareHelper.login(SHARE_MEDIA.WEIXIN, new UserLogoutCallback(this));
                break;
            case R.id.iv_login_qq:
                shareHelper.login(SHARE_MEDIA.QQ, new UserLoginCallback(this));
                break;
            case R.id.rl_login_yes:
                ArmsUtils.startActivity(PersonalHomePageActivity.class);
                break;
            case R.id.ll_my_fans:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                // The fans row passes 1 and the follow row passes 0 to the same activity.
                FollowFansActivity.start(getActivity(), 1);
                break;
            case R.id.ll_my_follow:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                FollowFansActivity.start(getActivity(), 0);
                break;
            // Shows the stored nickname and praise count in a popup anchored to the activity's
            // root window view, without starting a new screen.
            case R.id.ll_my_praise:
                PraisePopup praisePopup = new PraisePopup(getActivity());
                praisePopup.setPraiseInfo(UserSession.getInstance().user.getUser_nick(),
                        UserSession.getInstance().user.getBepraised_count());
                praisePopup.showAt(getActivity().getWindow().getDecorView().getRootView());
                break;
            case R.id.tv_user_comment:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_comment_click);
                // MyDynamicActivity takes a mode per row: collect passes 1, comment 2, like 3 and
                // history 4.
                MyDynamicActivity.start(getActivity(), 2);
                break;
            case R.id.tv_user_collect:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_collect_click);
                MyDynamicActivity.start(getActivity(), 1);
                break;
            case R.id.tv_user_parise:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_like_click);
                MyDynamicActivity.start(getActivity(), 3);
                break;
            case R.id.tv_user_history:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_history_click);
                MyDynamicActivity.start(getActivity(), 4);
                break;
            case R.id.tv_auth:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                AuthActivity.start(getActivity());
                break;
            case R.id.rl_user_posted:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_release_click);
                getActivity().startActivity(new Intent(getActivity(), MyPostdDynamicActivity.class));
                break;
            case R.id.rl_user_orders:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_order_click);
                ArmsUtils.startActivity(MyOrdersActivity.class);
                break;
            case R.id.rl_user_msg:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_message_otification_click);
                // Clearing user_red and posting RedNoticeEvent before navigating lets every
                // subscriber, including rednotice() in this class, redraw its badges.
                UserPreferences.getInstance().getRedNotice().setUser_red(0);
                EventBusManager.getInstance().post(new RedNoticeEvent());
                getActivity().startActivity(new Intent(getActivity(), MyMessageActivity.class));
                break;
            case R.id.rl_user_privete_msg:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_private_letter_click);
                ArmsUtils.startActivity(MyPrivateMsgActivity.class);
                break;
            case R.id.rl_user_wallet:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_wallet_click);
                WalletActivity.start(getActivity());
                break;
            case R.id.rl_user_feedback:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_feedback_click);
                // The form body is key=value pairs joined by "&"; clientInfo joins the device
                // brand and model with no separator between them.
                String feed = "nickname=" + UserSession.getInstance().getUserNick()
                        + "&avatar=" + UserSession.getInstance().getAvatar()
                        + "&openid=" + UserSession.getInstance().getUid()
                        + "&clientVersion=2.0.3&osVersion=" + android.os.Build.VERSION.RELEASE
                        + "&clientInfo=" + android.os.Build.BRAND + android.os.Build.MODEL;
                // getBytes() with no argument encodes the body in the platform default charset
                // before the web screen posts it.
                GeneralWebActivity.startWithPost(getActivity(), getString(R.string.user_feedback), "https://support.qq.com/product/PRODUCT_ID", feed.getBytes());
                break;
            case R.id.rl_user_setting:
                EventReporter.trackEvent(getActivity(), TrackEvent.mine_install_click);
                ArmsUtils.startActivity(SetupActivity.class);
                break;

        }
    }

    /**
     * Profile edits trigger a fresh server request instead of redrawing from the cached user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditUserEvent(EditUserEvent editUserEvent) {
        mPresenter.requestData();
    }

    /**
     * Showing or hiding a fragment does not call onResume, so this callback is where a tab that
     * becomes visible again refreshes user data and the message badge.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshIfLoggedIn();
        }
    }

    /**
     * Order matters: the chat session is logged out first, the header is redrawn from the newly
     * stored user, and then the presenter binds the stored cid and requests notices using the
     * saved follow and feed times.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        ChatManager.getInstance().logout(getActivity());
        refreshUserView();
        mPresenter.bindCid(UserPreferences.getInstance().getCid());
        mPresenter.sendNotice(UserPreferences.getInstance().getFollowTime(), UserPreferences.getInstance().getFeedTime());
    }

    /**
     * Swapping in a fresh RedNoticeBean and posting RedNoticeEvent makes badges recompute from
     * that empty bean. The presenter then resets the view and the chat session is logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutLoginEvent(LogOutEvent outLoginEvent) {
        UserPreferences.getInstance().setRedNotice(new RedNoticeBean());
        EventBusManager.getInstance().post(new RedNoticeEvent());
        mPresenter.refreshView();
        ChatManager.getInstance().logout(mContext);
    }

    /**
     * Messages sent by this user never change the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMsgEvent(C2CMsgEvent privateMsgEvent) {
        if (privateMsgEvent.isSelf()) {
            return;
        }
        // Because && binds tighter than ||, the badge is cleared when the current activity is
        // MyPrivateMsgActivity, when the event reports isGone, or when the peer equals
        // AppInitializer.extra.
        if (AppManager.getAppManager().getCurrentActivity() != null &&
                AppManager.getAppManager().getCurrentActivity().getClass().equals(MyPrivateMsgActivity.class)
                || privateMsgEvent.isGone() || privateMsgEvent.getPeer().equals(AppInitializer.extra)) {
            priMsgCount = 0;
            tvPriMsgCount.setVisibility(View.GONE);
            return;
        }
        // For a peer other than the user's own uid, the badge is redrawn from
        // AppInitializer.countC as it stands; this method does not recount unread messages.
        if (!privateMsgEvent.getPeer().equals(UserSession.getInstance().getUid())) {
            updatePriMsgCount();
        }
    }

    /**
     * Recounts the notice badge each time the host resumes, so changes made on other screens show
     * when the user returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateMessageCount();
    }

    /**
     * This event completes the loop begun in showUserInfo: the user is stored first, and the
     * header is redrawn here from the session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserinfoUpdateEvent(UserInfoUpdateEvent userInfoUpdateEvent) {
        refreshUserView();
    }

    /**
     * Mirrors the notice badge: 0 hides it, 42 shows "42", and 120 shows "99+". The text is set
     * even while the badge is hidden.
     */
    public void updatePriMsgCount() {
        priMsgCount = AppInitializer.countC;
        tvPriMsgCount.setVisibility(priMsgCount > 0 ? View.VISIBLE : View.GONE);
        if (priMsgCount > 99) {
            tvPriMsgCount.setText("99+");
        } else {
            tvPriMsgCount.setText(String.valueOf(priMsgCount));
        }
    }

    /**
     * Any code that posts RedNoticeEvent, including this fragment's own row and logout handlers,
     * triggers this recount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rednotice(RedNoticeEvent event) {
        updateMessageCount();
    }

    /**
     * Builds the component with a module holding this view and injects the fragment, which is how
     * mPresenter is set before initData uses it.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        UserFragmentComponentImpl.builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showUserInfo(UserBean userBean) {
        // A null response leaves the stored user and the view unchanged.
        if (userBean == null) return;
        UserSession.getInstance().setUser(userBean);
        EventBusManager.getInstance().post(new UserInfoUpdateEvent());//更新用户信息
    }


    /**
     * Both outcomes swap to head2 and show the message; the result flag is not checked.
     */
    @Override
    public void onBindResult(boolean result, String msg) {
        head1.setVisibility(View.GONE);
        head2.setVisibility(View.VISIBLE);
        ToastUtil.showBottomToast(msg);
    }
}
