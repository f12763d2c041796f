/*
 * Shows a two-tab pager of a user's follow list and fans list. initData reads the "position" and
 * "key_uid" extras written by the static start helpers. It then builds a FollowFansFragment for
 * type 0 and type 1 with that uid. It picks one of two tab title arrays depending on whether the
 * page belongs to the signed-in user, connects the indicator bar to the pager and opens the
 * requested tab. The remaining view-contract methods only show a snackbar, start an intent or
 * finish the screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.di.component.DaggerFollowFansActivityComponent;
import com.evtezo.djm.mvp.contract.ReservedContract2;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.presenter.FollowFansActivityPresenter;
import com.evtezo.djm.mvp.ui.fragment.FollowFansFragment;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注和粉丝列表页
 */
public class FollowFansActivity extends BaseActivity<FollowFansActivityPresenter> implements ReservedContract2.View2 {

    @BindView(R.id.tab_view)
    FixedIndicatorView tabView;
    @BindView(R.id.vp_follow_fans)
    SViewPager vpFollowFans;
    /**
     * Tab titles used when the page is the signed-in user's own.
     */
    @BindArray(R.array.follow_fans_tab)
    String[] tabTitles;
    /**
     * Tab titles used when the page belongs to another user.
     */
    @BindArray(R.array.follow_ta_fans_tab)
    String[] tabTitleTA;
    private String userId;

    /**
     * The index order must match the tab title order: 0 is the first tab and 1 the second.
     */
    List<Fragment> fragments = new ArrayList<>();
    private int startPosition;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Falls back to tab 0 when the caller passed no position.
        startPosition = getIntent().getIntExtra("position", 0);
        // Null when the activity was started through start(), which writes no key_uid.
        userId = getIntent().getStringExtra("key_uid");
        fragments.add(FollowFansFragment.newInstance(0, userId));
        fragments.add(FollowFansFragment.newInstance(1, userId));
        // 是否为自己
        boolean isMyself = StringUtils.isBlank(userId)
                || UserSession.getInstance().getUid().equals(userId);
        // Lets the user swipe between the two lists as well as tapping the tabs.
        vpFollowFans.setCanScroll(true);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tabView, vpFollowFans);
        tabView.setSplitMethod(2);
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.view_tab_indicator));
        // The adapter pairs the chosen titles with the two fragments by index.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this,
                getSupportFragmentManager(), isMyself ? tabTitles : tabTitleTA, fragments);
        // Tab text moves between the selected and normal colour and size taken from resources as
        // the pager scrolls.
        tabView.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(this,
                R.color.tab_text_sel_color, R.color.tab_text_nor_color,
                R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_size));
        // The adapter is set before setCurrentItem so that the requested page exists when the
        // pager moves to it.
        indicatorViewPager.setAdapter(tabPagerAdapter);
        vpFollowFans.setCurrentItem(startPosition);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow_fans;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFollowFansActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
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

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Opens the page for a given uid. Passing the signed-in user's uid gives the same titles as
     * start().
     */
    public static void startWithUid(Context context, int position, String uid) {
        Intent intent = new Intent(context, FollowFansActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("key_uid", uid);
        context.startActivity(intent);
    }

    /**
     * Opens the page without a uid, which initData treats as the signed-in user's own page.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, FollowFansActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
