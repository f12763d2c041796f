/*
 * Runs the app's main screen: a four-tab bottom bar that switches between a news, video, dynamic
 * and user fragment, plus a publish panel and several promotional layers (a center tab image, a
 * floating activity icon or layer, and a red-packet pop). initData builds the tabs, then restores
 * or creates the fragments, asks the presenter for ads and schedules the push prompt, push jump
 * and privacy dialog. EventBus subscribers and presenter callbacks write shared fields such as
 * selectedTabIndex, banner, redPackage, justLoggedIn, returnHomeOnResume and updateShowing, and
 * onResume and onItemSelected mostly read them. Publishing goes through publishByType, which
 * checks login, phone binding and certification, then through the presenter's permission requests,
 * and ends in startPublish, which opens the screen for the chosen type.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.LinkHandler;
import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.C2CMsgEvent;
import com.evtezo.djm.app.event.GoSetPermissionEvent;
import com.evtezo.djm.app.event.HomeDataRefreshEvent;
import com.evtezo.djm.app.event.HomeRefreshCloseEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.LogOutEvent;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.app.event.MainStatusEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.app.chat.PostPublisher;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.app.event.RedNoticeEvent;
import com.evtezo.djm.app.event.VideoFullScreenEvent;
import com.evtezo.djm.app.service.PushService;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.MainActivityComponent;
import com.evtezo.djm.di.module.MainModule;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.util.PublishManager;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.util.PrivacyDialog;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.NavigationUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StorageCache;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.panel.PublishPanelHelper;
import com.evtezo.djm.ui.widget.ImageViewConsumer;
import com.evtezo.djm.ui.adapter.BottomTabAdapter;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.KeywordBean;
import com.evtezo.djm.mvp.model.entry.RedPackageBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.mvp.presenter.MainPresenter;
import com.evtezo.djm.mvp.ui.dialog.BindPhoneDialog;
import com.evtezo.djm.mvp.ui.dialog.UpdateDialog;
import com.evtezo.djm.mvp.ui.fragment.DynamicFragment;
import com.evtezo.djm.mvp.ui.fragment.NewsFragment;
import com.evtezo.djm.mvp.ui.fragment.UserFragment;
import com.evtezo.djm.mvp.ui.fragment.VideoFragment;
import com.evtezo.djm.widget.ActivitiesPop;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.shizhefei.view.utils.ColorGradient;
import com.skateboard.zxinglib.CaptureActivity;
import com.tencent.ugc.TXUGCBase;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhihu.matisse.Matisse;

import logging.core.print.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view through HomeBannerContract and as the tab bar's selection
 * listener. It receives the tapped publish image through apply and gets close and confirm
 * callbacks from the activities pop.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements HomeBannerContract.HomeBannerView, Indicator.OnItemSelectedListener, ImageViewConsumer, ActivitiesPop.ActivityActionListener {

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tab_view)
    FixedIndicatorView tab_view;
    /**
     * Titles are indexed by tab position, so their order must match tabIcons and the fragments
     * list; index 3 is the user tab, whose title and badge are changed directly.
     */
    @BindArray(R.array.main_tab_titles)
    String[] tabTitles;

    @BindView(R.id.sv_publish_layout)
    FrameLayout mPublishLayout;
    @BindView(R.id.ll_publish_layout)
    RelativeLayout mLlPublishLayout;
    @BindView(R.id.iv_small_activity)
    ImageView iv_small_activity;
    @BindView(R.id.iv_huodong)
    ImageView iv_huodong;
    @BindView(R.id.activites_pop)
    ActivitiesPop mActivitiesPop;

    /**
     * 是否离开过首页
     */
    private boolean leftHomeTab;

    /**
     * 活动图
     * 红包图
     */
    private BannerBean banner;
    /**
     * Cached by showBannersAndRedPacket so both can be shown again when the user returns to the
     * home tab or resumes; onClose and the old-user branch of onResume set them to null so they
     * stop reappearing.
     */
    private RedPackageBean redPackage;

    /**
     * Holds one fragment per tab at indices 0 to 3. Index 0 is always cast to NewsFragment, and
     * each fragment is added with its index as its tag ("0" to "3"), which the restore path uses
     * to find it again.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * 底部图标
     */
    int[] tabIcons = {
            R.drawable.tab_home_selector,
            R.drawable.tab_video_selector,
            R.drawable.tab_msg_selector,
            R.drawable.tab_user_selector};
    BottomTabAdapter tabAdapter;
    /**
     * Inflated only when showBanners receives a bean with a non-blank id.
     */
    View centerView;
    private FragmentManager fragmentManager;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 makes the first press
     * always show the hint, because now minus 0 is far above 2000 ms.
     */
    long lastBackPressTime = 0;

    public List<KeywordBean> keywords;
    /**
     * While true, coming back to the home tab does not show the small activity icon again.
     */
    boolean smallActivityHidden = false;
    /**
     * The image tapped to open the publish panel, kept so the panel can be hidden relative to it.
     * It stays null until apply runs.
     */
    private ImageView publishAnchorView;
    /**
     * Set by onPublisSuccessEvent and consumed once in onResume, which jumps back to the home tab
     * and clears it.
     */
    private boolean returnHomeOnResume;
    /**
     * These views come from the home tab item the first time the user taps home again to refresh.
     * onRefreshClose swaps them back.
     */
    private ImageView tabIcon;
    private ProgressBar tabRefresh;
    private NewsFragment newsFragment;
    private ShareHelper shareHelper;
    /**
     * Set once an update dialog opens. While it is true, showBannersAndRedPacket shows neither the
     * red-packet pop nor the first-time banner layer.
     */
    boolean updateShowing;
    private static final String KEY_STATE_FRAGMENT_SHOW = "STATE_FRAGMENT_SHOW";

    /**
     * Dagger builds the component with a MainModule bound to this view and injects mPresenter,
     * which initData needs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainActivityComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Applies the AutoSize density conversion to the resources before each access, so dimensions
     * read anywhere in the activity use the adapted density.
     */
    @Override
    public Resources getResources() {
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates this layout, and the @BindView fields are bound before
        // initData runs.
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.applyFullScreenView(this, ivStatus);
        // On notched screens the status placeholder takes the real status bar height.
        if (ScreenUtils.hasNotch(this)) {
            ivStatus.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        }

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLlPublishLayout.getLayoutParams();
        // Pushes the publish panel content below the status bar, because the activity draws full
        // screen.
        lp.topMargin = ScreenUtils.getStatusBarHeight(this);

        ivStatus.setBackgroundColor(ContextCompat.getColor(this,
                (AppInitializer.manufacturer.equals("oneplus") ? R.color.black : R.color.white)));

        UserSession.getInstance().refreshUserInfoIfLoggedIn(this);
        fragmentManager = getSupportFragmentManager();
        // tabAdapter must exist before updateMainTabTitle and updateRedNotice, which reach the tab
        // views at index 3 through it.
        tab_view.setOnTransitionListener(new TabColorTransition());
        tabAdapter = new BottomTabAdapter(this, tabTitles, tabIcons);
        tab_view.setAdapter(tabAdapter);
        tab_view.setOnItemSelectListener(this);
        mActivitiesPop.setActionListener(this);
        updateMainTabTitle();

        // Runs before the ad request, so updateShowing is already true when banner results reach
        // showBannersAndRedPacket.
        showUpdateDialog(AppConfigCache.getInstance().getUpdateBean());
        mPresenter.loadAdvertisement();

        // After recreation the FragmentManager has already re-added the fragments it saved. They
        // are looked up by their index tag so no duplicate is added, and only tabs never opened
        // get a new instance. Example: a saved index of 2 shows fragment "2" and hides the others.
        if (savedInstanceState != null) {
            selectedTabIndex = savedInstanceState.getInt(KEY_STATE_FRAGMENT_SHOW, 0);
            // Empties the list before it is refilled in tab order.
            fragments.removeAll(fragments);
            Fragment f1 = fragmentManager.findFragmentByTag(String.valueOf(0));
            fragments.add(f1 == null ? NewsFragment.newInstance() : f1);
            Fragment f2 = fragmentManager.findFragmentByTag(String.valueOf(1));
            fragments.add(f2 == null ? VideoFragment.newInstance() : f2);
            Fragment f3 = fragmentManager.findFragmentByTag(String.valueOf(2));
            fragments.add(f3 == null ? DynamicFragment.newInstance() : f3);
            Fragment f4 = fragmentManager.findFragmentByTag(String.valueOf(3));
            fragments.add(f4 == null ? UserFragment.newInstance() : f4);
            // The cast relies on index 0 always holding a NewsFragment.
            newsFragment = (NewsFragment) fragments.get(0);

            showSelectedFragment();
            tab_view.setCurrentItem(selectedTabIndex);

        } else {
            // On a fresh start switchFragment adds only the news fragment. Each other fragment is
            // added the first time its tab is selected.
            newsFragment = NewsFragment.newInstance();
            fragments.add(newsFragment);
            fragments.add(VideoFragment.newInstance());
            fragments.add(DynamicFragment.newInstance());
            fragments.add(UserFragment.newInstance());
            switchFragment();
        }

        if (UserSession.getInstance().isLoggedIn()) {
            // Only logged-in users request notices, passing the stored follow and feed times.
            mPresenter.sendNotice(UserPreferences.getInstance().getFollowTime(), UserPreferences.getInstance().getFeedTime());
        }

        // The push prompt appears only when system notifications are off and the "open_push"
        // preference is blank, 2 seconds after start.
        if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled() && StringUtils.isBlank(SpUtils.getString(this, "open_push"))) {
            new android.os.Handler().postDelayed(new MainPushDialogRunnable(this), 2000);
        }

        // A "key_obj" extra in the launch intent means it came from a push, so a jump is scheduled
        // after 1 second.
        if (getIntent().getSerializableExtra("key_obj") != null) {
            new Handler().postDelayed(new MainPushJumpRunnable(this), 1000);
        }

        // Finishes any deep link that was still being handled when this screen started.
        if (LinkHandler.getInstance().isHandling()) {
            LinkHandler.getInstance().handleLink(this, LinkHandler.getInstance().getPendingUri());
        }

        // shareRedPackage depends on this helper, so sharing works only after initData has run.
        shareHelper = new ShareHelper(this, new MainShareListener(this));

        String info = TXUGCBase.getInstance().getLicenceInfo(this);
        Logger.info("[TXUGCBase.info] " + info);

        showPrivacyDialog();
    }

    /**
     * Does nothing without a red packet. A logged-in user's uid is appended as "?inuid=" plus the
     * uid to the activity URL; guests share the bare URL.
     */
    private void shareRedPackage() {
        if (redPackage == null) {
            return;
        }
        String url = null;
        if (UserSession.getInstance().isLoggedIn()) {
            url = redPackage.getHuodong_url() + "?inuid=" + UserSession.getInstance().getUid();
        } else {
            url = redPackage.getHuodong_url();
        }
        shareHelper.shareWebWithThumb(SHARE_MEDIA.WEIXIN, redPackage.getTitle(), redPackage.getDesc(), redPackage.getImage(), url);

    }

    /**
     * Index 3 is the user tab. Its title changes between the logged-in label and the not-logged-in
     * label.
     */
    private void updateMainTabTitle() {
        if (UserSession.getInstance().isLoggedIn()) {
            tabAdapter.getTitleView(3).setText(getString(R.string.main_tab_title_4));
        } else {
            tabAdapter.getTitleView(3).setText(getString(R.string.user_no_login));
        }
    }

    /**
     * On leaving full screen, restores the status bar through statusChangeEvent. Tabs other than
     * home get the white title-bar style and the home tab gets the full-screen style.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoFullScreenEvent(VideoFullScreenEvent e) {
        if (!e.isFullScreen()) {
            if (selectedTabIndex != 0) {
                EventBusManager.getInstance().post(new MainStatusEvent(true));
            } else {
                EventBusManager.getInstance().post(new MainStatusEvent(false));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogOutEvent e) {
        updateMainTabTitle();
    }

    /**
     * Tapping home while already on home starts a refresh. If NewsFragment allows it and no
     * spinner is showing, the tab icon turns into a spinner and HomeDataRefreshEvent is posted.
     * Any other tap posts HomeRefreshCloseEvent, which onRefreshClose uses to put the icon back.
     */
    @Override
    public void onItemSelected(View tabItemView, int position, int prePosition) {
        if (position == 0 && selectedTabIndex == 0) {
            if (fragments.get(0) == null || ((NewsFragment) fragments.get(0)).canRefresh()) {
                if (tabRefresh == null || (tabRefresh != null && !tabRefresh.isShown())) {
                    tabIcon = tabItemView.findViewById(R.id.iv_tab_icon);
                    tabRefresh = tabItemView.findViewById(R.id.tab_refresh);

                    tabIcon.setVisibility(View.GONE);
                    tabRefresh.setVisibility(View.VISIBLE);

                    EventBusManager.getInstance().post(new HomeDataRefreshEvent());
                }
            }
        } else {
            EventBusManager.getInstance().post(new HomeRefreshCloseEvent());
        }
        // Must be updated before switchFragment, which reads it.
        selectedTabIndex = position;
        // The floating activity icon belongs only to the home tab. Coming back after leaving shows
        // the cached banner and red packet again.
        if (selectedTabIndex != 0) {
            leftHomeTab = true;
            if (iv_small_activity.isShown()) {
                iv_small_activity.setVisibility(View.GONE);
            }
        } else {
            if (!smallActivityHidden) {
                iv_small_activity.setVisibility(View.VISIBLE);
            }
            if (leftHomeTab) {
                showBannersAndRedPacket(banner, redPackage);
            }
        }
        // 切换tab的时候关闭一切视频
        if (prePosition != selectedTabIndex) {
            EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
        }
        switchFragment();

        // Reports the tab title and then hides that tab's count badge.
        EventReporter.trackEventWithParam(getActivity(), TrackEvent.main_tab_click, "maintab", tabTitles[position]);
        tabAdapter.getNumView(position).setVisibility(View.GONE);
    }

    /**
     * Current tab position, from 0 to 3, used as an index into fragments and tabTitles.
     */
    private int selectedTabIndex = 0;
    /**
     * Starts as a blank Fragment that is never added, so the first switchFragment has a non-null
     * target to hide.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Used only on the restore path. It shows the selected fragment, hides the others, skips null
     * entries and records the shown one as currentFragment.
     */
    private void showSelectedFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i) != null) {
                if (i == selectedTabIndex) {
                    ft.show(fragments.get(i));
                } else {
                    ft.hide(fragments.get(i));
                }
            }
        }
        ft.commit();
        currentFragment = fragments.get(selectedTabIndex);
    }

    /**
     * Returns early while the manager is destroyed or its state is saved, since committing then
     * throws IllegalStateException. Otherwise a fragment selected for the first time is added with
     * its index as its tag, and a fragment already added is only shown.
     */
    private void switchFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragmentManager.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        if (currentFragment != null && fragments.get(selectedTabIndex) != null
                && !fragments.get(selectedTabIndex).isAdded()) {
            ft.hide(currentFragment).add(R.id.fl_content, fragments.get(selectedTabIndex), "" + selectedTabIndex);
        } else if (currentFragment != null) {
            ft.hide(currentFragment).show(fragments.get(selectedTabIndex));
        }
        currentFragment = fragments.get(selectedTabIndex);
        ft.commit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 发布面板拦截触摸时不再分发
        if (PublishPanelHelper.isTouchBlocked(this)) {
            // Returning true consumes the event, so no view receives it.
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the publish panel is open only closes the panel. Skipping super keeps the
        // framework from tracking this press, so onBackPressed does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && mPublishLayout.getVisibility() == View.VISIBLE) {
            PublishPanelHelper.hidePanel(this, mPublishLayout, publishAnchorView);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Initializes the push SDK on every resume.
        PushManager.getInstance().initialize(this, PushService.class);
        if (returnHomeOnResume) {
            selectedTabIndex = 0;
            tab_view.setCurrentItem(selectedTabIndex);
            switchFragment();
            returnHomeOnResume = false;
        }
        // The tag holds the center banner id as a string. It is parsed to an int to report a view
        // each time the screen returns.
        if (iv_huodong.getVisibility() == View.VISIBLE && iv_huodong.getTag(R.id.iv_huodong) != null) {
            QuickApi.ins().adViewClick(Integer.parseInt(iv_huodong.getTag(R.id.iv_huodong).toString()), AdStatistics.app_qishi_guide.name(), "view", "indexAdt", null);
        }
        // After a login started from the red-packet pop, a new user sees the pop with their newbie
        // reward (type 5). An old user gets a toast and the invite web page, and redPackage is
        // cleared so the pop does not return. Without a fresh login, the pop is shown again on the
        // home tab if it is hidden.
        if (redPackage != null && redPackage.getIs_open_invite() == 1) {
            if (justLoggedIn && mActivitiesPop.getVisibility() == View.VISIBLE) {
                if (UserSession.getInstance().user.getIsNewUser() == 1) {
                    mActivitiesPop.setMoneyText(String.valueOf(redPackage.getNewbie_user_reward())).switchType(5);
                } else {
                    mActivitiesPop.dismiss();
                    ToastUtil.showBottomToast(getString(R.string.activities_old_user));
                    GeneralWebActivity.start(MainActivity.this, "天天领现金", AppConstants.INVITE_URL);
                    redPackage = null;
                }
                justLoggedIn = false;
            } else if (mActivitiesPop.getVisibility() != View.VISIBLE && selectedTabIndex == 0) {
                showBannersAndRedPacket(banner, redPackage);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posts ListVideoCloseEvent(true) when a LongVideoDetailActivity covers this screen.
        // Otherwise it posts false, but only if the app is not in the background.
        if (ScreenUtils.getTopActivityName(this).equals(LongVideoDetailActivity.class.getName())) {
            EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
        } else if (!ScreenUtils.isInBackgroundTask(this)) {
            EventBusManager.getInstance().post(new ListVideoCloseEvent(false));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void statusChangeEvent(MainStatusEvent e) {
        if (e == null) {
            return;
        }
        // The white style turns the status placeholder into a title bar with the same
        // manufacturer-based color used in initData. The other style lets content draw under the
        // status bar.
        if (e.isWhite()) {
            StatusBarUtils2.setTitleBar(this, ivStatus);
            ivStatus.setBackgroundColor(ContextCompat.getColor(this,
                    (AppInitializer.manufacturer.equals("oneplus") ? R.color.black : R.color.white)));
        } else {
            StatusBarUtils2.applyFullScreenView(this, ivStatus);
        }
    }

    @OnClick({R.id.publish_dynamic, R.id.publish_long_video, R.id.publish_short_video, R.id.publish_article,
            R.id.publish_live, R.id.iv_close})
    public void onViewClicked(View view) {
        // Maps each panel button to a type code shared with publishByType and startPublish: 1
        // dynamic, 2 article, 3 short video, 4 long video, 5 live.
        switch (view.getId()) {
            case R.id.iv_close:
                PublishPanelHelper.hidePanel(this, mPublishLayout, publishAnchorView);
                break;
            case R.id.publish_dynamic:
                publishByType(1);
                break;
            case R.id.publish_article:
                publishByType(2);
                break;
            case R.id.publish_short_video:
                publishByType(3);
                break;
            case R.id.publish_long_video:
                publishByType(4);
                break;
            case R.id.publish_live:
                publishByType(5);
                break;
        }
    }

    @Override
    public void apply(ImageView clickImageView) {
        // The stored view is reused later when the panel is hidden from a button, the back key or
        // the close icon.
        publishAnchorView = clickImageView;
        PublishPanelHelper.showPanel(MainActivity.this, mPublishLayout, clickImageView);
    }

    /**
     * Always hides the panel first, then sends guests to login. Types 1, 3 and 4 need a bound
     * phone. Type 2 needs certify type 1, 2 or 3, and anyone else goes to the auth screen. Type 5
     * goes straight ahead for anchors; other users are sent to auth with true for certify type 1
     * or false for the remaining cases, and get no screen when neither check matches.
     */
    public void publishByType(int type) {
        PublishPanelHelper.hidePanel(MainActivity.this, mPublishLayout, publishAnchorView);
        if (!UserSession.getInstance().isLoggedIn()) {
            ArmsUtils.startActivity(LoginActivity.class);
            return;
        }

        switch (type) {
            case 1:
                if (checkBindPhone()) {
                    EventReporter.trackEvent(MainActivity.this, TrackEvent.main_post_dyanmic);
                    // Types 1 and 4 request camera permissions and types 3 and 5 request media
                    // permissions. startPublish, a view-contract callback, takes the same type
                    // codes.
                    mPresenter.requestCameraPermissions(type);
                }
                break;
            case 2:
                if (UserSession.getInstance().getCertifyType() == 1 ||
                        UserSession.getInstance().getCertifyType() == 2 || UserSession.getInstance().getCertifyType() == 3) {
                    EventReporter.trackEvent(MainActivity.this, TrackEvent.main_post_article);
                    mPresenter.requestCameraPermissions(type);
                } else {
                    LiveAuthActivity.start(MainActivity.this, false);
                }
                break;
            case 3:
                if (checkBindPhone()) {
                    EventReporter.trackEvent(MainActivity.this, TrackEvent.main_post_small_video);
                    mPresenter.requestMediaPermissions(type);
                }
                break;
            case 4:
                if (checkBindPhone()) {
                    EventReporter.trackEvent(MainActivity.this, TrackEvent.main_post_long_video);
                    mPresenter.requestCameraPermissions(type);
                }
                break;
            case 5:
                if (UserSession.getInstance().user.getIs_anchor() == 1) {
                    EventReporter.trackEvent(MainActivity.this, TrackEvent.main_post_live);
                    mPresenter.requestMediaPermissions(type);
                } else {
                    if (UserSession.getInstance().getCertifyType() == 1) {
                        LiveAuthActivity.start(MainActivity.this, true);
                    } else if (UserSession.getInstance().user.getCertify_type() != 2 && UserSession.getInstance().getCertifyType() != 3) {
                        LiveAuthActivity.start(MainActivity.this, false);
                    }
                }
                break;
        }
    }

    /**
     * Opens the screen for a type code. Type 4 opens the presenter's picker instead of a screen.
     */
    @Override
    public void startPublish(int type) {
        switch (type) {
            case 1:
                ArmsUtils.startActivity(PostDynamicActivity.class);
                break;
            case 2:
                ArticleActivity.start(this);
                break;
            case 3:
                startActivity(new Intent(this, RecordSmallVideoActivity.class));
                break;
            case 4:
                mPresenter.openImagePicker(this);
                break;
            case 5:
                ArmsUtils.startActivity(OpenLiveActivity.class);
                break;
        }
    }

    /**
     * With a blank phone it shows the bind prompt and returns false at once, so the user must tap
     * publish again. The bind dialog writes the new number into the session user, so the next
     * check passes.
     */
    private boolean checkBindPhone() {
        if (StringUtils.isBlank(UserSession.getInstance().user.getCellphone())) {
            new MessageDialog(this)
                    .setTitle(getString(R.string.account_no_bind_phone))
                    .setMessage(getString(R.string.account_no_bind_phone1))
                    .setCancelButton(getString(R.string.action_cancel), null)
                    .setOkButton(getString(R.string.go_bind), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BindPhoneDialog dialog = new BindPhoneDialog(MainActivity.this);
                            dialog.setListener(phone -> UserSession.getInstance().user.setCellphone(phone));
                            dialog.show();
                        }
                    }).setContentBackgroundColor(getResources().getColor(R.color.black_50))
                    .show();
            return false;
        }
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoSetPermissionEvent(GoSetPermissionEvent event) {
        // Explains which permission is missing and offers a jump to this app's system settings
        // page.
        new MessageDialog(this)
                .setTitle(getString(R.string.permission_title))
                .setMessage(getString(R.string.permission_msg, event.getPermissionTitle()))
                .setCancelButton(getString(R.string.action_cancel), null)
                .setOkButton(getString(R.string.permission_request), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationUtils.getInstance().openAppSettings(getActivity());
                    }
                })
                .show();
    }

    /**
     * Steps run in order: an open pop is closed, full-screen video swallows the key, and only then
     * the double-press exit applies. Example: a press at 10000 ms with the last at 0 shows the
     * hint; a second press at 11500 ms (diff 1500) exits and reloads posts.
     */
    @Override
    public void onBackPressed() {
        if (mActivitiesPop.isShown()) {
            mActivitiesPop.dismiss();
            return;
        }
        if (VideoPlayManager.getInstance().isFullScreen()) {
            return;
        }

        long now = System.currentTimeMillis();
        long diff = now - lastBackPressTime;
        if (diff > 2000) {
            showMessage(getString(R.string.app_exit));
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
            PostManager.getInstance().loadPosts();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is passed on explicitly because getIntent() still returns the launch
        // intent unless setIntent is called.
        if (intent.getSerializableExtra("key_obj") != null) {
            new Handler().postDelayed(new MainActivityPushIntentRunnable(this, intent), 1000);
        }
    }

    /**
     * Both this and onLoginSuccessEvent receive LoginSuccessEvent. This one refreshes the user tab
     * title, and the other marks justLoggedIn for onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoUpdate(LoginSuccessEvent e) {
        updateMainTabTitle();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the tab so initData can restore the same fragment after recreation.
        outState.putInt(KEY_STATE_FRAGMENT_SHOW, selectedTabIndex);
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        justLoggedIn = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent e) {
        // Type 4: a publish screen handed its post to PostPublisher and closed; it is sent from here.
        if (e.getType() == 4) {
            PostPublisher.getInstance().publish(this, null);
        }
        // Type 0 with an article: the tag screen handed it over and closed; it is sent from here.
        if (e.getType() == 0 && e.getArticleBean() != null) {
            PublishManager.getInstance().saveArticleDraftEntity(this, e.getArticleBean());
        }
        // Type 5 with a video: the short-video editor handed it over and closed; it is sent from here.
        if (e.getType() == 5 && e.getVideoBean() != null) {
            PublishManager.getInstance().saveVideoPost(this, e.getVideoBean());
        }
        // After types 0, 4 or 5, the screen returns to home on the next resume if another tab is
        // open.
        if (e.getType() == 0 || e.getType() == 4 || e.getType() == 5) {
            if (tabAdapter.getCount() > 0 && selectedTabIndex != 0) {
                returnHomeOnResume = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent networkEvent) {
        // Any network change pauses the shared video player.
        VideoPlayManager.getInstance().pausePlayback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshClose(HomeRefreshCloseEvent e) {
        // Puts the icon back only when the spinner is currently showing in place of it.
        if (tabIcon != null && tabRefresh != null && !tabIcon.isShown() && tabRefresh.getVisibility() == View.VISIBLE) {
            tabRefresh.setVisibility(View.GONE);
            tabIcon.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rednotice(RedNoticeEvent e) {
        updateRedNotice();
    }

    /**
     * The user tab badge follows user_red and the news fragment's red dot follows follow_red; a
     * count above 0 shows the mark.
     */
    @Override
    public void updateRedNotice() {

        if (UserPreferences.getInstance().getRedNotice().getUser_red() > 0) {
            tabAdapter.getNumView(3).setVisibility(View.VISIBLE);
        } else {
            tabAdapter.getNumView(3).setVisibility(View.GONE);
        }
        if (UserPreferences.getInstance().getRedNotice().getFollow_red() > 0) {
            ((NewsFragment) fragments.get(0)).setRedDot(View.VISIBLE);
        } else {
            ((NewsFragment) fragments.get(0)).setRedDot(View.GONE);
        }
    }

    /**
     * Ignores messages the user sent. The user tab badge is hidden while the private message
     * screen is in front, when the event is marked gone, or when the peer equals
     * AppInitializer.extra, and it is shown for any other peer that is not the user's own uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMsgEvent(C2CMsgEvent event) {
        if (event.isSelf()) {
            return;
        }
        if ((AppManager.getAppManager().getCurrentActivity() != null &&
                AppManager.getAppManager().getCurrentActivity()
                        .getClass().equals(MyPrivateMsgActivity.class))
                || event.isGone()) {
            tabAdapter.getNumView(3).setVisibility(View.GONE);
            return;
        }
        if (event.getPeer().equals(AppInitializer.extra)) {
            tabAdapter.getNumView(3).setVisibility(View.GONE);
            return;
        }
        if (!event.getPeer().equals(UserSession.getInstance().getUid())) {
            tabAdapter.getNumView(3).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set by a login event and cleared in onResume once the red-packet follow-up has run.
     */
    private boolean justLoggedIn;

    /**
     * The red-packet pop wins when no update dialog is open, invites are on, and the stored "data"
     * timestamp is empty or expired; logged-in users get pop type 6, guests type 2. Otherwise a
     * banner whose id matches the stored activity_id gets only the small icon. With no stored id,
     * the full layer image loads and a view is reported; a different stored id shows nothing.
     */
    @Override
    public void showBannersAndRedPacket(BannerBean banner, RedPackageBean redPackage) {
        this.banner = banner;
        this.redPackage = redPackage;
        String data = SpUtils.getString(this, "data");
        if (!updateShowing && redPackage != null && redPackage.getIs_open_invite() == 1
                && (TextUtils.isEmpty(data) || TimeUtil.isExpired(Long.valueOf(data)))) {
            if (UserSession.getInstance().isLoggedIn()) {
                mActivitiesPop.switchType(6);
            } else {
                mActivitiesPop.switchType(2);
            }
        } else {
            if (banner == null) {
                return;
            }
            String activityId = SpUtils.getString(this, "activity_id");
            if (TextUtils.equals(activityId, banner.getId())) {
                ImageLoader2.getInstance().loadImage(this, banner.getSmall_image_url(), new MainActivityBitmapTarget(this));
                iv_small_activity.setOnClickListener(new MainBannerClickListener2(this, banner));
            } else if (!updateShowing && TextUtils.isEmpty(activityId)) {
                if (!StringUtils.isBlank(banner.getId())) {
                    QuickApi.ins().adViewClick(Integer.parseInt(banner.getId()), AdStatistics.app_home_layer.name(), "view", "indexAdt", null);
                }
                ImageLoader2.getInstance().loadImage(this, banner.getImage_url(), new MainBannerBitmapTarget(this, banner));
            }
        }
    }

    /**
     * Gives the center tab a fifth of the screen width, for example 216 px on a 1080 px screen. It
     * loads the banner into iv_huodong and tags it with the id that onResume reports.
     */
    @Override
    public void showBanners(BannerBean bean) {
        if (bean == null || StringUtils.isBlank(bean.getId())) {
            return;
        }
        centerView = LayoutInflater.from(this).inflate(R.layout.cell_main_center_view, tab_view, false);
        centerView.getLayoutParams().width = (int) DeviceUtils.getScreenWidth(this) / 5;
        tab_view.setCenterView(centerView);
        ImageLoader2.getInstance().loadInto(this, bean.getImage_url(), iv_huodong);
        if (!StringUtils.isBlank(bean.getId())) {
            QuickApi.ins().adViewClick(Integer.parseInt(bean.getId()), AdStatistics.app_qishi_guide.name(), "view", "indexAdt", null);
        }
        iv_huodong.setVisibility(View.VISIBLE);
        iv_huodong.setTag(R.id.iv_huodong, bean.getId()); // Glide keeps its request in the view's plain tag
        iv_huodong.setOnClickListener(new MainBannerClickListener(this, bean));
    }

    public void showUpdateDialog(UpdateBean bean) {
        // Skips beans with no download URL, the version equal to the hard-coded version string,
        // and a version the user stored as "not_update".
        if (bean == null || bean.getVersion() == null || StringUtils.isBlank(bean.getVersion().getUrl())
                || "2.0.3".equals(bean.getVersion().getVer())) {
            return;
        }
        if (!StringUtils.isBlank(SpUtils.getString(MainActivity.this, "not_update"))
                && SpUtils.getString(MainActivity.this, "not_update").equals(bean.getVersion().getVer())) {
            return;
        }
        // Clears the HTTP cache directory before the dialog opens.
        updateShowing = true;
        FileUtils.clearDir(AppInitializer.httpDir);
        UpdateDialog dialog = new UpdateDialog(this);
        dialog.bindVersion(bean.getVersion());
        dialog.show();
        dialog.setListener(new MainUpdateDialogListener(this));
    }

    /**
     * Type 1 stores the banner id, so later calls to showBannersAndRedPacket show only the small
     * icon. Other types drop the red packet.
     */
    @Override
    public void onClose(int type) {
        if (type == 1) {
            SpUtils.putString(this, "activity_id", banner.getId());
            banner = null;
        } else {
            redPackage = null;
        }
    }

    /**
     * Moves through the pop's steps. Type 2 goes to step 3 when the newbie reward is 0, or to step
     * 4 showing the amount (for example "5"). In steps 3 and 5 the flag chooses between sharing
     * and the invite page, and in step 4 between login and sharing; step 6 always shares.
     */
    @Override
    public void onConfirm(boolean isAttention, int type) {
        if (type == 2) {
            if (redPackage.getNewbie_user_reward() == 0) {
                mActivitiesPop.switchType(3);
            } else {
                mActivitiesPop.setMoneyText(String.valueOf(redPackage.getNewbie_user_reward())).switchType(4);
            }
        } else if (type == 3) {
            if (isAttention) {
                shareRedPackage();
            } else {
                mActivitiesPop.dismiss();
                GeneralWebActivity.start(MainActivity.this, "天天领现金", AppConstants.INVITE_URL);
            }
        } else if (type == 4) {
            if (isAttention) {
                LoginActivity.start(this);
            } else {
                shareRedPackage();
            }
        } else if (type == 5) {
            if (isAttention) {
                shareRedPackage();
            } else {
                mActivitiesPop.dismiss();
                GeneralWebActivity.start(MainActivity.this, "天天领现金", AppConstants.INVITE_URL);
            }
        } else if (type == 6) {
            shareRedPackage();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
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
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * 选择视频
     */
    private static final int REQUEST_CODE_MATISSE = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded before the result check, so share callbacks also receive cancelled results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_MATISSE:
                //需要跳转预处理界面
                List<String> paths = Matisse.obtainPathResult(data);
                // Only the first picked path is used. A missing file or a damaged video stops here
                // with a toast, before the trim screen opens.
                String videoPath = paths.get(0);
                Intent intent = new Intent(this, VideoTrimActivity.class);
                if (!new File(videoPath).exists()) {
                    ToastUtil.showCenterToast(getString(R.string.record_file_not_exist));
                    return;
                }
                if (FileUtils.isVideoDamaged(videoPath)) {
                    ToastUtil.showCenterToast(getString(R.string.record_file_damage));
                    return;
                }

                intent.putExtra("path", videoPath);
                intent.putExtra("videotype", "long");
                startActivity(intent);
                break;
            case REQUEST_CODE_UNKNOWN_SOURCE:
                // Coming back from the install-source settings retries the install with the saved
                // apkPath.
                installApk(apkPath);
                break;
            // 扫码登录
            case 10001:
                // The scan result must start with a fixed login prefix. The rest after the prefix
                // is the code; anything else is logged and a toast is shown.
                String qrcode = data.getStringExtra(CaptureActivity.KEY_DATA);
                if (!TextUtils.isEmpty(qrcode) && qrcode.startsWith("http://www.qrlogin.example/")) {
                    loginByQrcode(qrcode.replace("http://www.qrlogin.example/", ""));
                } else {
                    Logger.error("qrcode result = " + qrcode);
                    ToastUtil.showBottomToast(getString(R.string.qrcode_login_error));
                }
                break;
        }
    }

    private void loginByQrcode(String qrcode) {
        // An empty code, for example a scan of the bare prefix, sends no request.
        if (TextUtils.isEmpty(qrcode)) {
            return;
        }
        QuickApi.ins().qrcodeLogin(this, 1, qrcode, new LoginQrcodeResponseListener(this, qrcode));
    }

    /**
     * 未知来源设置，8.0以上
     */
    private static final int REQUEST_CODE_UNKNOWN_SOURCE = 200;
    /**
     * The APK path kept so the install can be retried after the user returns from the
     * install-source settings.
     */
    String apkPath;

    /**
     * Opens this app's own install-source setting, which exists only on API 26 and later. The
     * result arrives under REQUEST_CODE_UNKNOWN_SOURCE.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    final void openUnknownSourceSettings() {
        Uri packageURI = Uri.parse("package:" + this.getPackageName());
        startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI), REQUEST_CODE_UNKNOWN_SOURCE);
    }

    final void installApk(String path) {
        if (StringUtils.isBlank(path)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From API 24 on, a file URI passed to another app throws FileUriExposedException. The APK
        // is shared through the FileProvider with the package name as authority, and the installer
        // gets read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(this, "com.evtezo.djm", new File(path));
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(new File(path)),
                    "application/vnd.android.package-archive");
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Fades a tab title between the normal and selected colors over 100 steps. The offset runs
     * from 0 to 1 and is scaled to a step, so 0.5 gives step 50, halfway between the two colors.
     */
    class TabColorTransition implements Indicator.OnTransitionListener {
        int normalColor = ContextCompat.getColor(getApplicationContext(), R.color.main_tab_text_nor_color);
        int titleColor = ContextCompat.getColor(getApplicationContext(), R.color.def_title_color);
        ColorGradient colorGradient = new ColorGradient(normalColor, titleColor, 100);

        @Override
        public void onTransition(View view, int position, float offset) {
            TextView textView = (TextView) view.findViewById(R.id.tv_tab_title);
            if (colorGradient != null) {
                textView.setTextColor(colorGradient.getColor((int) (offset * 100)));
            }
        }
    }

    private void showPrivacyDialog() {
        // The default is true when nothing is stored, so the dialog appears unless the key was
        // saved as false.
        boolean agree = StorageCache.getInstance().getBooleanOrDefault("USER_PRIVACY", true);
        if (agree) {
            privacyDialog = PrivacyDialog.showPrivacyDialog(this, false, new MainActivityPrivacyDialogListener(this));
        }
    }

    /**
     * Holds the dialog that showPrivacyDialog opened, or null when the stored choice kept it from
     * showing.
     */
    AlertDialog privacyDialog;

}
