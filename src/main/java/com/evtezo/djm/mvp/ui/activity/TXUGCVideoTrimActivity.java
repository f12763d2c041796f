/*
 * Collects everything needed to publish one video: a cover frame, title, description, category,
 * tags, originality and an optional share target, then hands it to PostPublisher. initData reads
 * the intent extras and calls initVideoData. That method either starts thumbnail extraction sized
 * to the video length or, when is_elect is false, opens the cover panel at once. The cover and
 * category panels come from ViewStubs inflated on first use and reused later; confirmCover writes
 * the chosen frame to coverPath, and coverReady decides whether closing a panel returns to the
 * form or leaves the screen. The send branch of onViewClicked checks the form in a fixed order
 * before publishing, and showSuccess may then share using the channel chosen in
 * selectShareChannel.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.app.chat.PostPublisher;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.di.component.DaggerTXUGCVideoTrimComponent;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.ui.adapter.CategoryAdapter;
import com.evtezo.djm.popup.CategoryDialog;
import com.evtezo.djm.popup.LoadingDialog2;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.mvp.presenter.TXUGCVideoTrimPresenter;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;
import com.evtezo.djm.widget.videotimeline.ThumbnailLoader;
import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.ugc.TXVideoEditer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频录制上传页面整合
 */
public class TXUGCVideoTrimActivity extends BaseActivity<TXUGCVideoTrimPresenter> implements PushLongVideoContract.View2, View.OnClickListener, CustomAdapt, SoftKeyboardHelper.KeyboardListener, ThumbnailLoader.ThumbnailCallback {
    /**
     * Request code for AddTagActivity; onActivityResult matches it to parse the returned tag JSON,
     * while the description editor uses the literal 10010 instead.
     */
    public static final int TAG_REQUEST_CODE = 1001;
    TimelineView timelineView;
    @BindView(R.id.rl_pre)
    RelativeLayout rlPre;
    @BindView(R.id.tv_select_desc)
    TextView tv_select_desc;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.ed_desc)
    EditText edDesc;
    @BindView(R.id.rl_record_operation)
    RelativeLayout rlRecordOperation;
    @BindView(R.id.iv_cover)
    RoundedImageView ivCover;
    @BindView(R.id.cb_original)
    CheckBox cbOriginal;
    @BindView(R.id.cb_reprinted)
    CheckBox cbReprinted;
    @BindView(R.id.switch_reprinted)
    Switch switchReprinted;
    @BindView(R.id.et_web_name)
    EditText etWebName;
    @BindView(R.id.et_web_url)
    EditText etWebUrl;
    @BindView(R.id.share_hint)
    TextView shareHint;
    @BindView(R.id.share_wxc)
    ImageView shareWxc;
    @BindView(R.id.share_wx)
    ImageView shareWx;
    @BindView(R.id.share_qq)
    ImageView shareQq;
    @BindView(R.id.share_qqzone)
    ImageView shareQqzone;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.change_cover_stub)
    ViewStub cover_stub;
    @BindView(R.id.change_tag)
    ViewStub change_tag;
    @BindView(R.id.iv_edit_back)
    ImageView ivEditBack;
    @BindView(R.id.ll_recoededit_button)
    LinearLayout llRecoededitButton;
    @BindView(R.id.tv_select_lab)
    TextView tvSelectTab;
    @BindView(R.id.ll_save)
    RoundLinearLayout llSave;
    @BindView(R.id.ll_send)
    RoundLinearLayout llSend;
    @BindView(R.id.tv_change_cover)
    RoundTextView tvChangeCover;
    @BindView(R.id.iv_activity)
    ImageView iv_activity;
    @BindView(R.id.tv_desc_length)
    TextView tv_desc_length;
    @BindView(R.id.tv_select_tag)
    TextView tvSelectTag;
    @BindView(R.id.rl_area_layout)
    RelativeLayout rl_area_layout;
    @BindView(R.id.rl_category)
    RelativeLayout rl_category;
    @BindView(R.id.tv_select_aera)
    TextView tv_select_aera;
    @BindView(R.id.rl_lab_layout)
    RelativeLayout rl_lab_layout;
    @BindView(R.id.tv_title_length)
    TextView tv_title_length;

    int videoType;
    private boolean categorySelected;
    private boolean coverShowing;
    private boolean isActivity;
    private String recordPath;
    /**
     * The default of true never takes effect, because initData always overwrites it with the
     * is_elect extra, which defaults to false.
     */
    private boolean fromAlbum = true;
    private View tagView;
    private TXVideoEditer videoEditer;
    private String coverPath;
    /**
     * Message code sent to the handler, 50 after each onCoverFrameReady callback.
     */
    private final int coverRefreshMsg = 120;
    private String title;
    private String description = "";

    private long videoDuration;
    private VideoClipManager videoManager;
    private LoadingDialog2 loadingPopup;
    private ImageView coverCloseView;
    private RoundTextView coverOkView;
    View handlerView;
    private View coverView;
    AutoLocateHorizontalView coverList;
    CategoryAdapter tagAdapter;
    List<CategoryBean> categories;
    private CategoryBean selectedCategory;
    boolean firstLoad = true;
    List<VideoClipManager.VideoClipItem> thumbnails = new ArrayList<>();
    VideoClipManager.VideoClipItem selectedFrame;
    List<TagBean> selectedTags = new ArrayList<>();
    String selectedTagName;
    private String director;
    private String writerName;
    private String actorName;
    private String actressName;
    private String photographerName;
    private String lateInfo;
    private String activityDesc;
    private UploadTask uploadHelper;
    String defaultArea = "主赛区";
    int publishType = 1;
    /**
     * 30
     **/
    int maxTitleLength = 30;
    /**
     * 300
     **/
    int maxDescLength = 300;
    /**
     * Starting at -1 means the first tap on any leaf category counts as a change, since no
     * position equals -1.
     */
    private int selectedTagIndex = -1;
    ImageView coverImage;
    /**
     * Category position passed to AddTagActivity and fillVideoBean: for a second-level category it
     * holds the parent index and the child index, otherwise the category index and 0.
     */
    int tagTypeIndex, tagIndex;
    /**
     * Stays false until confirmCover succeeds once; until then closing the cover panel leaves the
     * screen and the form panel stays hidden.
     */
    private boolean coverReady;
    /**
     * Created with this activity; onDestroy clears its queue and nulls it so late thumbnail
     * callbacks do nothing.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new TXUGCVideoTrimHandler(this);

    @Override
    public void onCoverFrameReady() {
        // The null check matters after onDestroy, when the handler has been set to null but the
        // loader may still report frames.
        if (handler != null)
            handler.sendEmptyMessageDelayed(coverRefreshMsg, 50);
    }

    /**
     * Must run after recordPath and fromAlbum are read, since both choose the branch and the file
     * to load. When the source item is null, videoDuration stays 0, so an is_elect load asks for 0
     * thumbnails.
     */
    private void initVideoData() {
        videoManager = VideoClipManager.getInstance();
        if (videoManager.getSourceItem() != null)
            videoDuration = videoManager.getSourceItem().duration;
        videoEditer = videoManager.getVideoEditer();
        if (fromAlbum) {
            videoManager.getItems().clear();
            // Thumbnail count is the viewport value divided by step. Below 60 after dividing the
            // duration by 1000, the duration itself is divided by 1000, so 45000 gives 45
            // thumbnails. At 60 or more the count grows with whole minutes: 120000 gives
            // 120/60*70+800 = 940, and 940/29 = 32.
            long step = 1000;
            long viewportWidth = videoDuration;
            // Integer division truncates here, so 119000 counts as one minute: 1*70+800 = 870 and
            // 870/29 = 30 thumbnails.
            if (videoDuration / 1000 >= 60) {
                viewportWidth = videoDuration / 1000 / 60 * 70 + 800;
                step = 29;
            }
            thumbCount = (int) (viewportWidth / step);
            ThumbnailLoader.getInstance().loadThumbnails(getApplicationContext(), recordPath, thumbCount, this);
        } else {
            // With no thumbnail strip to build, the cover panel opens right away and the loader is
            // asked for a single cover instead.
            firstLoad = false;
            showCoverPanel();
            ThumbnailLoader.getInstance().fetchCover(this);
        }
    }

    /**
     * Reads the three extras that start() puts on the intent, then sizes the preview, sets up the
     * region and category rows, and starts video loading before the text watchers and checkbox
     * listeners are attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.showStatusBar(this);
        recordPath = getIntent().getStringExtra("recordPath");
        fromAlbum = getIntent().getBooleanExtra("is_elect", false);
        isActivity = getIntent().getBooleanExtra("is_activity", false);
        // The timestamp makes a fresh cover file each time the screen opens. The send check uses
        // this file's existence to decide whether a cover has been chosen.
        coverPath = AppConstants.SHORT_VIDEO_COVER_DIR + "/cover_" + System.currentTimeMillis() + ".jpg";
        loadingPopup = new LoadingDialog2(this);
        SoftKeyboardHelper.attach(this, this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlPre.getLayoutParams();
        // Preview height follows screen width; on a 1080 wide screen it becomes (int)(1080*0.5226)
        // = 564.
        layoutParams.height = (int) (DeviceUtils.getScreenWidth(this) * 0.5226);
        rlPre.setLayoutParams(layoutParams);

        rl_lab_layout.setVisibility(isActivity ? View.GONE : View.VISIBLE);
        // The region row appears only for the is_activity flow, and only when the cached config
        // reports 1 for showing the publish division.
        rl_area_layout.setVisibility((isActivity && AppConfigCache.getInstance().getUpdateBean().getIsShowPublishDivision() == 1) ? View.VISIBLE : View.GONE);
        tv_select_aera.setText(defaultArea);
        tv_select_aera.setTextColor(Color.BLACK);
        initVideoData();
        shareHelper = new ShareHelper(this, shareListener);
        edTitle.addTextChangedListener(new TrimTitleWatcher(this));
        edDesc.addTextChangedListener(new DescWatcher(this));
        uploadHelper = new UploadTask(this, "pushvideo");

        //设置简介
        if (isActivity) {
            // The is_activity flow gets its own description hint; in that flow hideCoverPanel
            // later replaces the editor with tv_select_desc.
            edDesc.setHint(getString(R.string.activity_video_hint));

        } else {
            edDesc.setHint(getString(R.string.post_video_et_desc_hint));

        }
        //转载
        cbOriginal.setChecked(true);
        // Original starts checked, which matches the isOriginal default of true. The listeners
        // below keep isOriginal, isReprinted and downloadDisabled in step with these controls, and
        // the send check reads those fields.
        cbOriginal.setOnCheckedChangeListener(new TXUGCVideoTrimOriginalListener(this));
        cbReprinted.setOnCheckedChangeListener(new TXUGCVideoTrimReprintedListener(this));
        switchReprinted.setOnCheckedChangeListener(new TXUGCTrimCheckedListener(this));
    }

    @Override
    public void finishUpload() {
    }

    public void onUploadProgress(int progress) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trim;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerTXUGCVideoTrimComponent.builder().appComponent(component).view(this).build().inject(this);
    }

    @Override
    public void killMyself() {
        finish();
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
    public void showError(String message) {
        if (null != loadingPopup && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Passed to ShareHelper in initData, so it has to be assigned by field initialisation before
     * initData runs.
     */
    UMShareListener shareListener = new TXUGCVideoTrimShareListener(this);

    /**
     * Hides the keyboard and status bar, inflates record_cover_setting from the stub on the first
     * call only, and slides the panel in over the form, which is made invisible. Later calls reuse
     * the panel and show the last chosen frame again.
     */
    final void showCoverPanel() {
        KeyboardUtils.hideSoftInput(this);
        StatusBarUtils2.setFullScreen(this);
        if (coverView == null) {
            cover_stub.setLayoutResource(R.layout.record_cover_setting);
            coverView = cover_stub.inflate();
            bindCoverView(coverView);
        } else {
            // The inflated panel is reused here; it keeps its image until a frame is selected.
            if (null != coverImage && null != selectedFrame && null != selectedFrame.bitmap)
                coverImage.setImageBitmap(selectedFrame.bitmap);
        }
        coverView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        coverView.setVisibility(View.VISIBLE);
        rlRecordOperation.setVisibility(View.INVISIBLE);
    }

    /**
     * The status bar comes back only once a cover has been confirmed. Once inflated,
     * ViewStub.setVisibility is passed on to the inflated panel, so GONE hides it even though the
     * stub itself is no longer in the layout.
     */
    private void hideCoverPanel() {
        if (coverShowing)
            StatusBarUtils2.showStatusBar(this);
        if (cover_stub != null) {
            cover_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            cover_stub.setVisibility(View.GONE);
        }
        // In the is_activity flow the free-text description and its counter are replaced by the
        // tv_select_desc row, which opens VideoActivityDescActivity.
        if (coverReady) {
            rlRecordOperation.setVisibility(View.VISIBLE);
            if (isActivity) {
                tv_select_desc.setVisibility(View.VISIBLE);
                iv_activity.setVisibility(View.VISIBLE);
                tv_select_desc.setVisibility(View.VISIBLE);
                edDesc.setVisibility(View.GONE);
                tv_desc_length.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Works like showCoverPanel but for the category list: article_tag_layout is inflated once,
     * bound by bindTagView, and shown while the form is made invisible.
     */
    private void showTagPanel() {
        KeyboardUtils.hideSoftInput(this);
        StatusBarUtils2.setFullScreen(this);
        if (tagView == null) {
            change_tag.setLayoutResource(R.layout.article_tag_layout);
            tagView = change_tag.inflate();
            bindTagView(tagView);
        }
        tagView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        tagView.setVisibility(View.VISIBLE);
        rlRecordOperation.setVisibility(View.INVISIBLE);
    }

    /**
     * Mirrors hideCoverPanel, including showing the form again only after a cover is confirmed, so
     * picking a category before a cover leaves the form hidden.
     */
    private void hideTagPanel() {
        if (coverShowing)
            StatusBarUtils2.showStatusBar(this);
        if (change_tag != null) {
            change_tag.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            change_tag.setVisibility(View.GONE);
        }
        if (coverReady) {
            rlRecordOperation.setVisibility(View.VISIBLE);
            if (isActivity) {
                tv_select_desc.setVisibility(View.VISIBLE);
                iv_activity.setVisibility(View.VISIBLE);
                tv_select_desc.setVisibility(View.VISIBLE);
                edDesc.setVisibility(View.GONE);
                tv_desc_length.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both the back icon and the confirm text only close the panel; the actual selection happens
     * in the adapter's item click. The title bar's top margin is moved down by the status bar
     * height because the panel runs full screen.
     */
    private void bindTagView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> hideTagPanel());
        view.findViewById(R.id.tv_publish).setOnClickListener(v -> hideTagPanel());
        ((LinearLayout.LayoutParams) view.findViewById(R.id.title_layout).getLayoutParams())
                .topMargin = ScreenUtils.getStatusBarHeight(this);
        ((TextView) view.findViewById(R.id.tv_publish)).setText(getString(R.string.action_sure1));
        ((TextView) view.findViewById(R.id.tv_tag_title)).setText(getString(R.string.channel_popup_title));
        RecyclerView grid = (RecyclerView) view.findViewById(R.id.rv_tag_list);
        grid.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the category request are created only once. The category request gets
        // the same categories list the adapter holds, so the data the callback delivers there
        // appears in this grid.
        if (tagAdapter == null) {
            categories = new ArrayList<>();
            tagAdapter = new CategoryAdapter(categories);
            grid.setAdapter(tagAdapter);
            //请求分类
            QuickApi.ins().getVideoTag(this, new CategoryLoadCallback(this));
            // Taps on categories that have subsets, and repeat taps on the current position, are
            // ignored. Otherwise the old choice is unmarked, the new one is marked, and the panel
            // closes. The name then fills tvSelectTag and selectedTagName, which the send check
            // and the tag picker need.
            tagAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view1, position) -> {
                if (!categories.get(position).hasSubset()
                        && selectedTagIndex != position) {
                    if (null != selectedCategory) {
                        selectedCategory.setSelected(false);
                    }
                    selectedCategory = categories.get(position);
                    selectedCategory.setSelected(true);
                    tagAdapter.setSelectedName(selectedCategory.getName());
                    tagAdapter.notifyDataSetChanged();
                    categorySelected = true;
                    selectedTagIndex = position;
                    hideTagPanel();
                    tvSelectTag.setText(selectedCategory.getName());
                    selectedTagName = selectedCategory.getName();

                    // The two indices sent with the post come from the item type: second-level
                    // items give their parent index and own index, other items their index and 0.
                    if (selectedCategory.getItemType() == CategoryBean.TYPE_SECEND) {
                        tagTypeIndex = selectedCategory.getFirstIndex();
                        tagIndex = selectedCategory.getIndex();
                    } else {
                        tagTypeIndex = selectedCategory.getIndex();
                        tagIndex = 0;
                    }
                }
            });
        }
    }

    private int thumbCount;


    /**
     * Wires the cover panel: close and ok go to onClick, the horizontal strip reports the centred
     * position and scroll changes to helper listeners, and a global layout listener reacts once
     * the strip has been laid out.
     */
    private void bindCoverView(View view) {
        RelativeLayout title_layout = (RelativeLayout) view.findViewById(R.id.title_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        title_layout.setLayoutParams(layoutParams);
        handlerView = view.findViewById(R.id.handler_view);
        coverCloseView = (ImageView) view.findViewById(R.id.cover_close);
        coverOkView = (RoundTextView) view.findViewById(R.id.cover_ok);
        coverImage = (ImageView) view.findViewById(R.id.iv_select_frame);
        coverCloseView.setOnClickListener(this);
        coverOkView.setOnClickListener(this);
        coverList = (AutoLocateHorizontalView) view.findViewById(R.id.recyleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        coverList.setLayoutManager(linearLayoutManager);
        coverList.setOnSelectedPositionChangedListener(new TXUGCVideoTrimThumbListener(this));
        coverList.addOnScrollListener(new FrameScrollListener(this));

        //监听视图完成
        coverList.getViewTreeObserver().addOnGlobalLayoutListener(new TrimVideoGlobalLayoutListener(this));
    }

    /**
     * With isBaseOnWidth false, the screen-adaptation library scales this activity against a 667dp
     * design height rather than width.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    public void onKeyboardShown(int heightDiff) {
    }

    @Override
    public void onKeyboardHidden() {
    }

    /**
     * Every result is also passed to UMShareAPI so share callbacks finish after returning from
     * another app.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The description editor returns each field under the same string-resource keys
        // tv_select_desc used to send them. The summary text is replaced only when the returned
        // description is not blank.
        if (resultCode == RESULT_OK && requestCode == 10010) {
            director = data.getStringExtra(getString(R.string.video_desc_director));
            writerName = data.getStringExtra(getString(R.string.video_desc_writers));
            actorName = data.getStringExtra(getString(R.string.video_desc_actor));
            actressName = data.getStringExtra(getString(R.string.video_desc_actress));
            photographerName = data.getStringExtra(getString(R.string.video_desc_photography));
            lateInfo = data.getStringExtra(getString(R.string.video_desc_late));
            activityDesc = data.getStringExtra(getString(R.string.post_video_et_desc_hint));
            if (false == StringUtils.isBlank(activityDesc)) {
                tv_select_desc.setText(activityDesc);
            }
        }
        // AddTagActivity returns the tag list as JSON under key_obj. It is parsed with
        // TagListTypeToken's type, and the titles are shown comma-joined.
        if (resultCode == RESULT_OK && requestCode == TAG_REQUEST_CODE) {
            String tags = data.getStringExtra("key_obj");
            selectedTags = (List) new Gson().fromJson(tags, new TagListTypeToken(this).getType());
            tvSelectTab.setText(joinTagTitles(selectedTags));
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves only the cover panel's close and ok buttons, which bindCoverView registers with this
     * listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Before any cover is confirmed there is no form to go back to, so closing posts
            // PublisSuccessEvent(3) and ends the screen. After that it only hides the panel.
            case R.id.cover_close:
                if (!coverReady) {
                    EventBus.getDefault().post(new PublisSuccessEvent(3));
                    finish();
                } else
                    hideCoverPanel();
                break;
            // While coverGenerating is set, the tap is recorded in pendingCoverSave instead of
            // confirming now; confirmCover clears that flag.
            case R.id.cover_ok:
                if (coverGenerating)
                    pendingCoverSave = true;
                else
                    confirmCover();
                break;
        }
    }

    boolean coverGenerating;
    boolean pendingCoverSave;

    /**
     * Does nothing until a frame has been selected. When the frame has a bitmap, it goes to the
     * form preview and is written to coverPath, which is the file the send check requires.
     * coverShowing and coverReady then let the status bar and form return as the panel closes.
     */
    final void confirmCover() {
        pendingCoverSave = false;
        if (selectedFrame != null) {
            if (null != selectedFrame.bitmap) {
                ivCover.setImageBitmap(selectedFrame.bitmap);
                FileUtils.saveBitmap(selectedFrame.bitmap, coverPath);
            }
            coverShowing = true;
            if (!coverReady) {
                coverReady = true;
            }
            hideCoverPanel();
        }
    }

    /**
     * Posts PublisSuccessEvent(1), stops editor playback and returns RESULT_OK. showSuccess calls
     * it after publishing when no share channel is chosen.
     */
    final void finishAfterPublish() {
        EventBus.getDefault().post(new PublisSuccessEvent(1));
        videoEditer.stopPlay();
        setResult(RESULT_OK);
        finish();
    }

    boolean titleTooLong;

    boolean descTooLong;
    private ShareHelper shareHelper;
    boolean isOriginal = true;
    boolean downloadDisabled;
    boolean isReprinted;

    /**
     * Releases the thumbnail loader singleton and drops pending handler messages so no cover
     * refresh reaches this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThumbnailLoader.getInstance().release();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Back closes an open cover panel, but only after a cover is confirmed, and returning false
     * keeps the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (coverReady && coverView != null && coverView.isShown()) {
                hideCoverPanel();
                hideTagPanel();
                return false;
            }
            // Back also closes an open category panel without leaving the screen.
            if (tagView != null && tagView.isShown()) {
                hideTagPanel();
                return false;
            }
            // Leaving by back deletes this screen's cover file and posts PublisSuccessEvent(3),
            // the same event the edit-back button and the first cover close post.
            FileUtils.deleteFile(coverPath);
            EventBus.getDefault().post(new PublisSuccessEvent(3));
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the keyboard is not up, the form panel's top and bottom margins are reset to 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!KeyboardUtils.isSoftInputShown(this)) {
            if (rlRecordOperation != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rlRecordOperation.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                rlRecordOperation.setLayoutParams(layoutParams);
            }
        }
    }

    @OnClick({2131296709, 2131297502, 2131296705, 2131297700, 2131297356, 2131297355, 2131297353, 2131297354,
            2131296944, 2131296936, 2131296941, 2131297697, 2131297698, 2131296741, 2131297119})
    public void onViewClicked(View view) {
        // Switches on the tapped view's id; one branch each for region, cover, back, description,
        // tags, category, save, send and the four share icons.
        switch (view.getId()) {
            case R.id.rl_area_layout://选择地区
                KeyboardUtils.hideSoftInput(this);
                // Type 3 shows the region list. The current defaultArea is marked as selected, and
                // the listener receives the user's choice.
                CategoryDialog categoryDialog = new CategoryDialog(this);
                categoryDialog.setType(3);
                categoryDialog.setOnCategorySelectListener(new TrimCategorySelectListener(this));
                categoryDialog.setSelectedName(defaultArea);
                categoryDialog.show();
                break;
            case R.id.iv_cover:
            case R.id.tv_change_cover:
                showCoverPanel();
                break;
            case R.id.iv_edit_back:
                // A file chosen with is_elect set is deleted along with the cover on exit;
                // otherwise only the cover is deleted.
                if (this.fromAlbum) {
                    FileUtils.deleteFile(
                            recordPath);
                }

                FileUtils.deleteFile(coverPath);
                EventBus.getDefault().post(new PublisSuccessEvent(3));
                finish();
                break;
            case R.id.tv_select_desc:
                if (isActivity) {
                    Intent intent = new Intent(this, VideoActivityDescActivity.class);
                    intent.putExtra(getString(R.string.video_desc_director), director);
                    intent.putExtra(getString(R.string.video_desc_writers), writerName);
                    intent.putExtra(getString(R.string.video_desc_actor), actorName);
                    intent.putExtra(getString(R.string.video_desc_actress), actressName);
                    intent.putExtra(getString(R.string.video_desc_photography), photographerName);
                    intent.putExtra(getString(R.string.video_desc_late), lateInfo);
                    intent.putExtra(getString(R.string.post_video_et_desc_hint), activityDesc);
                    startActivityForResult(intent, 10010);
                }
                break;
            // Tags depend on the chosen category, so the picker opens only after a category is
            // set. It receives the category indices and the current tags as JSON so it can restore
            // them.
            case R.id.iv_lab_right:
            case R.id.tv_select_lab:

                if (StringUtils.isBlank(selectedTagName)) {
                    ToastUtil.showBottomToast(getString(R.string.post_video_not_tag));
                    return;
                }
                AddTagActivity.startForResult(TXUGCVideoTrimActivity.this, tagTypeIndex, tagIndex, new Gson().toJson(selectedTags));
                break;
            case R.id.tv_select_tag:
                // Outside the is_activity flow, categories come from the in-page panel; in that
                // flow they come from a CategoryDialog of type 2, with the current name
                // preselected.
                if (!isActivity) {
                    showTagPanel();
                } else {
                    KeyboardUtils.hideSoftInput(this);
                    CategoryDialog categoryDialog1 = new CategoryDialog(this);
                    categoryDialog1.setType(isActivity ? 2 : 0);
                    categoryDialog1.setOnCategorySelectListener(new TXUGCVideoTrimCategoryListener(this));
                    categoryDialog1.setSelectedName(selectedTagName);
                    categoryDialog1.show();
                }
                break;
            case R.id.ll_save:
                FileUtils.saveVideoToAlbum(getApplicationContext(), recordPath);
                break;

            // Checks run in order and stop at the first failure: cover file, non-blank title,
            // title and description length flags, category, then originality. Only then are the
            // fields collected and handed on.
            case R.id.ll_send:
                KeyboardUtils.hideSoftInput(this);
                title = edTitle.getText().toString();
                // In the is_activity flow the description comes from VideoActivityDescActivity,
                // not from the editor, and may be null if that editor was never opened.
                description = isActivity ? activityDesc : edDesc.getText().toString();
                if (!new File(coverPath).exists()) {
                    ToastUtil.showCenterToast(getString(R.string.live_not_cover));
                    return;
                }
                if (StringUtils.isBlank(title)) {
                    ToastUtil.showBottomToast(getString(R.string.live_not_title));
                    return;
                }
                if (titleTooLong) {
                    ToastUtil.showBottomToast("标题" + getString(R.string.post_dynamic_error, maxTitleLength));
                    return;
                }
                if (descTooLong) {
                    ToastUtil.showBottomToast("简介" + getString(R.string.post_dynamic_error, maxDescLength));
                    return;
                }
                if (descTooLong) {
                    ToastUtil.showBottomToast(getString(R.string.post_dynamic_error, maxDescLength));
                    return;
                }
                if (StringUtils.isBlank(selectedTagName)) {
                    ToastUtil.showBottomToast(getString(R.string.post_video_not_tag));


                    return;
                }
                if (!new File(coverPath).exists()) {
                    ToastUtil.showBottomToast("正在生成缩略图.请稍等");
                    if (VideoClipManager.getInstance().getItems().size() > 0) {
                        FileUtils.saveBitmap(((VideoClipManager.VideoClipItem) VideoClipManager.getInstance().getItems().get(0)).bitmap, coverPath);
                    }
                    return;
                }
                //验证转载
                if (!isOriginal && !isReprinted) {
                    ToastUtil.showBottomToast(getString(R.string.post_video_original_not));
                    return;
                }
                // Posting needs original or reprinted to be set. A reprint also needs a source
                // site name of 2 to 10 characters after trimming, so "ab" passes and "a" fails.
                if (isReprinted) {
                    if (StringUtils.isBlank(etWebName.getText().toString().trim())) {
                        ToastUtil.showBottomToast(getString(R.string.post_video_reprinted_not_web));
                        return;
                    }
                    String webName = etWebName.getText().toString().trim();
                    if (webName.length() < 2 || webName.length() > 10) {
                        ToastUtil.showCenterToast(getString(R.string.post_video_reprinted_err_web));
                        return;
                    }
                }
                // Server codes: originality is sent as 1 for original and 2 otherwise, and
                // download permission as 0 when disabled and 1 otherwise.
                int isOriginal_or = isOriginal ? 1 : 2;
                int downloadAllowedInt = downloadDisabled ? 0 : 1;
                String webName = etWebName.getText().toString().trim();
                String webUrl = etWebUrl.getText().toString().trim();
                String tagNames = "", tagIds = "";
                // Tags without an id are titles the user typed, so they go into tagNames. Tags
                // with an id go into tagIds. Each string is comma-joined, so ids 5 and 9 give
                // "5,9".
                for (TagBean tagBean : selectedTags) {
                    if (StringUtils.isBlank(tagBean.getId())) {
                        tagNames += StringUtils.isBlank(tagNames) ? tagBean.getTitle() : "," + tagBean.getTitle();
                    } else {
                        tagIds += StringUtils.isBlank(tagIds) ? tagBean.getId() : "," + tagBean.getId();
                    }
                }
                // Post type 4 and the literal 3 are passed as given. The file size is read from
                // the source item here, so it has to be non-null when sending.
                PostPublisher.getInstance().setPostType(4);
                PostPublisher.getInstance().fillVideoBean(fromAlbum, recordPath, coverPath, title, String.valueOf(videoType), description, 3,
                        videoManager.getSourceItem().fileSize, videoDuration, isActivity,
                        director, writerName, actorName, actressName, photographerName, lateInfo,
                        isOriginal_or, downloadAllowedInt, webName, webUrl, tagNames, tagIds, tagTypeIndex, tagIndex, publishType);
                // After PostPublisher has the data, the video clip singletons are cleared and the
                // loader is released; nothing of the editing session is kept once the screen ends
                // with RESULT_OK.
                EventBusManager.getInstance().post(new PublisSuccessEvent(4));
                videoEditer.stopPlay();
                thumbnails.clear();
                VideoClipManager.getInstance().clear();
                ThumbnailLoader.getInstance().release(true);
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.share_wxc:
                selectShareChannel(3);
                break;
            case R.id.share_wx:
                selectShareChannel(2);
                break;
            case R.id.share_qq:
                selectShareChannel(1);
                break;
            case R.id.share_qqzone:
                selectShareChannel(4);
                break;
        }
    }

    private int shareChannel = 0; // 0不分享  1 qq  2 微信好友 3 微信朋友圈 4 QQ空间

    /**
     * Tapping the current channel again sets it back to 0, no sharing. Each icon is set on or off
     * to match the result, so at most one appears selected.
     */
    private void selectShareChannel(int channel) {
        if (shareChannel == channel)
            channel = 0;
        shareWxc.setImageResource(channel == 3 ? (R.drawable.ic_share_wechat_circle_on) : R.drawable.ic_share_wechat_circle_off);
        shareWx.setImageResource(channel == 2 ? (R.drawable.ic_share_wechat_on) : R.drawable.ic_share_wechat_off);
        shareQq.setImageResource(channel == 1 ? (R.drawable.ic_share_qq_on) : R.drawable.ic_share_qq_off);
        shareQqzone.setImageResource(channel == 4 ? (R.drawable.ic_share_qqzone_on) : R.drawable.ic_share_qqzone_off);
        shareChannel = channel;
    }

    /**
     * After a successful publish the loading dialog is dismissed. With channel 0 the screen ends
     * at once; otherwise a web link is shared with the cover file as thumbnail.
     */
    @Override
    public void showSuccess(String str) {
        if (null != loadingPopup && loadingPopup.isShowing()) {
            loadingPopup.dismiss();
        }
        if (shareChannel == 0) {
            ToastUtil.showBottomToast("发布成功");
            finishAfterPublish();
            return;
        }
        //开始分享
        ToastUtil.showBottomToast("发布成功，开始分享");
        String title = UserSession.getInstance().getUserNick();
        String desc = this.title;
        String path = coverPath;//分享封面
        String url = "";
        // WEIXIN_CIRCLE is the default and covers channel 3; channels 1, 4 and 2 replace it with
        // QQ, QZONE and WEIXIN.
        SHARE_MEDIA shareChannelMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        if (shareChannel == 1)
            shareChannelMedia = SHARE_MEDIA.QQ;
        else if (shareChannel == 4)
            shareChannelMedia = SHARE_MEDIA.QZONE;
        else if (shareChannel == 2)
            shareChannelMedia = SHARE_MEDIA.WEIXIN;
        // An empty nickname falls back to the app name, and a blank post title to the stock share
        // description. The link is always AppConstants.DOWNLOAD_URL.
        title = (TextUtils.isEmpty(title) ? AppInitializer.getString(R.string.app_name) : title);
        desc = (StringUtils.isBlank(desc) ? AppInitializer.getString(R.string.share_desc) : desc);
        url = AppConstants.DOWNLOAD_URL;
        shareHelper.shareWebWithThumb(shareChannelMedia, title, desc, path, url);

    }

    /**
     * Comma-joins titles in list order with no leading comma, so "a" and "b" give "a,b" and an
     * empty list gives "".
     */
    private String joinTagTitles(List<TagBean> selectedTags) {
        String tagTitles = "";
        for (TagBean tagBean : selectedTags) {
            tagTitles += StringUtils.isBlank(tagTitles) ? tagBean.getTitle() : "," + tagBean.getTitle();
        }
        return tagTitles;
    }

    /**
     * Puts on the three extras that initData reads. isElect decides whether thumbnails are
     * extracted and whether the source file is deleted when the user backs out.
     */
    public static void start(Context context, String recordPath, boolean isElect, boolean isActivity) {
        Intent intent = new Intent(context, TXUGCVideoTrimActivity.class);
        intent.putExtra("recordPath", recordPath);
        intent.putExtra("is_elect", isElect);
        intent.putExtra("is_activity", isActivity);
        context.startActivity(intent);
    }

}
