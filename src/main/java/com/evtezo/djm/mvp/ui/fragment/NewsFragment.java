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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.event.HomeDataRefreshEvent;
import com.evtezo.djm.di.component.DaggerNewsComponent;
import com.evtezo.djm.di.module.NewsModule;
import com.evtezo.djm.mvp.contract.SearchContract;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.KeywordBean;
import com.evtezo.djm.mvp.presenter.NewsPresenter;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.mvp.ui.activity.SearchActivity;
import com.evtezo.djm.ui.adapter.MainTabPagerAdapter;
import com.evtezo.djm.ui.widget.ImageViewConsumer;
import com.evtezo.djm.ui.widget.TabTextGradientListener;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;
import com.skateboard.zxinglib.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页: 顶部搜索栏、扫码和发布, 下面是按栏目分页的信息流, 每个栏目一个 NewsItemFragment
 */
public class NewsFragment extends BaseFragment<NewsPresenter> implements SearchContract.SearchView {
    @BindView(R.id.news_indicator)
    ScrollIndicatorView indicator;
    @BindView(R.id.vp_news)
    SViewPager vp_news;
    @BindView(R.id.iv_publish)
    ImageView mIvPublish;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    List<Fragment> pages = new ArrayList<>();
    private List<CategoryBean> categories = new ArrayList<>();
    int currentPosition;
    LoadingHelper loadHelper;
    private MainTabPagerAdapter tabAdapter;
    private IndicatorViewPager indicatorViewPager;
    private ImageViewConsumer publishListener;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewsComponent
                .builder()
                .appComponent(appComponent)
                .newsModule(new NewsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading, empty and error states replace the pager until showContent is called.
        loadHelper = new LoadingHelper(getActivity(), vp_news);
        loadHelper.setOnRetryClickListener(new NewsRetryClickListener(this));
        indicatorViewPager = new IndicatorViewPager(indicator, vp_news);
        indicator.setOnTransitionListener(new TabTextGradientListener(getActivity()));
        // Loading stays up until categories arrive; keywords are requested in parallel and do not
        // affect it.
        loadHelper.showLoading();
        mPresenter.loadHomeCategory();
        mPresenter.loadSearchKeywords();
    }

    /**
     * 栏目到达后为每个栏目建一页
     */
    @Override
    public void showCategories(List<CategoryBean> data) {
        // A null or empty reply shows the empty state and leaves any earlier pages in place.
        if (data == null || data.size() == 0) {
            showEmptyView();
            return;
        }
        loadHelper.showContent();
        // Categories and pages are rebuilt together in the same order, so page i always belongs to
        // category i; the indicator and adapter index both lists.
        categories.clear();
        categories.addAll(data);
        pages.clear();
        for (CategoryBean category : categories) {
            pages.add(NewsItemFragment.newInstance(category));
        }
        vp_news.setCanScroll(true);
        // One page on each side of the current one is kept alive.
        vp_news.setOffscreenPageLimit(1);
        indicatorViewPager.setIndicatorScrollBar(new NewsCategoryLayoutBar(this, getActivity(), R.layout.view_news_indicator, categories));
        indicatorViewPager.setOnIndicatorPageChangeListener(new NewsChannelPageChangeListener(this, categories));
        indicator.setOnIndicatorItemClickListener(new NewsChannelItemClickListener(this, categories));
        // The child fragment manager is used because the pages are nested inside this fragment.
        tabAdapter = new MainTabPagerAdapter(getActivity(), getChildFragmentManager(), categories, pages);
        indicatorViewPager.setAdapter(tabAdapter);
    }

    /**
     * 搜索栏显示第一个热词, 热词表交给 MainActivity 供搜索页使用
     */
    @Override
    public void showKeywords(List<KeywordBean> data) {
        // Only a MainActivity host receives the keyword list.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).keywords = data;
        }
        // The first keyword becomes the search hint, so this needs a non-empty list.
        tvSearch.setText(data.get(0).getTitle());
    }

    /**
     * 相机权限已获得: 打开扫码(结果由 MainActivity 按 10001 处理)
     */
    @Override
    public void clearHistory() {
        // Started from the activity rather than the fragment, so request code 10001 arrives in
        // MainActivity's onActivityResult.
        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 10001);
    }

    @Override
    public void hideSearchLoading() {
        loadHelper.showContent();
    }

    @Override
    public void showEmptyView() {
        loadHelper.showEmpty();
    }

    @Override
    public void showErrorView() {
        loadHelper.showError();
    }

    /**
     * 首页 tab 再次点击时能否刷新: 栏目页已建好才行
     */
    public boolean canRefresh() {
        // False until categories arrive: pages is empty then, and currentPosition must index an
        // existing page.
        return pages != null && pages.size() > currentPosition;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHome(HomeDataRefreshEvent event) {
        if (canRefresh()) {
            ((NewsItemFragment) pages.get(currentPosition)).openItemDetail();
        }
    }

    public void setRedDot(int visibility) {
        // Only the first tab has a red dot; before the adapter exists, the call does nothing.
        if (tabAdapter != null && tabAdapter.getRedDotView(0) != null) {
            tabAdapter.getRedDotView(0).setVisibility(visibility);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ImageViewConsumer. Attaching anywhere else throws at once
        // instead of failing on the first publish tap.
        if (!(context instanceof ImageViewConsumer)) {
            throw new RuntimeException(context.toString()
                    + " must implement PublishClickListener");
        }
        publishListener = (ImageViewConsumer) context;
    }

    @OnClick({R.id.iv_publish, R.id.tv_search, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_publish:
                publishListener.apply(mIvPublish);
                break;
            case R.id.tv_search:
                // Fast repeated taps are dropped, so one tap opens one search screen and reports
                // one event.
                if (ClickDebouncer.isFastClick()) {
                    return;
                }
                EventReporter.trackEventWithParam(getActivity(), TrackEvent.search_click, "clickfrom", "首页");
                // The current hint text is handed to the search screen.
                SearchActivity.start(getActivity(), tvSearch.getText().toString());
                break;
            case R.id.iv_scan:
                EventReporter.trackEvent(getActivity(), TrackEvent.scan_click);
                // The presenter handles the camera permission; clearHistory is called once it is
                // granted.
                mPresenter.launchCamera(getActivity());
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
