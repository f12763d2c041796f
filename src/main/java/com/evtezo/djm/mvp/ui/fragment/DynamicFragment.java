/*
 * Hosts the feed section: a tab indicator over a view pager whose only page is a
 * DynamicFollowFragment created with the tag "index". initData builds the pager, the tab styling
 * and the indicator bar, and attaches a MainTabAdapter2 that is created once on the child fragment
 * manager. The host activity must implement ImageViewConsumer, which is checked in onAttach,
 * because the publish button hands its image view to it. The search button opens the search screen
 * and logs an analytics event. A RedNoticeFeedEvent hides the red dot on the second tab.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.event.RedNoticeFeedEvent;
import com.evtezo.djm.di.component.DaggerDynamicComponent;
import com.evtezo.djm.di.module.DynamicModule;
import com.evtezo.djm.mvp.contract.DynamicContract;
import com.evtezo.djm.mvp.presenter.DynamicPresenter;
import com.evtezo.djm.mvp.ui.activity.SearchActivity;
import com.evtezo.djm.ui.adapter.MainTabAdapter2;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.ui.widget.ImageViewConsumer;
import com.evtezo.djm.ui.widget.TabTextGradientListener;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态
 */
public class DynamicFragment extends BaseFragment<DynamicPresenter> implements DynamicContract.View {
    /**
     * Child pages are filled only while the list is empty, so running initData again does not add
     * duplicates.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * The number of titles sets the number of tabs. With one title, the index-1 operations below
     * have no second tab to act on.
     */
    String[] titles = new String[]{"动态"};

    @BindView(R.id.tab_view)
    FixedIndicatorView tabView;
    @BindView(R.id.vp_dynamic)
    SViewPager vp_dynamic;
    @BindView(R.id.iv_publish)
    ImageView mIvPublish;

    private ImageViewConsumer publishListener;

    private MainTabAdapter2 tabAdapter;
    private boolean dataPending;
    private IndicatorViewPager indicatorViewPager;

    public DynamicFragment() {
    }

    public static DynamicFragment newInstance() {
        DynamicFragment fragment = new DynamicFragment();
        return fragment;
    }


    /**
     * Index 1 is the second tab. The length guard turns this into a no-op while there is only one
     * title.
     */
    private void setRedDotVisibility(int visibility) {
        if (tabAdapter != null && titles.length > 1) {
            tabAdapter.getRedDot(1).setVisibility(visibility);
        }
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDynamicComponent
                .builder()
                .appComponent(appComponent)
                .dynamicModule(new DynamicModule(this))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (fragments.isEmpty()) {
            fragments.add(DynamicFollowFragment.newInstance("index"));
        }
        vp_dynamic.setCanScroll(true);
        indicatorViewPager = new IndicatorViewPager(tabView, vp_dynamic);
        tabView.setOnTransitionListener(new TabTextGradientListener(getActivity())
                .setValueFromRes(getActivity(), R.color.def_title_color, R.color.def_disable_color, R.dimen.text_size_1, R.dimen.text_size_2));
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(getActivity(), R.layout.view_tab_indicator));
        indicatorViewPager.setOnIndicatorPageChangeListener(new DynamicPageChangeListener(this));
        // A new IndicatorViewPager is built each time initData runs, so an adapter kept from an
        // earlier view is attached to it again here.
        if (tabAdapter != null) {
            indicatorViewPager.setAdapter(tabAdapter);
        }
        setupTabAdapter();
    }

    /**
     * Returns when the fragment is not attached. The adapter is created only once, on the child
     * fragment manager, so the pages belong to this fragment. Both initData and setData call it.
     */
    private void setupTabAdapter() {
        if (getContext() == null) {
            return;
        }
        dataPending = false;
        if (tabAdapter == null) {
            tabAdapter = new MainTabAdapter2(getActivity(), getChildFragmentManager(), titles, fragments);
            indicatorViewPager.setAdapter(tabAdapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host does not implement ImageViewConsumer, because a publish click
        // would otherwise have no receiver.
        if (!(context instanceof ImageViewConsumer)) {
            throw new RuntimeException(context.toString()
                    + " must implement PublishClickListener");
        }
        publishListener = (ImageViewConsumer) context;
    }

    @OnClick({R.id.iv_publish, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_publish://发布
                // The host gets the publish ImageView itself and decides what the click does.
                publishListener.apply(mIvPublish);
                break;
            case R.id.iv_search:// 搜索
                // Taps that come too close together are ignored, before the analytics event is
                // logged and the search screen opens.
                if (ClickDebouncer.isFastClick()) {
                    return;
                }
                EventReporter.trackEventWithParam(getActivity(), TrackEvent.search_click, "clickfrom", "小剧场");
                SearchActivity.start(getActivity());
                break;
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Moves to the pager's second page only after the adapter exists.
     */
    public void selectDynamicTab() {
        if (tabAdapter != null) {
            vp_dynamic.setCurrentItem(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rednoticefollow(RedNoticeFeedEvent event) {
        setRedDotVisibility(View.GONE);
    }

    @Override
    public void setData(@Nullable Object data) {
        setupTabAdapter();
    }

    @Override
    public void killMyself() {

    }

}
