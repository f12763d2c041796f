/*
 * Shows a paged vertical list of theatre items below a header holding a two-column grid of hot
 * items, with search and publish icons above. initData builds the header and adapter and calls
 * loadIfNeeded, which asks the presenter for the hot list and for page 1, each only while the
 * matching list is empty. onHiddenChanged repeats that check when the fragment is shown again.
 * Results return through showHotTheatreList and showTheatreList, while onLoadFinished or
 * onRequestFailed end the refresh and loading states, and refresh, load-more and failure handling
 * all share the page counter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.di.component.VideoComponentImpl;
import com.evtezo.djm.di.module.VideoModule;
import com.evtezo.djm.mvp.contract.TheatreContract2;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.mvp.presenter.VideoPresenter;
import com.evtezo.djm.mvp.ui.activity.SearchActivity;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.ui.adapter.TheatreAdapter;
import com.evtezo.djm.ui.adapter.TheatreTopAdapter;
import com.evtezo.djm.ui.widget.ImageViewConsumer;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment<VideoPresenter> implements TheatreContract2.View2,OnRefreshLoadMoreListener {
    @BindView(R.id.iv_publish)
    ImageView mIvPublish;

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Host-supplied handler for the publish icon, taken from the context in onAttach.
     */
    private ImageViewConsumer publishListener;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        VideoComponentImpl.builder().appComponent(component).videoModule(new VideoModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, container, false);
    }

    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    private List<TheatreListbean.ListBean> list;
    private List<TheatreListbean.ListBean> topList;
    private TheatreAdapter adapter;
    private View topView;
    private TextView tvTitle1, tvTitle2;
    LoadingHelper loadingHelper;
    /**
     * Current page; while it is 1, the next result replaces the list instead of being appended to
     * it.
     */
    int page=1;
    private void initRefreshHelper() {
        loadingHelper = new LoadingHelper(getActivity(), refreshLayout);
        loadingHelper.setReloadListener(new VideoReloadClickListener(this));
    }
    private void loadIfNeeded() {
        if(getContext()==null)
            return;
        // Each list is requested only while it is empty, so showing the fragment again after a
        // successful load sends no request.
        if(topList.size()==0)
            mPresenter.loadHotTheatreList();
        if(list.size()==0){
            // Only the main list shows the full loading state; the hot list loads without it.
            loadingHelper.showLoading();
           mPresenter.loadTheatreList(page);
        }
    }
    private RecyclerView rvTheatreTop;

    private void initTopList() {
        // Does nothing for an empty hot list, leaving the grid and first title as the layout
        // defines them.
        if(topList.size()>0) {
            tvTitle1.setVisibility(View.VISIBLE);
            rvTheatreTop=(RecyclerView) topView.findViewById(R.id.rv_theatre_top);
            rvTheatreTop.setVisibility(View.VISIBLE);
            rvTheatreTop.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            TheatreTopAdapter topAdapter = new TheatreTopAdapter(topList);
            rvTheatreTop.setAdapter(topAdapter);
        }
    }

    @Override
    public void onLoadFinished() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingHelper.hideLoading();
    }

    @Override
    public void onRequestFailed() {
        // Steps the page back after a failed load-more so the next attempt asks for the same page;
        // page 1 is never lowered. For example, if page 3 fails, page becomes 2 and the next
        // load-more requests page 3 again.
        if(page>1)
            page--;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadingHelper.showError();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefreshHelper();
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        list = new ArrayList<>();
        topList = new ArrayList<>();

        topView = LayoutInflater.from(getActivity()).inflate(R.layout.view_theatre_top, null);
        tvTitle1 = (TextView) topView.findViewById(R.id.tv_title1);
        tvTitle2 = (TextView) topView.findViewById(R.id.tv_title2);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_video.setLayoutManager(manager);
        adapter = new TheatreAdapter(list);
        adapter.addHeaderView(topView);
        rv_video.setAdapter(adapter);
        adapter.setOnItemChildClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener) (baseAdapter, view, position) -> {
            TheatreListbean.ListBean bean = list.get(position);
            if (view.getId() == R.id.iv_theatre_more) {
                // Only the more button on a row reacts: it records an analytics event and opens a
                // share popup for that item.
                EventReporter.trackEvent(mContext, TrackEvent.video_list_more_click);
                SharePopup sharePopup = new SharePopup(getActivity());
                sharePopup.setShareBean(ShareBean.ins().getTheatreListbean(bean, 300));
                sharePopup.show();
            }
        });
        loadIfNeeded();

    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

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
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ImageViewConsumer; otherwise attaching throws at once, before
        // any publish click could need the handler.
        if (!(context instanceof ImageViewConsumer))
            throw new RuntimeException(context.toString()
                    + " must implement PublishClickListener");
        publishListener = (ImageViewConsumer) context;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the fragment retries any list that is still empty, for example after a
        // failed first load.
        if (!hidden) {
           loadIfNeeded();
        }
    }


    @Override
    public void showTheatreList(TheatreListbean listbean) {
        loadingHelper.showContent();
        // The section title is updated from every page, not only from the first.
        tvTitle2.setText(listbean.getShow_title());
        // On page 1, whether from the first load or a pull-to-refresh, old rows are dropped, and
        // an empty page 1 also hides the section title.
        if(page==1){
            list.clear();
            if(listbean.getList().size()==0)
                tvTitle2.setVisibility(View.GONE);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Fewer than 20 rows marks the end; for example, 7 rows on page 2 stops further load-more.
        if(listbean.getList().size()<20)
            refreshLayout.finishLoadMoreWithNoMoreData();
        list.addAll(listbean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHotTheatreList(TheatreListbean listbean) {
        tvTitle1.setText(listbean.getShow_title());
        // Appends without clearing; loadIfNeeded only requests this list while it is empty.
        topList.addAll(listbean.getList());
        if(listbean.getList().size()>0)
         initTopList();
        else
            tvTitle1.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_publish, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Returns early when ClickDebouncer.isFastClick reports a quick repeat, so neither
                // the event nor the search screen fires again.
                if (ClickDebouncer.isFastClick()) {
                    return;
                }
                EventReporter.trackEventWithParam(getActivity(), TrackEvent.search_click, "clickfrom", "\u5c0f\u5267\u573a");
                SearchActivity.start(getActivity());
                break;
            case R.id.iv_publish:
                // The icon view itself is handed to the host's handler.
                publishListener.apply(mIvPublish);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raises the page before requesting it; onRequestFailed undoes the raise if the request
        // fails.
        page++;
        mPresenter.loadTheatreList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to 1 so that showTheatreList clears the old rows when the reply comes; the hot
        // list is not reloaded.
        page=1;
        mPresenter.loadTheatreList(page);
    }
}
