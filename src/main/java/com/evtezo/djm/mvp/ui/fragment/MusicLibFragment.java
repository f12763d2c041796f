/*
 * Lists the music of one category in a paged recycler, or the songs saved in the local LitePal
 * database when the category is "local_music". Remote categories load lazily through the presenter
 * and return through showMusicList. Local mode reads the database directly on create and on
 * refresh, and offers no further pages. Item actions and the search result are handed to the
 * hosting MusicLibraryActivity.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerMusicLibComponent;
import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.ui.adapter.MusicLibAdapter;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.model.entry.MusicType;
import com.evtezo.djm.mvp.presenter.MusicLibPresenter;
import com.evtezo.djm.mvp.ui.activity.MusicLibraryActivity;
import com.evtezo.djm.mvp.ui.activity.SearchMusicActivity;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Lists the music of one category, or the locally saved music for "local_music".
 * Create it with {@link MusicLibFragment#newInstance}.
 */
public class MusicLibFragment extends BaseFragment<MusicLibPresenter> implements MusicLibContract.MusicLibView, OnRefreshLoadMoreListener, MusicLibAdapter.MusicActionListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    MusicLibAdapter adapter;
    List<MusicLibBean> musicList;
    /**
     * Rows read from the MusicLibBean table, newest id first; they are reread on every refresh in
     * local mode.
     */
    List<MusicLibBean> localMusics;
    /**
     * True only when the category string equals "local_music"; it switches refresh and load-more
     * to the database path.
     */
    boolean localOnly;
    String category;
    /**
     * page counts remote pages from 1; in local mode it still rises on load-more but is never sent
     * anywhere.
     */
    int page = 1;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    LoadingHelper stateLayout;
    /**
     * Set when the fragment becomes visible and cleared once a request is sent, which prevents
     * duplicate first loads.
     */
    private boolean needsLoad;

    /**
     * Only a retry listener is installed, so tapping the empty state does nothing here.
     */
    private void initStateLayout() {
        stateLayout = new LoadingHelper(getActivity(), refreshLayout);
        stateLayout.showLoading();
        stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateLayout.showLoading();
                mPresenter.loadMusicList(category, page);
            }
        });
    }

    private void loadDataIfNeeded() {
        // Loads only when the list is still empty and the fragment is attached, so revisiting a
        // filled tab does not reload it.
        if (needsLoad && (musicList == null || musicList.size() == 0) && getContext() != null) {
            needsLoad = false;
            mPresenter.loadMusicList(category, page);
        }

    }


    public static MusicLibFragment newInstance(String category) {
        MusicLibFragment fragment = new MusicLibFragment();
        fragment.setData(category);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {
        // data must be non-null, because toString is called on it; any object is accepted and
        // turned into its string form.
        String cate = data.toString();
        if (cate.equals("local_music")) {
            localOnly = true;
        }
        category = data.toString();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            needsLoad = true;
            loadDataIfNeeded();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMusicLibComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_lib, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initStateLayout();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        musicList = new ArrayList<>();
        adapter = new MusicLibAdapter(musicList);
        // The local rows are read even for remote categories, and the adapter receives them
        // through setMusicList besides the displayed musicList.
        localMusics = LitePal.order("id desc").find(MusicLibBean.class);
        adapter.setMusicList(localMusics);

        adapter.setActionListener(this);
        // A blank header view, 10dp tall, spaces the first row from the top; for example, on a
        // density-3 screen it is 30 px.
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DeviceUtils.dpToPixel(getContext(), 10)));
        adapter.addHeaderView(view);
        rvList.setAdapter(adapter);
        // Local mode fills the list at once and never calls the presenter; remote mode waits for
        // visibility through loadDataIfNeeded.
        if (localOnly) {
            musicList.clear();
            musicList.addAll(localMusics);
            if (musicList.size() > 0) {
                stateLayout.showContent();
            } else {
                stateLayout.showEmpty();
            }
            adapter.notifyDataSetChanged();
        } else {
            loadDataIfNeeded();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        // Every presenter message switches the page to the error state, whose retry reloads the
        // current page.
        stateLayout.showError();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMusicTypes(MusicType musicType) {

    }

    @Override
    public void showMusicList(List<MusicLibBean> musics) {
        if (musics != null && musicList != null && adapter != null && refreshLayout != null) {
            if (page == 1) {
                musicList.clear();
                refreshLayout.finishRefresh();
                if (musicList.size() == 0) {
                    stateLayout.showEmpty();
                }
            }
            stateLayout.showContent();
            musicList.addAll(musics);
            adapter.notifyDataSetChanged();
            // A page shorter than 10 items ends paging; otherwise load-more is finished normally
            // and stays available.
            if (musics.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }

    }

    /**
     * The search screen is started from the activity, so its result with request code 10086
     * arrives in the activity's onActivityResult, not in this fragment's.
     */
    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), SearchMusicActivity.class);
        getActivity().startActivityForResult(intent, 10086);
    }

    /**
     * Remote refresh reloads page 1 through the presenter, while local refresh rereads the
     * database and finishes both refresh and load-more at once.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if (!localOnly) {
            mPresenter.loadMusicList(category, page);
        } else {
            // The list is rebuilt from a fresh query, so rows added to the database since the last
            // read show up, newest first.
            localMusics = LitePal.order("id desc").find(MusicLibBean.class);
            musicList.clear();
            musicList.addAll(localMusics);
            if (musicList.size() > 0) {
                stateLayout.showContent();
            } else {
                stateLayout.showEmpty();
            }
            adapter.setMusicList(localMusics);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        if (!localOnly) {
            mPresenter.loadMusicList(category, page);
        } else {
            // Local mode has one page only, so load-more ends immediately with no more data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Both actions cast the host to MusicLibraryActivity, so hosting this fragment elsewhere
     * throws ClassCastException on the first tap.
     */
    @Override
    public void onPlay(MusicLibBean music) {
        ((MusicLibraryActivity) getActivity()).returnResult(music);
    }

    @Override
    public void onUse(MusicLibBean music) {
        ((MusicLibraryActivity) getActivity()).playMusic(music);
    }
}
