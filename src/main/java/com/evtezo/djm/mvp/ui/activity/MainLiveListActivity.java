/*
 * Shows live listings split into tabs. initData styles the header, prepares an empty fragment list
 * and the tab indicator, then asks the presenter for tags. The presenter answers through showTags,
 * which creates one list fragment per tag and hands the titles and fragments to a TabPagerAdapter
 * on the indicator pager. Loading, navigation and closing fall back to the HomeTagView interface
 * defaults, while messages go to a bottom toast.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerMainLiveListComponent;
import com.evtezo.djm.mvp.contract.HomeTagContract;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.presenter.MainLiveListPresenter;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.mvp.ui.fragment.MainLiveListFragment;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

public class MainLiveListActivity extends BaseActivity<MainLiveListPresenter> implements HomeTagContract.HomeTagView {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.v_botton)
    View vBotton;
    @BindView(R.id.view_tab)
    ScrollIndicatorView viewTab;
    @BindView(R.id.vp_live)
    ViewPager vpLive;
    private IndicatorViewPager indicatorPager;
    private  List<Fragment> fragments;
    String [] tabTitles;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rl_base_title)
    RelativeLayout rlBaseTitle;
    /**
     * Returns the layout resource this screen is built from.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main_live_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.applyFullScreenView(this,ivStatus);
        // On notched screens the status placeholder is sized to the status bar height so the
        // header starts below the cutout.
        if ( ScreenUtils.hasNotch(this)){

            ivStatus.getLayoutParams().height= ScreenUtils.getStatusBarHeight(this);
        }
        rlBaseTitle.setBackgroundResource(R.drawable.bg_main_head);
        tvTitle.setTextColor(Color.WHITE);
        icBack.setImageResource(R.drawable.ic_back_white);
        ivShareIcon.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.main_live));

        // Created here, before loadTags, because showTags appends one fragment per tag to this
        // list.
        fragments = new ArrayList<>();
        // Links the scrolling tab strip to the pager so swipes and tab taps stay in step; the
        // LayoutBar draws the selection indicator from view_tab_indicator.
        indicatorPager = new IndicatorViewPager(viewTab, vpLive);
        LayoutBar bar = new LayoutBar(this, R.layout.view_tab_indicator);
        // Tab text moves between the selected and normal colours and sizes as pages slide.
        viewTab.setOnTransitionListener(
                new OnTransitionTextListener()
                        .setValueFromRes(this, R.color.tab_text_sel_color,
                                R.color.tab_text_nor_color,
                                R.dimen.tab_text_sel_size,
                                R.dimen.tab_text_nor_size));
        indicatorPager.setIndicatorScrollBar(bar);
        // Without a presenter no tags are requested and the pager never gets an adapter.
        if (mPresenter != null) {

            mPresenter.loadTags();
        }
    }
    @Override
    public void showTags(HomeCategoryEntry entry) {

        // Titles and fragments are filled in the same loop so index i of each belongs to tag i;
        // with three tags there are three titles and three fragments, each fragment keyed by its
        // tag's key.
        tabTitles = new String[entry.getTags().size()];
        for (int i = 0; i < entry.getTags().size(); i++) {
            fragments.add(MainLiveListFragment.newInstance(entry.getTags().get(i).getKey()));
            tabTitles[i] =entry.getTags().get(i).getName();
        }

        TabPagerAdapter adapter = new TabPagerAdapter(MainLiveListActivity.this, getSupportFragmentManager(), tabTitles, fragments);
        indicatorPager.setAdapter(adapter);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainLiveListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Loading, launching and finishing defer to the HomeTagView default implementations.
     */
    @Override
    public void showLoading() {
        HomeTagContract.HomeTagView.super.showLoading();

    }

    @Override
    public void hideLoading() {
        HomeTagContract.HomeTagView.super.hideLoading();

    }

    @Override
    public void showMessage(@NonNull String message) {

        // Presenter messages appear as a toast at the bottom of the screen.
        ToastUtil.showBottomToast( message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        HomeTagContract.HomeTagView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeTagContract.HomeTagView.super.killMyself();

    }


    /**
     * The back icon closes the screen; the generated binding routes it here through a debounced
     * listener.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showHomeList(List<HomeBean> result) {

    }
}
