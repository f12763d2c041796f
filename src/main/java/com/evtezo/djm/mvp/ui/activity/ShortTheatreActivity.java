/*
 * Shows the detail screen for one short-theatre series. It asks the presenter for details, fills
 * the header text, the episode strip and the recommendations, and then drives one player through
 * up to three stages per episode. Those stages are an optional pre-roll ad, the episode itself and
 * an optional post-roll ad, tracked in playStage. onPlayCompleted moves to the next stage, and
 * after the last stage it calls playEpisode for the next episode unless show type is 302. Play
 * time collects in playStartTime and watchedSeconds between start and pause callbacks and is
 * reported through QuickApi when an episode ends, is switched, or the activity is destroyed.
 * Comment, detail and reply fragments open in a sliding panel, and the panel's state also decides
 * how back presses and taps are handled.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.di.component.DaggerShortTheatreComponent;
import com.evtezo.djm.mvp.contract.TheatreContract;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;
import com.evtezo.djm.mvp.presenter.ShortTheatrePresenter;
import com.evtezo.djm.ui.adapter.TheatreAdapter;
import com.evtezo.djm.ui.adapter.TheatreDirectoryAdapter;
import com.evtezo.djm.mvp.ui.fragment.ReplyFragment;
import com.evtezo.djm.mvp.ui.fragment.ShortCommentFragment;
import com.evtezo.djm.mvp.ui.fragment.TheatreDetailFragment;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.slidinguppanel.ScrollableViewHelper;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.video.LongPlayerView;
import com.evtezo.djm.widget.video.LongVideoController;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortTheatreActivity extends BaseActivity<ShortTheatrePresenter> implements TheatreContract.View2, SuperPlayerView.VideoStateListener, SuperPlayerView.VideoPauseStateListener{

    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    @BindView(R.id.fl_comment)
    FrameLayout fl_comment;

    @BindView(R.id.fl_reply)
    FrameLayout fl_reply;

    @BindView(R.id.fl_video)
    RelativeLayout flVideo;

    @BindView(R.id.ll_input)
    RoundLinearLayout llInput;

    @BindView(R.id.tv_praise)
    TextView tvPraise;

    @BindView(R.id.tv_desc)
    TextView tvDesc;

    @BindView(R.id.tv_type)
    RoundTextView tvType;

    @BindView(R.id.tv_theatre_title)
    TextView tvTitle;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    @BindView(R.id.tv_tag_time)
    TextView tvTagTime;

    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;

    @BindView(R.id.tv_type_title2)
    TextView tvTypeTitle2;

    @BindView(R.id.tv_currect)
    TextView tvCurrect;

    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;

    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.rv_theatre_directory)
    RecyclerView rvTheatreDirectory;

    @BindView(R.id.rv_theatre_recomment)
    RecyclerView rvTheatreRecomment;

    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @BindView(R.id.ic_back)
    ImageButton icBack;

    @BindView(R.id.ib_more)
    ImageButton ivShareIcon;

    @BindView(R.id.video_player)
    LongPlayerView videoPlayer;

    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;

    /**
     * Prefix joined to TrackEvent names when click events are reported; it is set once in
     * initData.
     */
    private String sourceName;

    /**
     * Result passed to showTheatreDetail. playEpisode, setupPlayback, onPlayCompleted and the
     * tv_currect click read it without a null check, so they assume showTheatreDetail has already
     * stored a bean with non-null info.
     */
    private TheatreDetailBean theatreDetail;

    /**
     * Series id read from the "item_id" extra, or -1 when the extra is missing, and passed
     * straight to loadTheatreDetailList.
     */
    private int itemId;

    /**
     * Episode id from the "current_id" extra, 0 when missing. A non-zero value lets
     * showTheatreDetail and setupPlayback start on that episode instead of the series' current
     * one.
     */
    private int currentId;

    /**
     * Index into getSub_detail_list of the episode being played or selected. It starts at 0 and
     * keeps its old value when no id matches.
     */
    private int currentIndex;

    /**
     * Stays null until showTheatreDetail finds a non-empty episode list, which is why playEpisode
     * checks it first.
     */
    private TheatreDirectoryAdapter directoryAdapter;

    boolean isActive;

    private LongVideoController playerManager;

    /**
     * Videos for stage 0 (pre-roll), stage 2 (post-roll) and stage 1 (the episode). The ad infos
     * are rebuilt only when the current episode has the matching ad URL.
     */
    private VideoInfo beforePlayInfo;
    private VideoInfo afterPlayInfo;
    private VideoInfo currentVideoInfo;

    // 0：开始前广告   1：正片   2：结束后广告
    private int playStage;

    /**
     * Handed to playerManager in setupPlayback before any status check, so it is registered even
     * when playback is blocked.
     */
    LongPlayerView.OnVideoListener playerListener = new ShortTheatrePlayerListener(this);

    /**
     * Runs on the main thread for each network event and asks the player to resume, provided the
     * view has been bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent event){
        if (videoPlayer != null) {
            videoPlayer.onResumePlay();
        }
    }

    /**
     * Only ACTION_DOWN is intercepted. A tap outside the reply input first lets the reply fragment
     * treat it as a back press. If the fragment returns false, the panel check still runs. A tap
     * outside fl_content while the panel is expanded collapses the panel, and that event is
     * consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            if (replyFragment != null && replyFragment.isVisible()) {
                if (!replyFragment.isTouchInInput(event)) {
                    if(replyFragment.handleBackPressed()) return true;
                }
            }
            if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && !AndroidUtils.isTouchInView(event,fl_content)){
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Closes the current timing interval. Elapsed milliseconds are rounded up to whole seconds, so
     * 2,100 ms adds ceil(2.1) = 3 to watchedSeconds. Resetting playStartTime to 0 keeps a second
     * pause from counting the same span again.
     */
    @Override
    public void onPlayPause() {
        if(playStartTime != 0 && !StringUtils.isBlank(currentVideoId)) {
            watchedSeconds += (int) (Math.ceil((System.currentTimeMillis() - playStartTime) / (float) 1000));
            playStartTime = 0;
        }
        // Tells the player whether playback is paused, for its ad handling. onPlayStart passes
        // false with the same call.
        videoPlayer.onAdPauseChanged(true);
    }

    @Override
    public void onPlayStart() {
        videoPlayer.onAdPauseChanged(false);
        // Starts a new interval. This also runs while ads play, so ad time is counted in
        // watchedSeconds too.
        playStartTime = System.currentTimeMillis();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        ImmersionBar.with(this).statusBarView(ivStatus).statusBarDarkFont(false).keyboardEnable(true).init();
        playerManager = LongVideoController.create();
        sourceName = TrackEvent.smallvideo_.name();
        // A missing extra gives -1, which is still sent to the presenter unchanged.
        itemId = getIntent().getIntExtra("item_id", -1);
        currentId = getIntent().getIntExtra("current_id", 0);
        mPresenter.loadTheatreDetailList(itemId);
        RelativeLayout.LayoutParams vp = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        // Keeps the player at 16:9 of the screen width using integer division. For example, a 1080
        // px width gives 1080 * 9 / 16 = 607.
        vp.height = ScreenUtils.getScreenWidth(this) * 9 / 16;
        videoPlayer.setLayoutParams(vp);
        sliding_layout.setScrollableViewHelper(new ScrollableViewHelper());
        sliding_layout.addPanelSlideListener(new ShortTheatrePanelListener(this));
        orientationListener = new OrientationChangeListener(this,this);
        orientationListener.enable();
        EventReporter.trackEventWithParam(this, TrackEvent.page_view, "page_name", "小剧场详情页");
    }

    /**
     * Presenter callback. A null bean or null info goes to showError, which shows a toast and
     * finishes the activity. Otherwise it resolves currentIndex, fills the header, starts playback
     * and builds both lists.
     */
    @Override
    public void showTheatreDetail(TheatreDetailBean theatreDetail) {
        this.theatreDetail = theatreDetail;
        if(this.theatreDetail == null || this.theatreDetail.getInfo() == null){
            showError(getString(R.string.net_err));
            return;
        }
        // 找到正在播放的剧集所对应的下标
        for (int i = 0; i < this.theatreDetail.getSub_detail_list().size(); i++) {
            if (this.theatreDetail.getSub_detail_list().get(i).getId() == this.theatreDetail.getInfo().getCurrect_id()){
                currentIndex = i;
                break;
            }
        }
        if (this.theatreDetail.getInfo().getIs_self() == 1){
            tvType.setVisibility(View.VISIBLE);
            tvType.setText(getString(R.string.theatre_detail_6));
        }else {
            tvType.setVisibility(View.GONE);
            tvType.setText("");
        }
        tvTitle.setText(this.theatreDetail.getInfo().getTitle());
        tvTagTime.setText( (!StringUtils.isBlank(this.theatreDetail.getInfo().getClassify_name()) ? this.theatreDetail.getInfo().getClassify_name()+" • " : "")
                + getString(R.string.detail_video_preview_num,this.theatreDetail.getInfo().getView_count()));



        // Show types 300 and 301 set the item type of each episode (0 or 2) and search again,
        // matching either the requested currentId or the series' current id. Because this loop has
        // no break, the last match wins. For example, with ids [5, 7, 9], current id 5 and
        // currentId 9, the result is 2. Type 302 hides the episode strip and its titles. Any other
        // value leaves the labels as they are.
        switch (theatreDetail.getInfo().getShow_type()){
            case 300:
                tvTypeTitle.setText(getString(R.string.theatre_detail_4));
                tvCurrect.setText(getString(R.string.theatre_list_2, theatreDetail.getInfo().getNow_period()));
                for (int i = 0; i < this.theatreDetail.getSub_detail_list().size(); i++) {
                    this.theatreDetail.getSub_detail_list().get(i).setItemType(0);
                    if (this.theatreDetail.getSub_detail_list().get(i).getId() == currentId ||this.theatreDetail.getSub_detail_list().get(i).getId() == this.theatreDetail.getInfo().getCurrect_id()){
                        currentIndex = i;
                    }
                }
                break;
            case 301:
                tvTypeTitle.setText(getString(R.string.theatre_detail_5));
                tvCurrect.setText(getString(R.string.theatre_detail_1,theatreDetail.getInfo().getNow_period()));

                for (int i = 0; i < this.theatreDetail.getSub_detail_list().size(); i++) {
                    this.theatreDetail.getSub_detail_list().get(i).setItemType(2);
                    if (this.theatreDetail.getSub_detail_list().get(i).getId() == currentId ||this.theatreDetail.getSub_detail_list().get(i).getId() == this.theatreDetail.getInfo().getCurrect_id()){
                        currentIndex = i;
                    }
                }
                break;
            case 302:
                tvTypeTitle.setVisibility(View.GONE);
                tvCurrect.setVisibility(View.GONE);
                rvTheatreDirectory.setVisibility(View.GONE);
                break;
        }
        // Must run after currentIndex is resolved, because setupPlayback reads the episode at that
        // index.
        setupPlayback(theatreDetail);



        if (this.theatreDetail.getSub_detail_list() != null && this.theatreDetail.getSub_detail_list().size() > 0){
            LinearLayoutManager layoutManager = new LinearLayoutManager(ShortTheatreActivity.this,LinearLayoutManager.HORIZONTAL,false);
            rvTheatreDirectory.setLayoutManager(layoutManager);
            directoryAdapter = new TheatreDirectoryAdapter(this.theatreDetail.getSub_detail_list());

            // Selection and scroll position are set before the adapter is attached, so the first
            // layout already shows the playing episode.
            directoryAdapter.setSelectedPosition(currentIndex);

            layoutManager.scrollToPosition(currentIndex);

            rvTheatreDirectory.setAdapter(directoryAdapter);
            directoryAdapter.setOnItemChildClickListener(new ShortTheatreItemClickListener(this));
        }

        // Shown only when the list is non-empty. Otherwise the recommendation RecyclerView keeps
        // no adapter.
        if (this.theatreDetail.getRecommend_lists() != null && this.theatreDetail.getRecommend_lists().size() > 0){
            TheatreAdapter recommendAdapter = new TheatreAdapter(this.theatreDetail.getRecommend_lists());
            rvTheatreRecomment.setLayoutManager(new LinearLayoutManager(ShortTheatreActivity.this));
            rvTheatreRecomment.setAdapter(recommendAdapter);
        }

    }

    /**
     * Timing state shared by the start, pause and completion callbacks, playEpisode and onDestroy.
     * playStartTime is a wall-clock time in milliseconds, or 0 when no interval is open.
     * watchedSeconds holds seconds not yet reported. currentVideoId is the episode those seconds
     * are reported for.
     */
    private long playStartTime;
    private int watchedSeconds;
    private String currentVideoId;

    /**
     * Switches to the episode at position, usually from the episode strip or from onPlayCompleted.
     * Series status 2 and status -10 (or a blank current URL) only change the controllers and
     * return before anything else happens. This test reads the series info, not the chosen
     * episode.
     */
    public void playEpisode(int position) {
        if (theatreDetail.getInfo().getStatus() == 2){
            videoPlayer.stopControllers();
            return;
        }
        if (theatreDetail.getInfo().getStatus() == -10 || StringUtils.isBlank(theatreDetail.getInfo().getCurrect_video_url())){
            videoPlayer.startControllers();
            return;
        }
        if (directoryAdapter != null) {
            directoryAdapter.setSelectedPosition(position);
            directoryAdapter.notifyDataSetChanged();
        }
        // Time is flushed to the old currentVideoId before that id is replaced. This call reports
        // with kind 2, while natural completion in onPlayCompleted reports with kind 1.
        if(playStartTime != 0 && !StringUtils.isBlank(currentVideoId)) {
            watchedSeconds += (int) (Math.ceil((System.currentTimeMillis() - playStartTime) / (float) 1000));
            playStartTime = 0;
        }
        if(watchedSeconds != 0 && !StringUtils.isBlank(currentVideoId)) {
            QuickApi.ins().onValidTime(watchedSeconds, currentVideoId, 2);
            watchedSeconds = 0;
        }
        hideDetailFragment();
        // Choosing the episode that is already playing only flushes the time and closes the detail
        // fragment. It does not restart playback.
        if (currentIndex == position) {
            return;
        }
        // Resets the stage so that the next completion is read as the end of the pre-roll or the
        // episode.
        playStage = 0;
        currentIndex = position;
        currentVideoInfo = new VideoInfo();
        currentVideoId = String.valueOf(theatreDetail.getSub_detail_list().get(position).getId());
        currentVideoInfo.videoUrl = theatreDetail.getSub_detail_list().get(position).getVideo_url();
        currentVideoInfo.title = theatreDetail.getSub_detail_list().get(position).getTitle();
        currentVideoInfo.coverUrl = theatreDetail.getSub_detail_list().get(position).getCover_url();
        if(theatreDetail.getSub_detail_list().get(position).getAd_info() != null){
            currentVideoInfo.adId = theatreDetail.getSub_detail_list().get(position).getAd_info().getPic_adt_id();
            currentVideoInfo.sceneType = theatreDetail.getSub_detail_list().get(position).getAd_info().getPic_scene_type();
            currentVideoInfo.picLocation = theatreDetail.getSub_detail_list().get(position).getAd_info().getPic_location();
            currentVideoInfo.picUrl = theatreDetail.getSub_detail_list().get(position).getAd_info().getPic_url();
            currentVideoInfo.jumpUrl = theatreDetail.getSub_detail_list().get(position).getAd_info().getPic_jump_url();
            currentVideoInfo.hasAftPlayAd = !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_video_url());
        }
        currentVideoInfo.sourceType = 1;
        currentVideoInfo.downloadUrl = AppConstants.DOWNLOAD_URL;
        // currentIndex equals position here. When a pre-roll exists, it plays first and the share
        // button is hidden until onPlayCompleted switches to the episode.
        if( theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null && !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getBef_play_video_url())){
            beforePlayInfo = buildBeforePlayInfo(currentIndex);
            ivShareIcon.setVisibility(View.GONE);
            playerManager.setVideoInfo(beforePlayInfo);
        }else{
            ivShareIcon.setVisibility(View.VISIBLE);
            playerManager.setVideoInfo(currentVideoInfo);
            playerManager.getPlayerView().releaseAds();
        }
        if( theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null && !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getAft_play_video_url())){
            afterPlayInfo = buildAfterPlayInfo(currentIndex);
        }
        // Tells the presenter which episode id is now playing.
        mPresenter.updateTheatrePlay(theatreDetail.getSub_detail_list().get(position).getId());
    }



    /**
     * Builds the pre-roll as ad type 1 from the ad fields of the episode at position. The
     * caller must have checked that getAd_info() is non-null.
     */
    public VideoInfo buildBeforePlayInfo(int position) {
        VideoInfo info = new VideoInfo();
        info.videoUrl = theatreDetail.getSub_detail_list().get(position).getAd_info().getBef_play_video_url();
        info.adType = 1;
        // Integer.parseInt throws NumberFormatException if the duration text is non-blank but not
        // a whole number.
        info.skipSeconds = StringUtils.isBlank(theatreDetail.getSub_detail_list().get(position).getAd_info().getBef_play_video_duration()) ? 0 : Integer.parseInt(theatreDetail.getSub_detail_list().get(position).getAd_info().getBef_play_video_duration());
        // skipThreshold is the seconds left from which skipping is allowed, counted as duration
        // minus skip time. For example, a 30 s ad with skip_time 5 gives 25. A blank duration
        // gives 0 and can make skipThreshold negative.
        info.skipThreshold = info.skipSeconds - theatreDetail.getSub_detail_list().get(position).getAd_info().getSkip_time();
        info.sourceType = 1;
        info.shareImage = theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_share_pic();
        info.shareTitle = theatreDetail.getSub_detail_list().get(position).getAd_info().getShare_title();
        info.shareDesc = theatreDetail.getSub_detail_list().get(position).getAd_info().getShare_content();
        info.linkUrl = theatreDetail.getSub_detail_list().get(position).getAd_info().getBef_play_jump_url();
        info.adId = theatreDetail.getSub_detail_list().get(position).getAd_info().getBef_play_id();
        return info;
    }

    /**
     * Builds the post-roll as ad type 2, with the same precondition as buildBeforePlayInfo. The
     * share picture is taken from the bef_play field, while the pre-roll takes it from aft_play.
     */
    public VideoInfo buildAfterPlayInfo(int position) {
        VideoInfo info = new VideoInfo();
        info.videoUrl = theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_video_url();
        info.adType = 2;
        // Same parsing rule as the pre-roll: blank gives 0, and non-numeric text throws.
        info.skipSeconds = StringUtils.isBlank(theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_video_duration()) ? 0 : Integer.parseInt(theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_video_duration());
        info.skipThreshold = info.skipSeconds - theatreDetail.getSub_detail_list().get(position).getAd_info().getSkip_time();
        info.shareImage = theatreDetail.getSub_detail_list().get(position).getAd_info().getBef_play_share_pic();
        info.shareTitle = theatreDetail.getSub_detail_list().get(position).getAd_info().getShare_title();
        info.shareDesc = theatreDetail.getSub_detail_list().get(position).getAd_info().getShare_content();
        info.sourceType = 1;
        info.linkUrl = theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_jump_url();
        info.adId = theatreDetail.getSub_detail_list().get(position).getAd_info().getAft_play_id();
        return info;
    }

    /**
     * Reset to -2 on every configuration change, and the orientation listener is enabled again at
     * the same time.
     */
    int orientationState;
    private OrientationEventListener orientationListener;

    /**
     * Starts the first playback after details load. It binds the player view and listener, applies
     * the same status checks as playEpisode, and then chooses which video to play. The episode at
     * currentIndex is used only when currentId and currentIndex are both non-zero. Otherwise the
     * series' current video fields are used. For example, currentId 9 resolved to index 2 plays
     * list[2], but a request that resolves to index 0 plays the series' current video.
     */
    public void setupPlayback(TheatreDetailBean theatreDetail) {
        iv_video_cover.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);

        playerManager.setPlayerView(videoPlayer);
        playerManager.setVideoListener(playerListener);

        if (theatreDetail.getInfo().getStatus() == 2){
            videoPlayer.stopControllers();
            return;
        }
        if (theatreDetail.getInfo().getStatus() == -10 || StringUtils.isBlank(theatreDetail.getInfo().getCurrect_video_url())){
            videoPlayer.startControllers();
            return;
        }


        currentVideoInfo = new VideoInfo();
        currentVideoInfo.sourceType = 1;
        currentVideoInfo.intro = theatreDetail.getInfo().getIntro();
        // The size check covers an empty episode list, where get(currentIndex) would throw.
        if(theatreDetail.getSub_detail_list().size() > 0 && theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null){
            currentVideoInfo.adId = theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getPic_adt_id();
            currentVideoInfo.sceneType = theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getPic_scene_type();
            currentVideoInfo.picLocation = theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getPic_location();
            currentVideoInfo.picUrl = theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getPic_url();
            currentVideoInfo.jumpUrl = theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getPic_jump_url();
            currentVideoInfo.hasAftPlayAd = !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getAft_play_video_url());
        }
        currentVideoInfo.downloadUrl = AppConstants.DOWNLOAD_URL;
        if(currentId != 0 && currentIndex != 0){
            // A requested episode with no URL shows the controllers and stops setup without
            // registering the state listeners below.
            if(StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getVideo_url())){
                videoPlayer.startControllers();
                return;
            }
            // Reports currentId itself, which equals the episode's id when the second pass in
            // showTheatreDetail matched on currentId.
            mPresenter.updateTheatrePlay(currentId);
            currentVideoId = String.valueOf(theatreDetail.getSub_detail_list().get(currentIndex).getId());
            currentVideoInfo.videoUrl = theatreDetail.getSub_detail_list().get(currentIndex).getVideo_url();
            currentVideoInfo.coverUrl = theatreDetail.getSub_detail_list().get(currentIndex).getCover_url();
            currentVideoInfo.title = String.format(getString(R.string.course_share) , theatreDetail.getSub_detail_list().get(currentIndex).getTitle());
        }else {
            currentVideoId = String.valueOf(theatreDetail.getInfo().getCurrect_id());
            currentVideoInfo.videoUrl = theatreDetail.getInfo().getCurrect_video_url();
            currentVideoInfo.coverUrl = theatreDetail.getInfo().getCurrect_cover_url();
            currentVideoInfo.title = String.format(getString(R.string.course_share) , theatreDetail.getInfo().getTitle());
            mPresenter.updateTheatrePlay(theatreDetail.getInfo().getCurrect_id());
        }

        videoPlayer.resetSmallController();
        videoPlayer.setVideoSize(theatreDetail.getInfo().getCurrect_size());
        // Registering this activity routes onPlayStart, onPlayPause and onPlayCompleted from the
        // player, and these drive both timing and stage changes.
        videoPlayer.setOnVideoStateListener(this);
        videoPlayer.setOnVideoPauseStateListener(this);

        playStage = 0;
        if( theatreDetail.getSub_detail_list().size() > 0 && theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null && !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getBef_play_video_url())){
            beforePlayInfo = buildBeforePlayInfo(currentIndex);
            playerManager.setVideoInfo(beforePlayInfo);
            ivShareIcon.setVisibility(View.GONE);
        }else{
            playerManager.setVideoInfo(currentVideoInfo);
            playerManager.getPlayerView().releaseAds();
        }
        if( theatreDetail.getSub_detail_list().size() > 0 && theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null && !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getAft_play_video_url())){
            afterPlayInfo = buildAfterPlayInfo(currentIndex);
        }

        // new Handler() binds to the calling thread's looper, so the runnable runs 800 ms later on
        // the main thread.
        new Handler().postDelayed(new ShortTheatreOrientationRunnable(this), 800);

    }

    /**
     * Unwinds one layer per press, in this order: leave full screen, close the reply fragment,
     * collapse the panel. Only when none of these apply is the player reset and the activity
     * closed.
     */
    @Override
    public void onBackPressed() {
        if (playerManager.exitFullScreen())return;
        if (replyFragment != null && replyFragment.isVisible()){
            hideReplyFragment();
            return;
        }
        if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        if (videoPlayer != null){
            videoPlayer.resetPlayer();
        }
        super.onBackPressed();
    }

    /**
     * Landscape turns on full-screen mode and portrait turns it off. Any other orientation value
     * leaves the mode as it is.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation){
            case Configuration.ORIENTATION_LANDSCAPE:
                playerManager.setFullScreenMode(true);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                playerManager.setFullScreenMode(false);
                break;
        }
        orientationState = -2;
        orientationListener.enable();
    }

    /**
     * The fragment fields are cleared and the player and orientation listener are released. Any
     * open interval and any unreported seconds are then sent with kind 2 before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (commentFragment != null){
            commentFragment = null;
        }
        if (videoPlayer != null) {
            videoPlayer.releaseAds();
        }
        if (replyFragment != null){
            replyFragment = null;
        }
        if (detailFragment != null){
            detailFragment = null;
        }
        if (orientationListener != null){
            orientationListener.disable();
        }
        if (playerManager.getPlayerView() != null){
            playerManager.release();
        }
        if(playStartTime != 0 && !StringUtils.isBlank(currentVideoId)) {
            watchedSeconds += (int) (Math.ceil((System.currentTimeMillis() - playStartTime) / (float) 1000));
            playStartTime = 0;
        }
        if(watchedSeconds != 0 && !StringUtils.isBlank(currentVideoId)) {
            QuickApi.ins().onValidTime(watchedSeconds, currentVideoId, 2);
            watchedSeconds = 0;
        }
        super.onDestroy();
    }

    /**
     * Pauses unless play mode is 3, in which case playback goes on while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayer.getPlayMode() != 3) {
            videoPlayer.pausePlay();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When play state is 1, system UI flags are applied again after returning to the screen.
        if (videoPlayer.getPlayState() == 1){
            videoPlayer.applySystemUiFlags();
        }
    }

    /**
     * Unlike onPause, this pauses in every play mode once the activity is no longer visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        videoPlayer.pausePlay();
    }

    /**
     * Fragments are created lazily on first show, reused afterwards, and set to null in onDestroy.
     */
    ShortCommentFragment commentFragment;

    TheatreDetailFragment detailFragment;
    private ReplyFragment replyFragment;

    /**
     * The click ids are given as raw resource numbers, and the switch below compares them with
     * R.id constants. ll_input opens comments and, for a logged-in user, posts a hint runnable
     * after 200 ms. tv_currect opens the detail fragment with type 2 for show type 300, otherwise
     * 3. tv_desc uses type 1. ll_praise only sends logged-out users to login. tv_collect requires
     * login and then calls the presenter's initData.
     */
    @OnClick({2131296632, 2131296624, 2131296773, 2131297529, 2131297510, 2131297524, 2131296829, 2131296831})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ll_input:
                showCommentFragment();
                if (commentFragment != null && UserSession.getInstance().isLoggedIn()) {
                    llInput.postDelayed(new ShowCommentHintRunnable(this), 200);
                }
                EventReporter.trackEventName(AppInitializer.application, sourceName + TrackEvent.comment_click.name());
                break;
            case R.id.tv_comment_num:
                EventReporter.trackEventName(AppInitializer.application, sourceName + TrackEvent.comments_click.name());
                showCommentFragment();
                break;
            case R.id.tv_currect:
                int type = theatreDetail.getInfo().getShow_type() == 300 ? 2 : 3;
                showDetailFragment(type);
                break;
            case R.id.tv_desc:
                showDetailFragment(1);
                break;
            case R.id.ll_praise:
                if (!UserSession.getInstance().isLoggedIn()){
                    LoginActivity.start(this);
                }
                return;
            case R.id.tv_collect:
                if (!UserSession.getInstance().isLoggedIn()){
                    LoginActivity.start(this);
                    return;
                }
                mPresenter.initData();
                break;
        }
    }

    /**
     * Bus event on the main thread. isShow opens the reply fragment for the given comment, and
     * otherwise closes it. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(DetailReplyEvent event) {
        if (event == null) {
            return;
        }
        if (event.isShow()) {
            showReplyFragment(event.getCommentBean());
        } else {
            hideReplyFragment();
        }
    }

    /**
     * The comment fragment is created once, from an empty HomeBean, and replaced into fl_comment
     * on every call. commitAllowingStateLoss lets the commit happen even after state was saved,
     * and the change may be lost if the activity is restored.
     */
    private void showCommentFragment() {
        fl_content.setVisibility(View.VISIBLE);
        fl_comment.setVisibility(View.VISIBLE);
        if (commentFragment == null) {
            HomeBean homeBean = new HomeBean();
            commentFragment = ShortCommentFragment.newInstance(homeBean);
        }
        commentFragment.setSlidingPanel(sliding_layout);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_comment, commentFragment);
        ft.commitAllowingStateLoss();
        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * The detail fragment is built from theatreDetail on its first use only. Later calls reuse it
     * with the new type and the current episode index.
     */
    private void showDetailFragment(int type) {
        fl_content.setVisibility(View.VISIBLE);
        if (detailFragment == null) {
            detailFragment = TheatreDetailFragment.newInstance(theatreDetail);
        }
        detailFragment.setType(type);
        detailFragment.setSlidingPanel(sliding_layout);
        detailFragment.setSelectedPosition(currentIndex);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_content, detailFragment);
        ft.commitAllowingStateLoss();
        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Because the instance is reused, commentBean is used only the first time the reply fragment
     * is created.
     */
    private void showReplyFragment(CommentBean commentBean) {
        fl_reply.setVisibility(View.VISIBLE);
        if (replyFragment == null) {
            replyFragment = ReplyFragment.newInstanceFromShortVideo(commentBean, true, 4);
        }
        replyFragment.setSlidingPanel(sliding_layout);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.bottom_to_current, R.anim.current_to_bottom);
        ft.replace(R.id.fl_reply, replyFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Acts only when the comment fragment is visible, and then hides both the comment container
     * and the panel content container.
     */
    final void hideCommentFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (commentFragment != null && commentFragment.isVisible()) {
            ft.remove(commentFragment).commitAllowingStateLoss();
            fl_comment.setVisibility(View.GONE);
            fl_content.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the reply fragment with the same animations it entered with, and posts
     * HideReplyRunnable2 300 ms later. The sliding panel is then handed back to the comment
     * fragment, even if the reply fragment was not visible.
     */
    final void hideReplyFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (replyFragment != null && replyFragment.isVisible()) {
            ft.setCustomAnimations(R.anim.bottom_to_current, R.anim.current_to_bottom);
            ft.remove(replyFragment).commitAllowingStateLoss();
            fl_reply.postDelayed(new HideReplyRunnable2(this), 300);
        }
        if (commentFragment != null) {
            commentFragment.setSlidingPanel(sliding_layout);
        }
    }

    /**
     * Called by playEpisode, so switching episodes closes an open detail sheet.
     */
    final void hideDetailFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (detailFragment != null && detailFragment.isVisible()) {
            ft.remove(detailFragment).commitAllowingStateLoss();
            fl_content.setVisibility(View.GONE);
        }
    }
    /**
     * A null intent fails the precondition check before any activity is started.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the generated component from the app component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShortTheatreComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_short_theatre;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        ArmsUtils.snackbarText(s);
    }


    /**
     * Every error shown here both shows a toast and finishes the activity. showTheatreDetail
     * relies on this for missing data.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showBottomToast(msg);
        killMyself();
    }

    @Override
    public void onPlayPrepared() {

    }

    /**
     * Advances the per-episode stages. For an episode with both ads: pre-roll ends (0→1, play the
     * episode), the episode ends (1→2, flush time, play the post-roll), and the post-roll ends
     * (the else branch moves on). Without a pre-roll, stage 0 completion is the end of the episode
     * itself. Seconds played during the pre-roll are not flushed in the first branch, so they are
     * included in the total reported after the episode.
     */
    @Override
    public void onPlayCompleted() {
        LogUtils.warnInfo("视频stop--" + playStage + "----剧集cur： " + currentIndex);

        if(playStage == 0 && theatreDetail.getSub_detail_list().size() > 0 && theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null && !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getBef_play_video_url())){
            // 开始前广告播完，切到正片
            playStage ++;
            videoPlayer.releaseAds();
            ivShareIcon.setVisibility(View.VISIBLE);
            playerManager.setVideoInfo(currentVideoInfo);
        }else if( playStage == 1 && theatreDetail.getSub_detail_list().size() > 0 && theatreDetail.getSub_detail_list().get(currentIndex).getAd_info() != null && !StringUtils.isBlank(theatreDetail.getSub_detail_list().get(currentIndex).getAd_info().getAft_play_video_url())){
            playStage ++;
            // 上报种子视频播放时长
            if(playStartTime != 0 && !StringUtils.isBlank(currentVideoId)) {
                watchedSeconds += (int) (Math.ceil((System.currentTimeMillis() - playStartTime) / (float) 1000));
                playStartTime = 0;
            }
            if(watchedSeconds != 0 && !StringUtils.isBlank(currentVideoId)) {
                QuickApi.ins().onValidTime(watchedSeconds, currentVideoId, 1);
                watchedSeconds = 0;
            }

            ivShareIcon.setVisibility(View.GONE);
            playerManager.setVideoInfo(afterPlayInfo);
        }else {
            // 上报种子视频播放时长
            if(playStartTime != 0 && !StringUtils.isBlank(currentVideoId)) {
                watchedSeconds += (int) (Math.ceil((System.currentTimeMillis() - playStartTime) / (float) 1000));
                playStartTime = 0;
            }
            if(watchedSeconds != 0 && !StringUtils.isBlank(currentVideoId)) {
                QuickApi.ins().onValidTime(watchedSeconds, currentVideoId, 1);
                watchedSeconds = 0;
            }
            playStage = 0;
            // Show type 302 never advances. For other types the next episode starts only if one
            // exists, and after the last episode the ads are released and playback stops there.
            if (302 != theatreDetail.getInfo().getShow_type()){
                if (currentIndex < theatreDetail.getSub_detail_list().size() - 1) {
                    if (detailFragment != null) {
                        // The open detail fragment's selection is moved before playEpisode, which
                        // also closes that fragment.
                        detailFragment.setSelectedPosition(currentIndex +1);
                    }
                    playEpisode(currentIndex + 1);
                } else {
                    videoPlayer.releaseAds();
                }
            }else {
                videoPlayer.releaseAds();
            }
        }
    }


    /**
     * Without "current_id", currentId is 0, so setupPlayback plays the series' current video.
     */
    public static void startWithItem(Context context, int itemId) {
        Intent intent = new Intent(context, ShortTheatreActivity.class);
        intent.putExtra("item_id", itemId);
        context.startActivity(intent);
    }

    /**
     * Passes both ids, so the episode with id currentId can be found and started once details
     * arrive.
     */
    public static void startWithItemAndCurrent(Context context, int itemId, int currentId) {
        Intent intent = new Intent(context, ShortTheatreActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("current_id", currentId);
        context.startActivity(intent);
    }

}
