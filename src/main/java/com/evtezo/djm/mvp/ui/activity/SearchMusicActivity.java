package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerSearchMusicComponent;
import com.evtezo.djm.mvp.contract.MusicSearchContract;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.presenter.SearchMusicPresenter;
import com.evtezo.djm.ui.adapter.MusicLibAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches the music library by keyword; the chosen song goes back to the music library screen
 * (request 10086) under "key_obj".
 */
public class SearchMusicActivity extends BaseActivity<SearchMusicPresenter> implements MusicSearchContract.View2,
        MusicLibAdapter.MusicActionListener, OnLoadMoreListener {

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * One-based page of the current search: reset to 1 for each new search and raised by load
     * more.
     */
    int page = 1;
    /**
     * The last submitted text; load more reuses it even if the box has been edited since.
     */
    String keyword;
    MediaPlayer mediaPlayer;
    private final List<MusicLibBean> musicList = new ArrayList<>();
    private MusicLibAdapter adapter;
    private LoadingHelper stateLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchMusicComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_music;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Only load more is active; pull to refresh is switched off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        stateLayout = new LoadingHelper(this, refreshLayout);
        stateLayout.showContent();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MusicLibAdapter(musicList);
        // Passes the locally stored MusicLibBean rows, highest id first, to the adapter.
        adapter.setMusicList(LitePal.order("id desc").find(MusicLibBean.class));
        adapter.setActionListener(this);
        rvList.setAdapter(adapter);
        etInput.setOnEditorActionListener(new SearchActionListener(this));
        etInput.postDelayed(new SearchMusicFocusRunnable(this), 300);
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                // Input that StringUtils.isBlank rejects sends no request and leaves the current
                // results as they are.
                if (!StringUtils.isBlank(etInput.getText().toString())) {
                    page = 1;
                    // A new search clears the earlier "no more data" state so load more works
                    // again.
                    refreshLayout.setNoMoreData(false);
                    keyword = etInput.getText().toString();
                    mPresenter.searchMusic(keyword, page);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showMusicList(List<MusicLibBean> list) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            musicList.clear();
        }
        musicList.addAll(list);
        adapter.notifyDataSetChanged();
        if (musicList.isEmpty()) {
            stateLayout.showEmpty();
        } else {
            stateLayout.showContent();
        }
        // A page with fewer than 10 items counts as the last. For example, 7 items ends loading,
        // while 10 keeps load more on.
        if (list.size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request is sent, and the same keyword is used again.
        page++;
        mPresenter.searchMusic(keyword, page);
    }

    @Override
    public void onPlay(MusicLibBean music) {
        Intent data = new Intent();
        // The caller reads the chosen song under "key_obj" together with RESULT_OK.
        data.putExtra("key_obj", music);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onUse(MusicLibBean music) {
        // One player is reused for every preview. reset() clears the previous source, and
        // setDataSource would fail without it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getLoca_url());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new SearchMusicPreparedListener(this));
            // prepareAsync returns at once; the prepared listener runs when the source is ready.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        // Any message also ends a pending load more, so the footer does not keep spinning.
        refreshLayout.finishLoadMore();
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
    protected void onDestroy() {
        super.onDestroy();
        // The player is released once and nulled, so a repeated destroy path cannot release it
        // twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
