/*
 * Shows one video course: a player at the top, a tab pager and bottom actions for consulting,
 * collecting, and buying or rating. The pager holds a description fragment, a directory fragment
 * only for item state 100, and an evaluation fragment. initData reads the launch extras, builds
 * the tabs when the state is known and asks the presenter for the detail. showCourseDetail builds
 * the tabs if the state was missing, hands the bean to each fragment, records the deleted and
 * off-shelf flags, and either loads the cover or starts playback. Click handlers check those flags
 * and login before acting. The lifecycle methods pause, resume and release the player and the
 * orientation listener.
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
import android.view.OrientationEventListener;
import android.view.View;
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
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.ui.adapter.TabPagerAdapter;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.di.component.DaggerVideoCourseActivityComponent;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;
import com.evtezo.djm.mvp.presenter.VideoCoursePresenter;
import com.evtezo.djm.mvp.ui.dialog.EvaluationDialog;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDescFragment;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseDirectoryFragment;
import com.evtezo.djm.mvp.ui.fragment.VideoCourseEvalutaionFragment;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.video.LongPlayerView;
import com.evtezo.djm.widget.video.LongVideoController;
import com.evtezo.player.VideoInfo;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCourseActivity extends BaseActivity<VideoCoursePresenter> implements VideoCourseDetailContract.VideoCourseDetailView {

    @BindView(R.id.video_player)
    LongPlayerView videoPlayer;
    @BindView(R.id.vp_video_course)
    ViewPager vpVideoCourse;
    @BindView(R.id.view_tab)
    ScrollIndicatorView viewTab;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rtv_bt)
    RoundTextView rtvBt;
    @BindView(R.id.ic_back)
    ImageButton icBack;
    @BindView(R.id.ib_more)
    ImageButton ivShareIcon;
    @BindView(R.id.iv_video_cover)
    ImageView iv_video_cover;
    @BindView(R.id.iv_play)
    ImageView iv_play;

    @BindView(R.id.iv_status)
    ImageView ivStatus;

    /**
     * Pages in tab order: description, then directory when the state is 100, then evaluation.
     */
    private List<Fragment> fragments;
    /**
     * Stays null unless itemState is 100, so its uses are guarded or limited to that state.
     */
    private VideoCourseDirectoryFragment directoryFragment;
    private VideoCourseEvalutaionFragment evaluationFragment;
    private VideoCourseDescFragment descFragment;
    String[] tabTitles;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.fl_video)
    RelativeLayout flVideo;

    private LongVideoController videoHelper;
    String itemId;
    /**
     * -1 means the launch gave no state; showCourseDetail then takes it from the detail's item
     * type.
     */
    int itemState;
    /**
     * Mirrors is_buy == 1 from the last detail and decides whether the bottom button rates the
     * course or opens an order.
     */
    private boolean bought;
    /**
     * Source for playVideo(null); playing a chapter replaces it with that chapter's URL.
     */
    private String videoUrl;
    private String coverUrl;
    private float evaluationLevel;
    private String evaluationDesc;
    private int evaluationStatus;
    VideoCourseDetailBean courseDetail;
    private boolean commentClick;


    /**
     * Request code that onActivityResult checks before reloading the detail.
     */
    public static int REQUEST_CODE = 0x64;


    /**
     * Launches with the course id and state. The state decides the tab layout, and passing -1
     * defers tab creation until the detail loads.
     */
    public static void start(Context context, String itemId, int type) {
        Intent intent = new Intent(context, VideoCourseActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("item_state", type);
        context.startActivity(intent);
    }

    /**
     * Same as start, but commentClick opens the pager on the evaluation tab instead of the default
     * one.
     */
    public static void startWithComment(Context context, String itemId, int type, boolean commentClick) {
        Intent intent = new Intent(context, VideoCourseActivity.class);
        intent.putExtra("item_id", itemId);
        intent.putExtra("item_state", type);
        intent.putExtra("comment_click", commentClick);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_course;
    }

    private void initTabs() {
        // Default page: 0 (description), or 1 (directory) when the state is 100.
        int currentItem = 0;

        evaluationFragment = VideoCourseEvalutaionFragment.newInstance(itemId, itemState);
        descFragment = VideoCourseDescFragment.newInstance();
        fragments = new ArrayList<>();
        fragments.add(descFragment);
        // State 100 inserts the directory page between description and evaluation and uses the
        // three-title array. Other states use the two-title array, whose length must match the two
        // fragments.
        if (itemState == 100) {
            directoryFragment = VideoCourseDirectoryFragment.newInstance();
            fragments.add(directoryFragment);
            tabTitles = getResources().getStringArray(R.array.video_course_tab);
            currentItem = 1;
        }else {
            tabTitles = getResources().getStringArray(R.array.video_course_tab2);
        }

        fragments.add(evaluationFragment);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(viewTab, vpVideoCourse);
        indicatorViewPager.setIndicatorScrollBar(new LayoutBar(this, R.layout.view_tab_indicator));
        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabTitles, fragments);
        viewTab.setOnTransitionListener(new OnTransitionTextListener().setValueFromRes(
                this, R.color.tab_text_sel_color, R.color.tab_text_nor_color,
                R.dimen.tab_text_sel_small_size, R.dimen.tab_text_nor_small_size));

        indicatorViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count (3 or 2), so no page is destroyed when the
        // user swipes away from it.
        vpVideoCourse.setOffscreenPageLimit(itemState == 100 ? 3 : 2);
        // With commentClick, the last page (evaluation) is selected: index 2 of three pages or
        // index 1 of two.
        if (commentClick) {
            vpVideoCourse.setCurrentItem(itemState == 100 ? 2 : 1);
        }else {
            vpVideoCourse.setCurrentItem(currentItem);

        }
        // The orientation listener is created only here, so it exists only once the tabs are
        // built; onDestroy disables it when present.
        orientationListener = new VideoCourseOrientationListener(this, this);
        orientationListener.enable();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent event) {
        if (videoPlayer != null) {
            videoPlayer.onResumePlay();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ivStatus serves as the status-bar spacer; on notched screens its height is set to the
        // status bar height below.
        ImmersionBar.with(this).statusBarView(ivStatus).statusBarDarkFont(false).keyboardEnable(true).init();
        videoHelper = LongVideoController.create();
        if (ScreenUtils.hasNotch(this)) {
            ivStatus.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        }
        // Defaults are false for commentClick and -1 for a missing state; -1 skips initTabs here.
        commentClick = getIntent().getBooleanExtra("comment_click", false);
        itemId = getIntent().getStringExtra("item_id");
        itemState = getIntent().getIntExtra("item_state", -1);
        if (itemState != -1) {
            initTabs();

        }
        // The detail is requested even when itemState is -1, and the reply supplies the missing
        // state.
        mPresenter.loadDetail(itemId, itemState);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this view and injects the presenter that initData and
        // the click handlers call.
        DaggerVideoCourseActivityComponent.builder()
                .appComponent(appComponent)
                .videoCourseView(this)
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

    // Set for an unbought course in status -10 / 5; blocks playback and the bottom actions.
    private boolean isDeleted;
    private boolean isOffShelf;
    boolean isLocked;

    @Override
    public void showCourseDetail(VideoCourseDetailBean data) {
        courseDetail = data;
        // Handles a launch without a state: tabs and fragments are created now, before the
        // fragments below are used.
        if (itemState == -1) {
            itemState = data.getItem_type();
            initTabs();
        }
        // Stamps the bean with this screen's id and type, so the fragments and the share bean see
        // the same values.
        courseDetail.setCourse_id(itemId);
        courseDetail.setCourse_type(itemState);
        // These flags are only ever set here and never cleared, so a later reload through
        // onActivityResult keeps them.
        if (data.getStatus() == -10 && data.getIs_buy() == 0) {
            isDeleted = true;
        }
        if (data.getStatus() == 5 && data.getIs_buy() == 0) {
            isOffShelf = true;
        }

        evaluationFragment.setData(data);
        if (directoryFragment != null) {
            directoryFragment.setData(data);
        }
        descFragment.setData(data);
        evaluationDesc = data.getEvaluation_desc();
        evaluationLevel = data.getEvaluation_level();
        evaluationStatus = data.getEvaluation_status();
        videoUrl = data.getVideo_url();
        coverUrl = data.getCover_url();
        // An evaluation status above 1 greys out the bottom button and makes it unclickable;
        // updateEvaluation applies the same rule.
        if (data.getEvaluation_status() > 1) {
            rtvBt.setText(getString(R.string.vcourse_yi_evaluation));
            rtvBt.setClickable(false);
            rtvBt.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_disable_color));
        }

        evaluationFragment.setEvaluationInfo(evaluationStatus, courseDetail.getEid(), evaluationLevel, evaluationDesc);

        // A bought course plays when it has a video URL and otherwise only shows its cover. An
        // unbought course plays only when is_play is 1; any other is_play value besides 0 leaves
        // the cover and player untouched.
        if (data.getIs_buy() == 1) {
            bought = true;
            rtvBt.setText(getString(R.string.vcourse_evaluation));
            if (StringUtils.isBlank(data.getVideo_url())) {
                ImageLoader2.getInstance().loadImage(this, data.getCover_url(), iv_video_cover);
            } else {
                // playVideo returns at once for deleted or off-shelf courses, which is why the
                // flags above are set before this point.
                playVideo(null);

            }
        } else {
            bought = false;
            rtvBt.setText(getString(R.string.vcourse_course_rtv));
            if (data.getIs_play() == 0) {
                ImageLoader2.getInstance().loadImage(this, data.getCover_url(), iv_video_cover);
            } else if (data.getIs_play() == 1) {
                playVideo(null);
            }
        }
        if (data.getIs_collect() == 1) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_vcourse_collect), null, null, null);
        } else {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_vcourse_collect_not), null, null, null);
        }
        // For deleted or off-shelf courses, the cover and play overlay are hidden. The player's
        // controllers are stopped when the course is off shelf and started when it is deleted.
        if (isOffShelf||isDeleted) {
            iv_video_cover.setVisibility(View.GONE);
            iv_play.setVisibility(View.GONE);
            if (isOffShelf) {
                videoPlayer.stopControllers();
            }else {
                videoPlayer.startControllers();
            }
        }
    }


    @Override
    public void onCollectionAdded(JsonObject result) {
        // The icon and courseDetail are updated together, so the next tap on collect sends the
        // opposite request.
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_vcourse_collect), null, null, null);
        courseDetail.setIs_collect(1);
        ToastUtil.showIconToast("收藏成功", R.drawable.ic_toast_tishi);
    }

    @Override
    public void onCollectionCanceled(JsonObject result) {
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_vcourse_collect_not), null, null, null);
        courseDetail.setIs_collect(0);
        ToastUtil.showIconToast("取消收藏", R.drawable.ic_toast_tishi);
    }


    /**
     * A null chapter replays the course-level URL and cover, while a chapter replaces them. For
     * example, a chapter with is_play 0 still overwrites videoUrl, coverUrl and the stored video
     * size before the toast, so a later playVideo(null) uses that chapter's values.
     */
    public void playVideo(VideoCourseDescBean.ListsBean chapter) {
        VideoInfo info = new VideoInfo();
        // Checked before anything visible changes, so a blocked course keeps its current cover
        // state.
        if (isOffShelf || isDeleted) return;
        if (chapter != null) {
            videoUrl=chapter.getVideo_url();
            coverUrl = chapter.getCover_pic();
            courseDetail.setVideo_size(chapter.getVideoSize());
            if (chapter.getIs_play() == 0) {
                ToastUtil.showBottomToast("请购买后观看");
                return;
            }
        }


        iv_video_cover.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);


        info.videoUrl = videoUrl;
        info.coverUrl = coverUrl;

        info.playType = 1;
        // The title and share text come from courseDetail, so this must run only after
        // showCourseDetail has stored it.
        info.title = String.format(getString(R.string.course_share), courseDetail.getTitle());
        if (StringUtils.isBlank(courseDetail.getShare_content())) {
            info.shareContent = courseDetail.getTitle();
        } else {
            info.shareContent = courseDetail.getShare_content();
        }
        info.downloadUrl = AppConstants.DOWNLOAD_URL;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        // Gives a 16:9 player sized from the screen width with integer math; for example, a 1080
        // px width gives 1080*9/16 = 607 px height.
        params.height = ScreenUtils.getScreenWidth(VideoCourseActivity.this) * 9 / 16;
        videoPlayer.setLayoutParams(params);
        videoHelper.setPlayerView(videoPlayer);
        videoPlayer.resetSmallController();
        videoHelper.setVideoListener(playerListener);
        videoPlayer.setVideoSize(courseDetail.getVideo_size());
        videoHelper.setVideoInfo(info);
        // The runnable is posted to the calling thread's looper and runs 800 ms later.
        new Handler().postDelayed(new VideoCourseOrientationRunnable(this), 800);
    }

    public void share() {
        // Sharing needs the loaded detail; a tap before it arrives does nothing.
        if (courseDetail == null) return;
        SharePopup sharePopup = new SharePopup(this);
        sharePopup.setShareBean(ShareBean.ins().getCourseShareBean(courseDetail)).show();
    }

    @OnClick({R.id.ib_more, R.id.rtv_bt, R.id.tv_collect, R.id.iv_play, R.id.tv_private_msg, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:

                onBackPressed();
                break;
            case R.id.ib_more:
                share();
                break;
            case R.id.tv_private_msg:
                // Private message, collect and the bottom button are all ignored for deleted or
                // off-shelf courses; logged-out users are sent to login first.
                if (isOffShelf || isDeleted) return;
                if (UserSession.getInstance().isLoggedIn()) {
                    if (courseDetail == null) return;
                    // Compares the session uid string with the course owner's uid converted to
                    // text. A match means the user created the course, so consulting is refused.
                    if (UserSession.getInstance().getUid().equals(String.valueOf(courseDetail.getUid()))) {
                        ToastUtil.showBottomToast("该商品由您创建，无法咨询");
                        return;
                    }
                    ChatSingleActivity.startWithCourse(this, courseDetail);
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.tv_collect:
                if (isOffShelf || isDeleted) return;
                if (UserSession.getInstance().isLoggedIn()) {
                    if (courseDetail == null) return;
                    // Toggles by the cached is_collect: 0 adds the course, and any other value
                    // cancels.
                    if (courseDetail.getIs_collect() == 0) {
                        mPresenter.addCollection(itemId, itemState);
                    } else {
                        mPresenter.cancelCollection(itemId, itemState);
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.rtv_bt:
                if (isOffShelf || isDeleted) return;
                if (UserSession.getInstance().isLoggedIn()) {
                    // If bought, opens the rating dialog pre-filled with the user's last level
                    // (truncated to int) and text. If not bought, opens the order screen.
                    if (bought) {
                        EvaluationDialog evaluationDialog = new EvaluationDialog(this, (int) evaluationLevel, evaluationDesc);
                        evaluationDialog.setListener(new VideoCourseEvaluationListener(this));
                        evaluationDialog.show();
                    } else {
                        OrdersActivity.start(this, itemId, itemState);
                    }
                } else {
                    LoginActivity.start(this);
                }
                break;
            case R.id.iv_play:
                // The play overlay never starts playback here. An unbought course gets a prompt
                // that depends on whether a URL exists, and a bought course gets the no-course
                // prompt.
                if (!bought) {
                    ToastUtil.showBottomToast(StringUtils.isBlank(videoUrl)?"暂无课程":"请先加入学习");
                    return;
                }
                ToastUtil.showBottomToast("暂无课程");
                break;
        }
    }


    @Override
    public void showEvaluation(VideoCourseEvalBean.ListsBean data) {
        evaluationFragment.updateEvaluationItem(data);
        // updateEvaluation sets evaluationLevel to the total level for the rating display. The
        // next line then overwrites it with this user's own level, so the rating dialog keeps
        // showing the user's score.
        updateEvaluation(data.getId(), data.getTotal_evaluation_level(), data.getStatus());
        evaluationLevel = data.getEvaluation_level();
        evaluationDesc = data.getDesc();
        courseDetail.setEid(data.getId());

    }

    /**
     * Records the new evaluation id. Only a status above 1 locks the button; a lower status leaves
     * the button as it was.
     */
    public void updateEvaluation(int evaId, float level, int status) {
        courseDetail.setEid(evaId);
        evaluationLevel = level;
        if (status > 1) {
            rtvBt.setText(getString(R.string.vcourse_yi_evaluation));
            rtvBt.setClickable(false);
            rtvBt.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_disable_color));
        }
        descFragment.setRatingLevel(level);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match. The reload re-runs
        // showCourseDetail, and state 100 also refreshes the directory, whose fragment exists only
        // in that state.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            mPresenter.loadDetail(itemId, itemState);
            if (itemState == 100) {
                directoryFragment.requestDirectory();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Fragment references are dropped before super.onDestroy; the null checks only skip
        // redundant assignments.
        if (descFragment != null) {
            descFragment = null;
        }
        if (directoryFragment != null) {
            directoryFragment = null;
        }
        if (evaluationFragment != null) {
            evaluationFragment = null;
        }
        if (orientationListener != null) {
            orientationListener.disable();
        }
        // Only playVideo gives the player view to videoHelper, so release runs only if playback
        // was set up.
        if (videoHelper.getPlayerView() != null) {
            videoHelper.release();
        }

        super.onDestroy();

    }

    /**
     * This field initialiser runs before initData, so the listener already exists when playVideo
     * passes it to videoHelper.
     */
    LongPlayerView.OnVideoListener playerListener = new VideoCourseVideoListener(this);

    @Override
    protected void onStop() {
        super.onStop();
        // Pausing again here also covers play mode 3, which onPause leaves running.
        videoPlayer.pausePlayer();
    }

    @Override
    public void onBackPressed() {
        // A true result from exitFullScreen consumes the back press; otherwise the player is reset
        // before the activity closes.
        if (videoHelper.exitFullScreen()) return;
        if (videoPlayer != null) {
            videoPlayer.resetPlayer();
        }
        super.onBackPressed();
    }

    private OrientationEventListener orientationListener;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape turns full screen on and portrait turns it off; other orientations change
        // nothing. orientationState is then set to -2 and the listener is re-enabled.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoHelper.setFullScreenMode(true);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            videoHelper.setFullScreenMode(false);
        }
        orientationState = -2;
        orientationListener.enable();
    }

    int orientationState;
    boolean landscape;

    @Override
    protected void onResume() {
        super.onResume();
        // Only play state 1 reapplies the system UI flags when the screen returns.
        if (videoPlayer.getPlayState() == 1) {
            videoPlayer.applySystemUiFlags();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Play mode 3 is not paused here, though onStop still pauses it.
        if (videoPlayer.getPlayMode() != 3) {
            videoPlayer.pausePlayer();
        }
    }
}
