package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.PersonalHomePageComponentImpl;
import com.evtezo.djm.mvp.contract.UserContract;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.presenter.PersonalHomePagePresenter;
import com.evtezo.djm.mvp.ui.fragment.PersonalHomePageItemFragment;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.ui.adapter.FragmentListPagerAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页: a user's profile header and the tabs of their posts. A blank user id shows the
 * logged-in user's own page.
 */
public class PersonalHomePageActivity extends BaseActivity<PersonalHomePagePresenter> implements UserContract.View2 {

    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_vlogo)
    ImageView ivVlogo;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_follow_count)
    TextView tvFollowCount;
    @BindView(R.id.tv_praise_count)
    TextView tvPraiseCount;
    @BindView(R.id.btn_follow)
    FollowButton btn_follow;
    @BindView(R.id.tv_certification)
    TextView tvCertification;
    @BindView(R.id.tv_user_edit)
    TextView tvUserEdit;
    @BindView(R.id.tv_cancle_black)
    TextView tvCancleBlack;
    @BindView(R.id.tv_private_msg)
    TextView tvPrivateMsg;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    String userId;
    UserBean userBean;
    private boolean scrolled;

    public static void startPage(Context context, String userId) {
        startPageScrolled(context, userId, false);
    }

    /**
     * Same as startPage: the header opens expanded.
     */
    public static void start(Context context, String userId) {
        startPage(context, userId);
    }

    /**
     * Opens the page with the header already collapsed when scrolled is true, so the posts show
     * first.
     */
    public static void startPageScrolled(Context context, String userId, boolean scrolled) {
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("scrolled", scrolled);
        // A context that is not an activity, such as the application, needs NEW_TASK to start an
        // activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonalHomePageComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        userId = getIntent().getStringExtra("user_id");
        scrolled = getIntent().getBooleanExtra("scrolled", false);
        if (StringUtils.isBlank(userId)) {
            userId = UserSession.getInstance().getUid();
        }
        appBar.addOnOffsetChangedListener(new PersonalHomeOffsetListener(this));
        btn_follow.setOnFollowStateListener(new PersonalHomeFollowListener(this));

        String[] titles = getResources().getStringArray(R.array.personal_tab_titles);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // One page per tab title, so the tab count always equals the fragment count.
            fragments.add(PersonalHomePageItemFragment.newInstance(userId, i, true));
        }
        // A limit of titles.length - 1 keeps every page alive; with 3 tabs the limit is 2.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        viewPager.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            // The texts are set after setupWithViewPager, because that call rebuilds the tabs from
            // the adapter and would replace earlier texts.
            tabLayout.getTabAt(i).setText(titles[i]);
        }
        if (scrolled) {
            // Collapsed without animation, so the header is never seen expanded first.
            appBar.setExpanded(false, false);
        }
        // showUser fills the header once the profile arrives.
        mPresenter.requestProfile(userId);
    }

    private boolean isSelf() {
        // A logged-out viewer is never the owner, even on a page whose blank id fell back to
        // getUid.
        return UserSession.getInstance().isLoggedIn() && TextUtils.equals(userId, UserSession.getInstance().getUid());
    }

    /**
     * The nick shows in the title bar only while the header is collapsed.
     */
    void updateTitleBar(boolean collapsed) {
        rlTitleBar.setBackgroundColor(collapsed ? Color.WHITE : Color.TRANSPARENT);
        // Until the profile loads the title stays empty.
        tvTitle.setText(collapsed && userBean != null ? userBean.getUser_nick() : "");
    }

    @OnClick({R.id.iv_back, R.id.iv_more, R.id.tv_user_edit, R.id.tv_certification, R.id.tv_cancle_black,
            R.id.ll_fans, R.id.ll_follow, R.id.tv_private_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_more:
                // The more button does nothing until the profile has loaded.
                if (userBean == null) return;
                SharePopup popup = new SharePopup(this)
                        .setShareBean(ShareBean.ins().getHomePageShareBean(userBean))
                        .setItem(userId, 319)
                        .setBlacked(userBean.getIs_black() == 1);
                popup.setDislikeListener(code -> mPresenter.requestProfile(userId)); // blocked or let again: the page shows it
                popup.show();
                break;
            case R.id.tv_user_edit:
                ArmsUtils.startActivity(UserEditActivity.class);
                break;
            case R.id.tv_certification:
                AuthActivity.start(this);
                break;
            case R.id.tv_cancle_black:
                QuickApi.ins().onCancelBlack(this, userId, new PersonalHomeResponseListener(this));
                break;
            case R.id.ll_fans:
                // 1 opens the fans list and 0 the follow list; one's own lists are opened without
                // a uid.
                if (isSelf()) {
                    FollowFansActivity.start(this, 1);
                } else {
                    FollowFansActivity.startWithUid(this, 1, userId);
                }
                break;
            case R.id.ll_follow:
                if (isSelf()) {
                    FollowFansActivity.start(this, 0);
                } else {
                    FollowFansActivity.startWithUid(this, 0, userId);
                }
                break;
            case R.id.tv_private_msg:
                // Messaging needs a login; otherwise the login screen opens and nothing else
                // happens.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                // The chat opens only after the profile has loaded.
                if (userBean != null) {
                    ChatSingleActivity.startWithUser(this, userBean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showUser(UserBean user) {
        // Stored first, so the title bar and the more button see the new profile.
        userBean = user;
        ImageLoader2.getInstance().loadImage(this, user.getAvatar(), ivAvatar);
        // 1 marks a certified user; any other value hides the badge.
        if (user.getUser_is_v() == 1) {
            ivVlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(user.getCertify_type(), ivVlogo, true);
        } else {
            ivVlogo.setVisibility(View.GONE);
        }
        tvNick.setText(user.getUser_nick());
        tvIntroduce.setText(user.getIntroduce());
        tvFansCount.setText(String.valueOf(user.getFans_count()));
        tvFollowCount.setText(String.valueOf(user.getFocus_count()));
        tvPraiseCount.setText(String.valueOf(user.getBepraised_count()));
        if (isSelf()) {
            // One's own page: edit, and the certification entry while not yet certified.
            btn_follow.setVisibility(View.GONE);
            tvPrivateMsg.setVisibility(View.GONE);
            tvCancleBlack.setVisibility(View.GONE);
            tvUserEdit.setVisibility(View.VISIBLE);
            tvCertification.setVisibility(user.getUser_is_v() == 1 ? View.GONE : View.VISIBLE);
        } else {
            tvUserEdit.setVisibility(View.GONE);
            tvCertification.setVisibility(View.GONE);
            tvPrivateMsg.setVisibility(View.VISIBLE);
            // A blocked user shows the cancel-block button in place of follow.
            boolean black = user.getIs_black() == 1;
            tvCancleBlack.setVisibility(black ? View.VISIBLE : View.GONE);
            btn_follow.setVisibility(black ? View.GONE : View.VISIBLE);
            btn_follow.setUserId(userId)
                    .setBlacklisted(black)
                    .setFollowing(user.getIs_follow() == 1);
        }
    }

    @Override
    public void showResult(boolean success, String msg) {
        if (!StringUtils.isBlank(msg)) {
            ToastUtil.showBottomToast(msg);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null despite the annotation.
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
}
