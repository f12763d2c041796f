/*
 * Search screen. Before a search, it shows hot keywords and history in a scroll view. A search
 * swaps that for a tabbed pager of seven result fragments, saves the query to the user's history,
 * and schedules the current page after a delay. Dagger supplies the presenter, whose hot keywords
 * arrive in showKeywords and are also posted on the event bus. resultFragment tracks the visible
 * page: switching tabs clears the old page and schedules the new one. While the keyboard is up, a
 * touch outside the input hides it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.SearchKeywordEvent;
import com.evtezo.djm.app.event.VideoFullScreenEvent;
import com.evtezo.djm.di.component.DaggerSearchComponent;
import com.evtezo.djm.di.module.SearchModule;
import com.evtezo.djm.mvp.contract.SearchKeywordContract;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.mvp.model.entry.KeywordBean;
import com.evtezo.djm.mvp.presenter.SearchPresenter;
import com.evtezo.djm.ui.adapter.SearchTabAdapter;
import com.evtezo.djm.mvp.ui.fragment.SearchResultFragment;
import com.evtezo.djm.mvp.ui.view.SearchHistoryView;
import com.evtezo.djm.mvp.ui.view.SearchHotView;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.viewpager.SViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchKeywordContract.View2, ViewPager.OnPageChangeListener, SoftKeyboardHelper.KeyboardListener {


    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ib_clear)
    ImageButton ibClear;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.hot_view)
    SearchHotView hotView;
    @BindView(R.id.history_view)
    SearchHistoryView historyView;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tab_view)
    ScrollIndicatorView tabView;
    @BindView(R.id.vp_search)
    SViewPager vpSearch;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindArray(R.array.search_tab_titles)
    String[] tabTitles;
    /**
     * Query of the latest search. performSearch sets it and the clear button empties it.
     */
    String searchText;
    List<Fragment> fragments;
    /**
     * Keyword from the launch intent. It is shown only as the input hint, and performSearch uses
     * it when the input is left empty.
     */
    private String pendingKeyword; // 待搜索关键词

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, SearchActivity.class);
        // The key "keyword" must match the one initData reads back.
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, with this activity as the view for SearchModule. It must be set
        // before initData calls loadSearchKeywords.
        DaggerSearchComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    /**
     * Updated by the SoftKeyboardHelper callbacks attached in initData, and read by
     * dispatchTouchEvent.
     */
    private boolean keyboardVisible = false;

    @Override
    public void onKeyboardShown(int i) {
        keyboardVisible = true;
    }

    @Override
    public void onKeyboardHidden() {
        keyboardVisible = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 键盘弹出时点击输入框以外区域收起键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is checked, so each tap hides the keyboard once. The event still
            // goes to super, so the tapped view receives it too.
            if (keyboardVisible && !AndroidUtils.isTouchInView(ev, etInput)) {
                KeyboardUtils.hideSoftInput(etInput);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
        SoftKeyboardHelper.attach(SearchActivity.this, this);

        // Starts in the pre-search state, with suggestions shown and results hidden.
        scrollView.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);

        pendingKeyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(pendingKeyword)) {
            // Set as a hint rather than text, so the input stays empty and performSearch falls
            // back to pendingKeyword.
            etInput.setHint(pendingKeyword);
        }

        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // One fragment per tab index, 0 to 6. A page's position in this list is the index
        // onPageSelected uses to look it up.
        fragments.add(SearchResultFragment.newInstance(0));
        fragments.add(SearchResultFragment.newInstance(1));
        fragments.add(SearchResultFragment.newInstance(2));
        fragments.add(SearchResultFragment.newInstance(3));
        fragments.add(SearchResultFragment.newInstance(4));
        fragments.add(SearchResultFragment.newInstance(5));
        fragments.add(SearchResultFragment.newInstance(6));

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tabView, vpSearch);
        OnTransitionTextListener onTransitionTextListener = new OnTransitionTextListener()
                .setValueFromRes(this, R.color.black, R.color.publish_title_text_color, R.dimen.tab_text_sel_size, R.dimen.tab_text_nor_small_size);

        tabView.setOnTransitionListener(onTransitionTextListener);

        // 指示器
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.view_tab_indicator));

        // 适配器
        indicatorViewPager.setAdapter(new SearchTabAdapter(this, getSupportFragmentManager(), tabTitles, fragments));

        vpSearch.addOnPageChangeListener(this);

        // Page 0 is shown first, so it starts as the target for searches and resets.
        resultFragment = (SearchResultFragment) fragments.get(0);
        mPresenter.loadSearchKeywords();

        // SearchFocusTask runs 200 ms later on the input's message queue.
        etInput.postDelayed(new SearchFocusTask(this), 200);

        indicatorViewPager.setOnIndicatorPageChangeListener(new SearchIndicatorPageListener(this));

        etInput.setOnEditorActionListener(new SearchActivityEditorActionListener(this));
        etInput.addTextChangedListener(new SearchActivityTextWatcher(this));


        historyView.setOnSearchHistoryListener(new SearchHistoryItemClickListener(this));
        hotView.setOnSearchHotClickListener(new SearchHotTagListener(this));
    }

    /**
     * 搜索逻辑（回车键 + 搜索按钮共用）
     */
    final void performSearch() {
        searchText = etInput.getText().toString();
        // With empty input and no intent keyword, it shows a toast and stops. For example, if the
        // screen opened with "cats" and nothing was typed, searchText becomes "cats" and the box
        // is filled with it.
        if (TextUtils.isEmpty(searchText) && TextUtils.isEmpty(pendingKeyword)) {
            ToastUtil.showBottomToast(getString(R.string.search_input_hint));
            return;
        }
        if (TextUtils.isEmpty(searchText) && !TextUtils.isEmpty(pendingKeyword)) {
            searchText = pendingKeyword;
            etInput.setText(searchText);
        }
        // The result pane is shown and history refreshed first. The delayed SearchResultRunnable
        // fires 200 ms afterwards.
        KeyboardUtils.hideSoftInput(etInput);
        llResult.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        UserSession.getInstance().addSearchHistory(searchText);
        historyView.refreshHistory();
        historyView.postDelayed(new SearchResultRunnable(this), 200);
    }

    /**
     * Presenter loading callbacks are ignored on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any start attempt.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
    SearchResultFragment resultFragment;

    @Override
    public void onPageSelected(int position) {
        // The page shown so far has its results cleared before resultFragment moves to the new
        // position. The new page's SearchRunnable is then posted 200 ms later on a new Handler.
        if (resultFragment != null) {
            resultFragment.resetResults();
        }
        resultFragment = (SearchResultFragment) fragments.get(position);
        new Handler().postDelayed(new SearchRunnable(this), 200);
    }

    @OnClick({R.id.btn_search, R.id.ib_clear,R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_clear:
                // Clears only the current tab's results. The suggestion pane stays hidden if a
                // search already ran.
                etInput.setText("");
                searchText = "";
                resultFragment.resetResults();
                break;
            case R.id.btn_search:
                performSearch();
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showKeywords(final List<KeywordBean> list) {
        // A null or empty list leaves the hot view as it is, and nothing is posted.
        if (list == null || list.size() == 0) {
            return;
        }

        hotView.setVisibility(View.VISIBLE);
        hotView.setData(list);

        // The same list is broadcast as a SearchKeywordEvent for other subscribers.
        SearchKeywordEvent event = new SearchKeywordEvent();
        event.setKeywordBeanList(list);
        EventBusManager.getInstance().post(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // ListVideoCloseEvent is posted only when isInBackgroundTask returns false.
        if (!ScreenUtils.isInBackgroundTask(this)) {
            EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
        }
    }

    @Override
    public void onBackPressed() {
        // While the player is fullscreen, back is ignored. This also covers ib_back, which calls
        // onBackPressed.
        if (VideoPlayManager.getInstance().isFullScreen()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared player singleton is destroyed along with this screen.
        VideoPlayManager.getInstance().destroy();
        if (resultFragment != null) {
            resultFragment = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoFullScreenEvent(VideoFullScreenEvent event) {
        // After fullscreen ends, the status bar transparency set in initData is applied again.
        if (!event.isFullScreen()) {
            StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
        }
    }
}
