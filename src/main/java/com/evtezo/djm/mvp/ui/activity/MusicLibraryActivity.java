/*
 * Lets the user browse music in tabs and pick a track, which is returned to the caller as an
 * activity result. initData builds an empty tab and fragment setup with a first "local" title and
 * asks the presenter for music types. showMusicTypes then adds a local fragment plus one fragment
 * and title per type, and only after that attaches the pager adapter. A single MediaPlayer is
 * created lazily by playMusic and is paused, resumed and released along with the activity
 * lifecycle. A picked track reaches returnResult either directly or through onActivityResult for
 * request code 10086, and goes back under the extra "key_obj".
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerMusicLibComponent;
import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.ui.adapter.FollowFansTabAdapter;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.model.entry.MusicType;
import com.evtezo.djm.mvp.presenter.MusicLibPresenter;
import com.evtezo.djm.mvp.ui.fragment.MusicLibFragment;
import com.evtezo.djm.widget.LoadingHelper;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MusicLibraryActivity extends BaseActivity<MusicLibPresenter> implements MusicLibContract.MusicLibView {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.view_records_tab)
    ScrollIndicatorView viewRecordsTab;
    @BindView(R.id.vp_music_lib)
    ViewPager vpMusicLib;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Given to the pager adapter empty and filled in showMusicTypes before the adapter is
     * attached. It stays index-aligned with tabTitles: index 0 is the local entry and index i+1 is
     * type i.
     */
    private List<Fragment> fragments;
    private IndicatorViewPager indicatorViewPager;
    private FollowFansTabAdapter pagerAdapter;
    List<String> tabTitles;
    /**
     * Created on the first playMusic call and released and nulled in onDestroy; null means nothing
     * has been played yet.
     */
    MediaPlayer mediaPlayer;
    LoadingHelper stateHelper;

    private void setupStateLayout() {
        stateHelper = new LoadingHelper(this, ll_content);
        // The loading state stays until showMusicTypes calls showContent.
        stateHelper.showLoading();

        stateHelper.setOnRetryListener(new MusicLibRetryListener(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_music_library;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        tvTitle.setText(getString(R.string.music_lib));
        ivShareIcon.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        setupStateLayout();

        // The local title is added first so it lines up with the local fragment that
        // showMusicTypes adds at index 0.
        tabTitles.add(getString(R.string.local));
        indicatorViewPager = new IndicatorViewPager(viewRecordsTab, vpMusicLib);

        LayoutBar colorBar = new LayoutBar(this, R.layout.view_tab_indicator);
        indicatorViewPager.setIndicatorScrollBar(colorBar);

        pagerAdapter = new FollowFansTabAdapter(this, getSupportFragmentManager(), tabTitles, fragments);

        // The tabs stay empty until the presenter answers with showMusicTypes.
        mPresenter.loadTypeList();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10086 is read. The chosen track is passed straight
        // to returnResult, which also closes this screen.
        if (resultCode == RESULT_OK && requestCode == 10086) {
            MusicLibBean musicLibBean = (MusicLibBean) data.getSerializableExtra("key_obj");
            if (musicLibBean != null) {
                returnResult(musicLibBean);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the native player resources, and nulling stops the other lifecycle
        // callbacks from touching it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            // Resumes playback on every return to the foreground whenever a player exists; it was
            // only paused in onPause/onStop.
            mediaPlayer.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mediaPlayer != null) {
            // Only paused, so the player stays prepared and start() in onResume can continue it.
            mediaPlayer.pause();
        }
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMusicLibComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Delegates to the contract's default implementation instead of showing anything here.
        MusicLibContract.MusicLibView.super.showLoading();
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
        MusicLibContract.MusicLibView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        MusicLibContract.MusicLibView.super.killMyself();
    }

    /**
     * The caller picks reqCode, and the chosen track comes back to that caller's onActivityResult
     * under "key_obj".
     */
    public static void launchForResult(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, MusicLibraryActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public void showMusicList(List<MusicLibBean> musicLibBeans) {

    }

    /**
     * Reuses the one player: reset clears any previous source so a new track can be set.
     * prepareAsync returns at once, so what happens once preparation finishes or fails is left to
     * the prepared and error listeners.
     */
    public void playMusic(MusicLibBean musicLibBean) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicLibBean.getLoca_url());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));

            mediaPlayer.setOnErrorListener(new MusicLibraryErrorListener(this));
        } catch (IOException e) {
            // An IOException from setDataSource stops the player and shows the playback-error
            // toast instead of playing.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                ToastUtil.showBottomToast(getString(R.string.music_play_err));
            }
        }
    }

    public void returnResult(MusicLibBean musicLibBean) {
        Intent data = new Intent();
        data.putExtra("key_obj", musicLibBean);
        // The result is set before finish so the caller receives the track and RESULT_OK.
        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public void showMusicTypes(MusicType musicType) {
        // The local fragment is added first to match the local title added in initData.
        fragments.add(MusicLibFragment.newInstance("local_music"));

        for (int i = 0; i < musicType.getList().size(); i++) {
            fragments.add(MusicLibFragment.newInstance(String.valueOf(musicType.getList().get(i).getId())));
            tabTitles.add(musicType.getList().get(i).getName());
        }

        indicatorViewPager.setAdapter(pagerAdapter);
        if (stateHelper != null) {
            stateHelper.showContent();
        }
        // The limit equals the fragment count, so no tab's fragment is destroyed while swiping;
        // for example, 3 types give 4 fragments and a limit of 4.
        vpMusicLib.setOffscreenPageLimit(fragments.size());
    }
}
