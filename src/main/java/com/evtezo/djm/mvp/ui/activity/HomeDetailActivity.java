/*
 * Shows one feed item's detail screen with its header content, comments, replies and related
 * lists, choosing the loader and layout from the item type of the HomeBean passed in the launching
 * intent's "key_obj" extra. initData configures the header and toolbar for that type and asks the
 * presenter to load; the presenter's view callbacks (showHomeItem, showDetail, showMoreHomeItems,
 * showList, showComment) then bind the result. homeBean is the one copy of the item this screen
 * reads and writes. Praise, follow, collect, block and comment changes mutate it in place and post
 * it in a HomeItemInfoEvent. EventBus subscribers open the input, the reply panel or forwarding.
 * Keyboard callbacks swap the bottom bar for the input view, or hand the keyboard to a visible
 * ReplyFragment.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.HomeDetailComponent2;
import com.evtezo.djm.di.module.HomeDetailModule;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.event.DetailForwardEvent;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.InputEvent;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.ui.adapter.RecommendAdapter;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ReadHistory;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.presenter.HomeDetailPresenter;
import com.evtezo.djm.mvp.ui.fragment.DetailCommentFragment;
import com.evtezo.djm.mvp.ui.fragment.ReplyFragment;
import com.evtezo.djm.mvp.ui.view.DetailInputView;
import com.evtezo.djm.mvp.ui.view.HomeDetailHeadView;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.slidinguppanel.ScrollableViewHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页详情 带评论
 */
public class HomeDetailActivity extends BaseActivity<HomeDetailPresenter> implements ArticleContract.ArticleView,
        AppBarLayout.OnOffsetChangedListener, SoftKeyboardHelper.KeyboardListener, SharePopup.DislikeListener, DetailInputView.OnSendListener {

    /**
     * Container for ReplyFragment; made visible when a reply opens and hidden again by
     * removeReplyFragment.
     */
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    /**
     * Hosts DetailCommentFragment and is wrapped by the LoadingHelper built in
     * initFragmentSwitcher.
     */
    @BindView(R.id.fragment_layout)
    FrameLayout fragment_layout;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_title_avatar)
    RoundedImageView iv_title_avatar;
    @BindView(R.id.iv_title_vlogo)
    ImageView iv_title_vlogo;
    @BindView(R.id.iv_vlogo)
    ImageView iv_vlogo;
    @BindView(R.id.tv_title_author)
    TextView tv_title_author;
    /**
     * Toolbar follow button; its state is mirrored both ways with the header's follow button in
     * bindHomeData.
     */
    @BindView(R.id.btn_title_follow)
    FollowButton2 btn_title_follow;
    @BindView(R.id.rl_title_author)
    RelativeLayout rl_title_author;
    @BindView(R.id.tv_toobar_title)
    TextView tv_toobar_title;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_fans_num)
    TextView tv_fans_num;
    /**
     * Comment count badge; showCommentCount hides it when the count is zero or below.
     */
    @BindView(R.id.tv_comment_num)
    RoundTextView tvCommentNum;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Divider hidden together with the project list when the first project page comes back empty.
     */
    @BindView(R.id.v_botton2)
    View v_botton2;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    /**
     * Paged project list filled by showProjectListData; only used in project mode.
     */
    @BindView(R.id.rv_project_more)
    RecyclerView mProjectList;
    /**
     * Related items list filled by showRecommendList, shown five at a time with an optional expand
     * footer.
     */
    @BindView(R.id.rv_detail_recommend)
    RecyclerView mRecommendList;

    @BindView(R.id.head_view)
    HomeDetailHeadView headView;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Panel that holds the reply view; back press collapses it before leaving the screen.
     */
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;
    @BindView(R.id.ll_input)
    RoundLinearLayout llInput;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Comment input; visible only while the keyboard is up and no reply fragment is showing.
     */
    @BindView(R.id.input_view)
    DetailInputView inputView;
    /**
     * Scroll offset in pixels at which the toolbar title appears: 211dp in project mode, 70dp
     * otherwise, set once in initData.
     */
    int scrollThreshold;
    /**
     * Tracks which side of the threshold the toolbar is on, so onOffsetChanged swaps title views
     * only when the offset crosses it.
     */
    private boolean isTitleShown;
    private SharePopup shareDialog;
    private RecommendAdapter recommendAdapter, projectAdapter;
    /**
     * Backing list of recommendAdapter; the footer toggle adds and removes items in it directly.
     */
    private List<HomeBean> recommendList;
    /**
     * Accumulates project items across pages; cleared only when page 1 arrives.
     */
    private List<HomeBean> projectList;
    private DetailCommentFragment commentFragment;
    /**
     * Current item; replaced by presenter callbacks and mutated locally, then broadcast so list
     * screens can refresh the same entry.
     */
    private HomeBean homeBean;
    /**
     * requestId, itemId, itemType and sceneId come from the intent bean in initData and are passed
     * to loads, tracking, sharing and comments.
     */
    String requestId;
    String itemId;
    int itemType;
    String sceneId;
    /**
     * True for item types 103 and 104; switches the toolbar style, scroll threshold, sharing and
     * comment calls.
     */
    private boolean isProjectMode; //是否是项目详情
    private ShareHelper shareHelper;
    private LoadingHelper fragmentSwitcher;
    /**
     * Project footer label; its text doubles as state, since clicks load more only while it reads
     * "展开更多".
     */
    private TextView showMoreView;
    private View footerView;
    /**
     * Same "position" extra as position, but defaulting to 1 instead of 0 when absent.
     */
    private int listPosition;
    private ReplyFragment replyFragment;
    /**
     * From the "comment_click" extra; makes showDetail open the comment input once data has
     * loaded.
     */
    boolean openCommentOnStart;
    int position;
    /**
     * Prefix for analytics event names, chosen by item type in initData and joined to TrackEvent
     * names.
     */
    private String eventPrefix;
    /**
     * Type of the most recently loaded item; comments and replies use it rather than the intent's
     * itemType.
     */
    private int currentItemType;

    public static final String KEY_ITEM_ID = "key_item_id";
    public static final String KEY_ITEM_TYPE = "key_item_type";
    /**
     * Start of the reading timer in milliseconds; 0 means no timing is running.
     */
    private long readStartTime;

    /**
     * Adapter position of the comment whose reply panel was opened last; updateCommentPraise uses
     * it.
     */
    private int replyPosition;

    /**
     * Reads the intent, styles the status bar and header, dispatches the first load by item type,
     * then wires the comment fragment, listeners and share helper.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        homeBean = (HomeBean) getIntent().getSerializableExtra("key_obj");
        // Types 103 and 104 get a transparent status bar drawn over the content; other types use
        // the adaptive status bar helper.
        if (homeBean.getItem_type() == 103 || homeBean.getItem_type() == 104) {
            ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(true).keyboardEnable(true).init();
        } else {
            StatusBarUtils2.setAdaptiveStatusBar(this);
        }
        // Registers this activity for onKeyboardShown and onKeyboardHidden.
        SoftKeyboardHelper.attach(this, this);
        // Must be read before the project-mode branch, which adds it to the toolbar height.
        statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        initFragmentSwitcher();
        // Makes the header fill the screen less 48dp while its loading state shows; showDetail and
        // showMoreHomeItems later reset the height to wrap content.
        headView.getLayoutParams().height = AppInitializer.getScreenHeight() - ScreenUtils.dpToPx(this, 48.0F);
        headView.showLoading();
        headView.setShareButton(ivShare);
        openCommentOnStart = getIntent().getBooleanExtra("comment_click", false);
        position = getIntent().getIntExtra("position", 0);
        if (homeBean == null) {
            finish();
            return;
        } else {
            itemType = homeBean.getItem_type();
            itemId = homeBean.getItem_id();
            recommendList = new ArrayList<>();
            //项目详情的推荐列表
            projectList = new ArrayList<>();
            sceneId = homeBean.getScene_id();
            requestId = homeBean.getRequest_id();
            // Type 1 loads a dynamic, types 2 and 5 load an article, types 103 and 104 load
            // project detail plus the first project page; any other type starts no load here.
            if (itemType == 1) {
                eventPrefix = TrackEvent.imagetext_.name();
                headView.setUiType(1);
                headView.getLl_layout().setVisibility(View.VISIBLE);
                mPresenter.loadDynamic(itemId, sceneId, requestId);
            } else if (itemType == 2 || itemType == 5) {
                eventPrefix = TrackEvent.newsdetailspagel_.name();
                headView.setUiType(2);
                headView.getLl_layout().setVisibility(View.VISIBLE);
                //请求文章接口
                mPresenter.loadArticleDetail(itemId, sceneId, requestId);
            } else if (itemType == 103 || itemType == 104) {
                eventPrefix = TrackEvent.newsdetailspagel_.name();
                headView.setUiType(4);
                headView.getLl_layout().setVisibility(View.GONE);
                mPresenter.loadProjectDetail(itemId);
                // recommendPage still holds its initial value 1 here, so this requests the first
                // page.
                mPresenter.loadProjectList(itemId, recommendPage);
                isProjectMode = true;
                rl_title_author.setVisibility(View.GONE);
                // Project mode draws under a transparent status bar, so the toolbar grows by the
                // status bar height and starts with white icons until the header scrolls away.
                fl_content.setPadding(0, ScreenUtils.dpToPx(this, 20.0F), 0, 0);
                toolbar.getLayoutParams().height = statusBarHeight + ScreenUtils.dpToPx(this, 44.0F);
                ibBack.setImageResource(R.drawable.ic_back_white);
                ibMore.setImageResource(R.drawable.ic_more_white);
            }
        }
        // Example: at a density of 3, project mode gives 633px and other types 210px.
        scrollThreshold = ScreenUtils.dpToPx(this, isProjectMode ? 211.0F : 70.0F);
        // Created after isProjectMode is final so the fragment receives the right mode.
        commentFragment = DetailCommentFragment.newInstance(itemId, false, isProjectMode);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout, commentFragment).commit();
        listPosition = getIntent().getIntExtra("position", 1);
        inputView.setOnSendListener(this);
        appbar.addOnOffsetChangedListener(this);
        headView.getIv_author().setOnClickListener(v -> openAuthorPage());
        headView.getTvAuthor().setOnClickListener(v -> openAuthorPage());
        headView.getTvPostTime().setOnClickListener(v -> openAuthorPage());
        headView.getRl_praise().setOnClickListener(v -> onPraiseClick());
        headView.getRl_wechat().setOnClickListener(v -> shareToWeixin(true));
        headView.getRl_wechat_circle().setOnClickListener(v -> shareToWeixin(false));
        sliding_layout.setScrollableViewHelper(new ScrollableViewHelper());
        // The panel listener is given this activity and may keep it until it is released.
        sliding_layout.addPanelSlideListener(new HomeDetailPanelListener(this));
        // Share results report back with the ids captured here at creation time.
        shareHelper = new ShareHelper(this, new ShareResultListener(itemId, sceneId, requestId));

    }

    /**
     * Opens the author's page for the uid of the current homeBean.
     */
    private void openAuthorPage() {
        PersonalHomePageActivity.startPage(HomeDetailActivity.this, homeBean.getUid());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Translucent window format is set before the layout id is returned for inflation.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        return R.layout.activity_home_detail;
    }

    /**
     * Only a different item id starts a new detail screen, with the comment flag off; the same id
     * is ignored and this screen keeps its state.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HomeBean bean = (HomeBean) intent.getSerializableExtra("key_obj");
        if (!bean.getItem_id().equals(this.homeBean.getItem_id())) {
            startDetailWithCommentFlag(this, bean, false);
        }
    }

    /**
     * Opens the comment input on request from another component.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputEvent(InputEvent event) {
        showInputWithHint(getString(R.string.detail_input_comment_hint1));

    }

    /**
     * commitAllowingStateLoss lets this run even after the state has been saved; the container
     * hides only if the fragment was visible.
     */
    final void removeReplyFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replyFragment != null && replyFragment.isVisible()) {
            transaction.remove(replyFragment).commitAllowingStateLoss();
            fl_content.setVisibility(View.GONE);
        }
    }

    private void initFragmentSwitcher() {
        fragmentSwitcher = new LoadingHelper(this, fragment_layout);
        fragmentSwitcher.setOnRetryListener(new HomeDetailClickListener4(this));
    }

    /**
     * On a finger-down outside the reply input, the reply fragment may close itself first; if it
     * does, the keyboard is hidden and the touch is consumed. Otherwise a tap outside the open
     * comment input only hides the keyboard, so that first tap never reaches the views below.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (replyFragment != null && replyFragment.isVisible() && !replyFragment.isTouchInInput(event)) {
                if (replyFragment.handleBackPressed()) {
                    inputView.hideKeyboard();
                    return true;
                }

            }
            if (isInputShown && !AndroidUtils.isTouchInView(event, inputView)) {
                inputView.hideKeyboard();
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    /**
     * Broadcasts the current homeBean so other screens can sync follow and other states.
     */
    @Override
    public void postItemInfoEvent() {
        HomeItemInfoEvent event = new HomeItemInfoEvent();
        event.setBaseBean(homeBean);
        EventBusManager.getInstance().post(event);
    }

    /**
     * Called after a praise change; the icon is picked from the old state before the flag flips.
     * Example: is_praise 1 and count 10 give the unpraised icon, count 9 and flag 0. The flip must
     * stay after the count update, which reads the old flag.
     */
    @Override
    public void onPraiseToggled() {
        ivPraise.setImageResource(homeBean.getIs_praise() == 1 ? R.drawable.ic_list_un_priase : R.drawable.ic_list_praise);
        homeBean.setPraise_count(homeBean.getIs_praise() == 1 ? homeBean.getPraise_count() - 1 : homeBean.getPraise_count() + 1);
        homeBean.setIs_praise(homeBean.getIs_praise() == 1 ? 0 : 1);
        headView.updatePraise(homeBean.getIs_praise() == 1,homeBean.getPraise_count());
        HomeItemInfoEvent event = new HomeItemInfoEvent();
        event.setBaseBean(homeBean);
        EventBusManager.getInstance().post(event);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting it through the framework helper.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds the dependency graph with this activity as the view and injects mPresenter and the
     * other members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        HomeDetailComponent2.builder()
                .appComponent(appComponent)
                .homeDetailModule(new HomeDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Set only by the keyboard callbacks; back press and touch dispatch read it.
     */
    private boolean isInputShown = false;
    /**
     * Kept current by onOffsetChanged; the comment button uses it to expand or collapse the
     * header.
     */
    private boolean isAppbarExpanded = true;//默认是展开的

    /**
     * Copies homeBean into the toolbar author area, bottom bar icons and counters, and links the
     * two follow buttons.
     */
    private void bindHomeData() {
        if (homeBean == null) {
            return;
        }
        // The follow button is hidden for a missing uid or the signed-in user's own item; nothing
        // here shows it again.
        if (StringUtils.isBlank(homeBean.getUid()) || homeBean.getUid().equals(UserSession.getInstance().getUid())) {
            btn_title_follow.setVisibility(View.GONE);
        }
        ImageLoader2.getInstance().loadImage(this, homeBean.getUser_avatar(), iv_title_avatar);
        tv_title_author.setText(homeBean.getUser_nick());
        ivCollect.setImageResource(homeBean.getIs_collection() == 1 ? R.drawable.ic_detail_collect_yes : R.drawable.ic_detail_collect_no);
        // Fans count is formatted by StringUtils.formatCount and suffixed with the fans label.
        tv_fans_num.setText(StringUtils.formatCount(this, homeBean.getFans_num()) + getString(R.string.fans));
        showCommentCount(homeBean.getComment_count());
        ivPraise.setImageResource((homeBean.getIs_praise() == 1) ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase);
        // Badges are only turned on here, never hidden, so a later non-V bind leaves them as they
        // were.
        if (homeBean.getUser_is_v() == 1) {
            iv_vlogo.setVisibility(View.VISIBLE);
            iv_title_vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), iv_vlogo, false);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), iv_title_vlogo, false);
        }
        // The toolbar button reports a follow event, writes the new state into homeBean, mirrors
        // it to the header button and broadcasts the item.
        btn_title_follow.setFollowTarget(homeBean.getUid(), sceneId, requestId)
                .setBlacklisted(homeBean.getIs_black() == 1)
                .setFollowing(homeBean.getIs_follow() == 1)
                .setOnFollowStateListener(state -> {
                    EventReporter.trackEventNameWithParam(AppInitializer.application, eventPrefix + TrackEvent.follow_click.name(), "type", getString(state ? R.string.follow_no : R.string.action_cancel));
                    homeBean.setIs_follow(state ? 1 : 0);
                    headView.getBtn_follow().setFollowing(state);
                    postItemInfoEvent();
                });
        // The header button does the same sync in the other direction, without the analytics
        // event.
        headView.getBtn_follow().setOnFollowStateListener(state -> {
            homeBean.setIs_follow(state ? 1 : 0);
            btn_title_follow.setFollowing(state);
            postItemInfoEvent();
        });

    }

    /**
     * Requires login; the presenter receives the current praise state so it knows which way to
     * toggle, and the UI changes only in onPraiseToggled.
     */
    private void onPraiseClick() {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(this);
            return;
        }
        EventReporter.trackEventNameWithParam(AppInitializer.application, eventPrefix + TrackEvent.like_click.name(), "type", getString(homeBean.getIs_praise() == 1 ? R.string.action_cancel : R.string.praise));
        mPresenter.praise(itemId, homeBean.getIs_praise() == 1, sceneId, requestId, isProjectMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading time is measured only for item types 2 and 5.
        if (homeBean != null && (homeBean.getItem_type() == 5 || homeBean.getItem_type() == 2)) {
            readStartTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports once and resets to 0, so a later stop without a new resume does not report
        // again.
        if (readStartTime != 0 && homeBean != null && (homeBean.getItem_type() == 5 || homeBean.getItem_type() == 2)) {
            ActionLogger.getInstance().reportBrowseTime(1, readStartTime, homeBean.getItem_id(), sceneId, requestId);
            readStartTime = 0;
        }
    }

    @Override
    public void showList(List<HomeBean> data) {
        showProjectListData(data);
    }

    /**
     * Presenter callback with a full item and its related items; a status of -10 shows an error
     * toast and closes the screen before anything is bound.
     */
    @Override
    public void showHomeItem(HomeBean data, List<HomeBean> relatedArticles) {
        homeBean = data;
        currentItemType = homeBean.getItem_type();
        if (homeBean.getStatus() == -10) {
            ToastUtil.showBottomToast(getString(R.string.news_not_err));
            finish();
            return;
        }
        bindHomeData();
        headView.setSourceInfo(sceneId, requestId);
        headView.setData(data);
        // Posts a header height update after 500ms.
        headView.postDelayed(new HomeDetailHeightUpdater(this), 500L);
        // For types 2 and 5 the share summary is the content with HTML removed, cut to 50
        // characters; an 80-character body keeps its first 50. Other types keep the empty default.
        if (currentItemType == 2) {
            shareSummary = StringUtils.stripHtml(homeBean.getContent());
            if (shareSummary.length() > 50) {
                shareSummary = shareSummary.substring(0, 50);
            }
        } else if (currentItemType == 5) {
            shareSummary = StringUtils.stripHtml(homeBean.getContent());
            if (shareSummary.length() > 50) {
                shareSummary = shareSummary.substring(0, 50);
            }
        }
        // Only when the header has a web view: a client bound to this data and a click listener.
        if (headView.getWebView() != null) {
            headView.getWebView().setWebViewClient(new HomeDetailWebViewClient(this, data));
            headView.getWebView().setOnWebViewClickListener(new HomeDetailJsClickListener(this));
        }
        showRecommendList(relatedArticles);
    }

    private int statusBarHeight;

    /**
     * Presenter callback for a single item; the header switches from its full-screen loading state
     * to wrap content (-2) and shows the data.
     */
    @Override
    public void showDetail(HomeBean data) {
        currentItemType = data.getItem_type();
        if (headView != null) {
            headView.getLayoutParams().height = -2;
            headView.hideLoading();
        }
        // Type 103 items have no collect button.
        if (data.getItem_type() == 103) {
            ivCollect.setVisibility(View.GONE);
        }
        homeBean = data;
        headView.setSourceInfo(sceneId, requestId);
        headView.setData(homeBean);
        // Here the header is filled before the -10 status check, so it holds data even when the
        // screen then closes.
        if (data.getStatus() == -10) {
            ToastUtil.showBottomToast(getString(R.string.news_not_err));
            finish();
            return;
        }
        bindHomeData();
        // Delayed by 200ms after binding so the input opens on a laid-out screen.
        if (openCommentOnStart) {
            appbar.postDelayed(() -> {
                showInputWithHint(getString(R.string.detail_input_comment_hint1));
            }, 200L);
        }
    }

    /**
     * Copies only special_list into homeBean; the rest of the new data goes to the header,
     * bindHomeData and the toolbar title.
     */
    @Override
    public void showMoreHomeItems(HomeBean data, List<HomeBean> relatedArticles) {
        homeBean.setSpecial_list(data.getSpecial_list());
        headView.setData(data);
        bindHomeData();
        headView.getLayoutParams().height = -2;
        headView.hideLoading();
        ivCollect.setVisibility(View.GONE);
        tv_toobar_title.setText(data.getTitle());
        showRecommendList(relatedArticles);
    }

    /**
     * Raising the keyboard triggers onKeyboardShown, which reveals the input view.
     */
    final void showInputWithHint(String hint) {
        inputView.showKeyboard();
        inputView.setHintText(hint);
    }

    /**
     * A first page with no items hides the list and its divider; any other result shows the list
     * and appends to projectList.
     */
    public void showProjectListData(List<HomeBean> data) {
        if (recommendPage <= 1 && data.size() <= 0) {
            v_botton2.setVisibility(View.GONE);
            mProjectList.setVisibility(View.GONE);
        } else {
            mProjectList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mProjectList.setLayoutManager(layoutManager);
            // The footer and its click handler are created once and reused across pages; each
            // click loads the next page only while the label still reads "展开更多".
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.footer_detail_recommend, mProjectList, false);
                showMoreView = footerView.findViewById(R.id.tv_show_more);
                showMoreView.setText("展开更多");
                showMoreView.setOnClickListener(v -> {
                    if ("展开更多".equals(showMoreView.getText().toString())) {
                        recommendPage++;
                        mPresenter.loadProjectList(itemId, recommendPage);
                    }
                });
            }
            // Page 1 replaces the list. A later page with fewer than 5 items switches the footer
            // to its end label and makes it unclickable: page 3 with 2 items ends paging, while a
            // short page 1 leaves the footer as it was.
            if (recommendPage == 1) {
                projectList.clear();
            } else if (data.size() < 5) {
                showMoreView.setText("已经到底了");
                showMoreView.setCompoundDrawables(null, null, null, null);
                showMoreView.setClickable(false);
            }
            projectList.addAll(data);
            // The adapter is built once with the footer; later pages only notify it, since
            // projectList is mutated in place.
            if (projectAdapter == null) {
                projectAdapter = new RecommendAdapter(projectList);
                projectAdapter.setTrackPrefix(eventPrefix);
                projectAdapter.addFooterView(footerView);
                projectAdapter.setProjectMode(true);
                mProjectList.setAdapter(projectAdapter);
            } else {
                projectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows up to 5 related items and hides the list when the data is empty. With more than 5 a
     * footer toggles between those 5 and up to 8.
     */
    public void showRecommendList(List<HomeBean> data) {
        if (data.size() > 0) {
            mRecommendList.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecommendList.setLayoutManager(layoutManager);
            recommendList.clear();
            // A local footer, separate from the project list's footerView field.
            View footerView = null;
            if (data.size() <= 5) {
                recommendList.addAll(data);
            } else {
                footerView = LayoutInflater.from(this).inflate(R.layout.footer_detail_recommend, mRecommendList, false);
                TextView view = footerView.findViewById(R.id.tv_show_more);
                recommendList.addAll(data.subList(0, 5));
                view.setOnClickListener(v -> {
                    if (getString(R.string.detail_vote_show_more).equals(view.getText().toString())) {
                        // Expanding appends items at indexes 5 to 7, so 10 related items show 8; 6
                        // items show 6.
                        for (int i = 5; i < data.size() && i < 8; i++) {
                            recommendList.add(data.get(i));
                        }
                        recommendAdapter.notifyDataSetChanged();
                        view.setText(getString(R.string.detail_vote_show_up));
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_shouqi);
                        view.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        // Collapsing walks down from the last shown index to 5 and removes each of
                        // those items by object. With 8 shown, indexes 7, 6 and 5 go and 5 remain.
                        for (int i = recommendList.size() - 1; i < recommendList.size() && i >= 5; i--) {
                            recommendList.remove(data.get(i));
                        }
                        recommendAdapter.notifyDataSetChanged();
                        view.setText(getString(R.string.detail_vote_show_more));
                        Drawable drawable = getResources().getDrawable(R.drawable.ic_zhankai);
                        view.setCompoundDrawables(null, null, drawable, null);
                    }
                });
            }
            // A new adapter is built on every call, rebinding the list from scratch; in project
            // mode it gets an empty tracking prefix.
            recommendAdapter = new RecommendAdapter(recommendList);
            recommendAdapter.setTrackPrefix(isProjectMode ? "" : eventPrefix);
            if (footerView != null) {
                recommendAdapter.addFooterView(footerView);
            }
            mRecommendList.setAdapter(recommendAdapter);
        } else {
            mRecommendList.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the toolbar, bottom bar and title clicks bound by Butter Knife.
     */
    @OnClick({R.id.ib_back, R.id.ib_more, R.id.ll_input, R.id.iv_comment, R.id.iv_collect, R.id.rl_comment,
            R.id.iv_share, R.id.tv_title_author, R.id.iv_praise, R.id.iv_title_avatar, R.id.tv_fans_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.rl_comment:
            case R.id.iv_comment:
                // 切换头部的收起和展开
                if (isAppbarExpanded) {
                    appbar.setExpanded(false);
                } else {
                    appbar.setExpanded(true);
                }
                EventReporter.trackEventName(AppInitializer.application, eventPrefix + TrackEvent.comments_click.name());
                break;
            // Requires login; the presenter receives the current collect flag, item type and mode
            // to decide the toggle.
            case R.id.iv_collect:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                EventReporter.trackEventNameWithParam(AppInitializer.application, eventPrefix + TrackEvent.collect_click.name(), "type", getString(homeBean.getIs_collection() == 1 ? R.string.action_cancel : R.string.share_collect));

                mPresenter.toggleCollect(homeBean.getIs_collection() == 1, itemId, homeBean.getItem_type(), sceneId, requestId, isProjectMode);
                break;
            case R.id.ll_input:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                EventReporter.trackEventName(AppInitializer.application, eventPrefix + TrackEvent.comment_click.name());
                showInputWithHint(getString(R.string.detail_input_comment_hint1));

                break;
            // The current item type is passed as the share channel; a fast repeat click skips
            // building a new popup.
            case R.id.ib_more:
                if (!ClickDebouncer.isFastClick()) {
                    share(itemType);
                }
                shareDialog.setSourceId(eventPrefix + TrackEvent.top_right_corner_click.name());
                EventReporter.trackEventNameWithParam(AppInitializer.application, eventPrefix + TrackEvent.top_right_corner_click.name(), "type", getString(R.string.share_click));
                break;
            // Uses the duplicate-action check keyed on this view id and shares with channel 320.
            case R.id.iv_share:
                if (!ActionThrottle.isDuplicateAction(R.id.iv_share)) {
                    share(320);
                }
                shareDialog.setSourceId(eventPrefix + TrackEvent.share_click.name());
                EventReporter.trackEventNameWithParam(AppInitializer.application, eventPrefix + TrackEvent.share_click.name(), "type", "分享按钮");
                break;
            case R.id.iv_title_avatar:
            case R.id.tv_fans_num:
            case R.id.tv_title_author:
                openAuthorPage();
                break;
            case R.id.iv_praise:
                onPraiseClick();
                break;
        }
    }

    /**
     * Acts only for a signed-in user on an item of type 2. The platform maps to codes 1 to 5,
     * WEIXIN giving 2; any other platform sends 0.
     */
    private void voteForShare(SHARE_MEDIA platform) {
        if (!UserSession.getInstance().isLoggedIn() || homeBean == null || homeBean.getItem_type() != 2) {
            return;
        }
        int platformCode = 0;
        switch (platform) {
            case WEIXIN_CIRCLE:
                platformCode = 1;
                break;
            case WEIXIN:
                platformCode = 2;
                break;
            case QZONE:
                platformCode = 3;
                break;
            case QQ:
                platformCode = 4;
                break;
            case SINA:
                platformCode = 5;
                break;
        }
        QuickApi.ins().addActivityVote(this, homeBean.getItem_id(), homeBean.getSub_tag(), 0, platformCode, new SimpleOnResponseListener());
    }

    /**
     * Builds a new popup on each call. The order of checks matters: type 2 with is_huodong 1 must
     * precede plain type 2, since it adds a listener that toasts and records a vote after sharing.
     * Project types reach the last branch; an item matching none shows the popup with no share
     * bean set.
     */
    private void share(int channel) {
        if (homeBean == null) {
            return;
        }
        shareDialog = new SharePopup(this);
        if (homeBean.getItem_type() == 2 && homeBean.getIs_huodong() == 1) {
            shareDialog.setShareBean(ShareBean.ins().getArticleShareBean(homeBean, sceneId, requestId, shareSummary, channel));
            shareDialog.setMediaListener(shareMedia -> {
                ToastUtil.showBottomToast(AppInitializer.getResString(R.string.share_success));
                voteForShare(shareMedia);
            });
        } else if (homeBean.getItem_type() == 1) {
            shareDialog.setShareBean(ShareBean.ins().getDynamicShareBean(homeBean, sceneId, requestId, channel));
        } else if (homeBean.getItem_type() == 2) {
            shareDialog.setShareBean(ShareBean.ins().getArticleShareBean(homeBean, sceneId, requestId, shareSummary, channel));
        } else if (homeBean.getItem_type() == 5) {
            shareDialog.setShareBean(ShareBean.ins().getNewsShareBean(homeBean, sceneId, requestId, shareSummary, channel));
        } else if (isProjectMode) {
            shareDialog.setShareBean(ShareBean.ins().getProjectRecommandBean(homeBean, itemType));
        }
        shareDialog.show();
        shareDialog.setDislikeListener(this);
    }

    /**
     * Popup action codes: 256 flips collection through showEmpty, 257 broadcasts a delete event
     * and closes, 258 flips the block flag and pushes it into both follow buttons.
     */
    @Override
    public void onDislike(int type) {
        switch (type) {
            case 256://收藏
                showEmpty();
                break;
            case 257://删除
                HomeItemInfoEvent event = new HomeItemInfoEvent();
                event.setDelete(true);
                EventBusManager.getInstance().post(event);
                finish();
                break;
            case 258://拉黑
                homeBean.setIs_black(homeBean.getIs_black() == 1 ? 0 : 1);
                btn_title_follow.setBlacklisted(homeBean.getIs_black() == 1);
                headView.getBtn_follow().setBlacklisted(homeBean.getIs_black() == 1);
                break;
        }
    }

    /**
     * Picks a share bean by the same rules as share, with channel 0; true shares to WEIXIN and
     * false to WEIXIN_CIRCLE. It returns without sharing when no bean matches.
     */
    private void shareToWeixin(boolean isFriend) {
        ShareBean shareBean = null;
        if (homeBean.getItem_type() == 2 && homeBean.getIs_huodong() == 1) {
            shareBean = ShareBean.ins().getArticleShareBean(homeBean, sceneId, requestId, shareSummary, 0);
        } else if (homeBean.getItem_type() == 1) {
            shareBean = ShareBean.ins().getDynamicShareBean(homeBean, sceneId, requestId, 0);
        } else if (homeBean.getItem_type() == 2) {
            shareBean = ShareBean.ins().getArticleShareBean(homeBean, sceneId, requestId, shareSummary, 0);
        } else if (homeBean.getItem_type() == 5) {
            shareBean = ShareBean.ins().getNewsShareBean(homeBean, sceneId, requestId, shareSummary, 0);
        } else if (isProjectMode) {
            shareBean = ShareBean.ins().getProjectRecommandBean(homeBean, itemType);
        }
        if (shareBean == null) return;
        shareHelper.shareWebWithThumb(isFriend ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE,
                shareBean.title, shareBean.desc, shareBean.imageUrl, shareBean.targetUrl);
    }

    /**
     * Text is the plain decimal count; zero or negative hides the badge.
     */
    private void showCommentCount(int count) {
        if (count > 0) {
            tvCommentNum.setVisibility(View.VISIBLE);
            tvCommentNum.setText(count + "");
        } else {
            tvCommentNum.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the collect flag, then sets the icon and toast from the new value, so a flag of 0
     * becomes 1 with the filled icon and the success toast.
     */
    @Override
    public void showEmpty() {
        homeBean.setIs_collection(homeBean.getIs_collection() == 1 ? 0 : 1);
        ivCollect.setImageResource(homeBean.getIs_collection() == 1 ? R.drawable.ic_detail_collect_yes : R.drawable.ic_detail_collect_no);
        ToastUtil.showIconToast(homeBean.getIs_collection() == 1 ? "收藏成功" : "取消收藏", R.drawable.ic_toast_tishi);
    }

    /**
     * verticalOffset runs from 0 down to minus the total scroll range as the header collapses;
     * reaching the full range marks the app bar collapsed.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout == null || rl_title_author == null || tv_toobar_title == null) {
            return;
        }
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            isAppbarExpanded = false;
        } else {
            isAppbarExpanded = true;
        }
        // In project mode the toolbar background fades in below the threshold. Example: threshold
        // 633px and toolbar 200px give a range of 433; an offset of -216 gives alpha 216*255/433 =
        // 127.
        if (!isTitleShown && isProjectMode) {
            if (Math.abs(verticalOffset) <= scrollThreshold - toolbar.getLayoutParams().height) {
                toolbar.getBackground().mutate().setAlpha(Math.abs(verticalOffset) * 255 / (scrollThreshold - toolbar.getLayoutParams().height));
            }

        }
        // Project mode crosses at the threshold less the toolbar height, other types at the raw
        // threshold; the isTitleShown checks make each branch act once per crossing.
        if (Math.abs(verticalOffset) >= (isProjectMode ? scrollThreshold - toolbar.getLayoutParams().height : scrollThreshold)) {
            if (isTitleShown) {
                return;
            }
            isTitleShown = true;
            if (isProjectMode) {
                toolbar.getBackground().mutate().setAlpha(255);
                tv_toobar_title.setVisibility(View.VISIBLE);
                ibBack.setImageResource(R.drawable.ic_back_dark);
                ibMore.setImageResource(R.drawable.ic_title_more);
            } else {
                rl_title_author.setVisibility(View.VISIBLE);
            }
        } else {
            if (!isTitleShown) {
                return;
            }
            isTitleShown = false;

            if (isProjectMode) {
                tv_toobar_title.setVisibility(View.GONE);
                ibBack.setImageResource(R.drawable.ic_back_white);
                ibMore.setImageResource(R.drawable.ic_more_white);
            } else {
                rl_title_author.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A visible reply fragment gets the keyboard height for its own input; otherwise the bottom
     * bar turns invisible, keeping its space, and the comment input shows.
     */
    @Override
    public void onKeyboardShown(int makeupHeight) {
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.showInputView(makeupHeight, false);
            return;
        }
        isInputShown = true;
        rlBottom.setVisibility(View.INVISIBLE);
        inputView.setVisibility(View.VISIBLE);
    }


    /**
     * Mirrors onKeyboardShown: hands off to a visible reply fragment, or hides the input and
     * restores the bottom bar.
     */
    @Override
    public void onKeyboardHidden() {
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.hideInput(false);
            return;
        }
        isInputShown = false;
        inputView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Drops the fragment references after the base class has torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (commentFragment != null) {
            commentFragment = null;
        }
        if (replyFragment != null) {
            replyFragment = null;
        }
    }

    /**
     * Opens the reply panel for the comment and position carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(DetailReplyEvent event) {

        showReplyFragment(event.getCommentBean(), event.getPosition());

    }

    /**
     * Page number for the project list; starts at 1 and is advanced by the footer click before
     * each load.
     */
    private int recommendPage = 1;
    /**
     * Set on back navigation so onPause stops saving read history once the user leaves.
     */
    private boolean skipReadHistory = false;
    /**
     * Empty unless a type 2 or 5 item has loaded; passed to article and news share beans.
     */
    private String shareSummary = "";

    /**
     * Stores the position for later praise updates, shows the container, swaps in a fresh
     * ReplyFragment tied to the sliding panel and expands the panel.
     */
    private void showReplyFragment(CommentBean data, int position) {
        this.replyPosition = position;
        fl_content.setVisibility(View.VISIBLE);
        // In project mode the comment is tagged with item type 103 before it reaches the fragment.
        if (isProjectMode) {
            data.setItem_type(103);
        }
        replyFragment = ReplyFragment.newInstance(data, currentItemType);
        replyFragment.setSlidingPanel(sliding_layout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, replyFragment);
        transaction.commitAllowingStateLoss();
        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    /**
     * Sends a top-level comment with fixed "0" values for the two parameters after the item type;
     * the loading shown here is hidden in showComment.
     */
    @Override
    public void onSend(String commentContent) {
        showLoading();
        mPresenter.addComment(itemId, currentItemType, "0", "0", commentContent, sceneId, requestId, isProjectMode);
    }

    /**
     * Requires login, a non-empty itemId and a loaded item; itemId must be numeric, since
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forwardFromFragmet(DetailForwardEvent event) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(this);
            return;
        }
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        if (homeBean == null) {
            return;
        }
        ForwardingActivity.start(this, Integer.parseInt(itemId), itemId, "",
                currentItemType, homeBean.getImageUrl(), homeBean.getTitle(), "");
    }

    /**
     * Reacts only to comment deletions; the count never drops below 0, so 0 stays 0, and the
     * updated item is broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCommentCount(CommentEvent event) {
        if (event != null && event.isDeleteComment() && homeBean != null) {
            homeBean.setComment_count(homeBean.getComment_count() > 0 ? homeBean.getComment_count() - 1 : 0);
            showCommentCount(homeBean.getComment_count());
            HomeItemInfoEvent event1 = new HomeItemInfoEvent();
            event1.setBaseBean(homeBean);
            EventBusManager.getInstance().post(event1);
        }
    }

    /**
     * Back press closes layers in order: the keyboard, then an expanded panel, and only then the
     * screen. Leaving clears the saved read history and sets skipReadHistory before super, so the
     * following onPause does not save it again.
     */
    @Override
    public void onBackPressed() {
        if (isInputShown) {
            inputView.hideKeyboard();
            return;
        } else if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        SpUtils.put(HomeDetailActivity.this, "read_history", "");
        skipReadHistory = true;
        super.onBackPressed();
    }

    /**
     * Forwards results to the share SDK so it can finish share and login flows started from this
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Landscape gets a transparent status bar; portrait restores the adaptive one.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ImmersionBar.with(this).transparentStatusBar().init();
        } else {
            StatusBarUtils2.setAdaptiveStatusBar(this);
        }
    }

    /**
     * Starts the detail screen with a position and the comment input closed.
     */
    public static void startDetailAtPosition(Context context, HomeBean bean, int position) {
        Intent intent = new Intent(context, HomeDetailActivity.class);
        intent.putExtra("key_obj", bean);
        intent.putExtra("comment_click", false);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * Omits the position extra, so initData falls back to 0 for position and 1 for listPosition.
     */
    public static void startDetailWithCommentFlag(Context context, HomeBean bean, boolean commentStart) {
        Intent intent = new Intent(context, HomeDetailActivity.class);
        intent.putExtra("key_obj", bean);
        intent.putExtra("comment_click", commentStart);
        context.startActivity(intent);
    }

    /**
     * Starts with a position and a choice of opening the comment input once the detail loads.
     */
    public static void startDetailAtPositionWithComment(Context context, HomeBean bean, int position, boolean commentStart) {
        Intent intent = new Intent(context, HomeDetailActivity.class);
        intent.putExtra("key_obj", bean);
        intent.putExtra("position", position);
        intent.putExtra("comment_click", commentStart);
        context.startActivity(intent);
    }

    /**
     * For types 2 and 5, unless leaving by back press, saves the item id, type, title and the app
     * bar's current offset as JSON under "read_history".
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (homeBean == null) {
            return;
        }
        if (!skipReadHistory && (homeBean.getItem_type() == 5 || homeBean.getItem_type() == 2)) {
            ReadHistory history = new ReadHistory();
            history.setItem_id(homeBean.getItem_id());
            history.setItemType(homeBean.getItem_type());
            history.setTitle(homeBean.getTitle());
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)
                    appbar.getLayoutParams()).getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                history.setPosition(Math.abs(((AppBarLayout.Behavior) behavior).getTopAndBottomOffset()));
            }
            SpUtils.put(HomeDetailActivity.this, "read_history", new Gson().toJson(history));
        }
    }

    /**
     * Presenter callback after a comment is posted: hides loading, clears the input, posts a
     * runnable after 100ms, prepends nothing itself but hands the comment to the fragment, raises
     * the count by one and broadcasts the item.
     */
    @Override
    public void showComment(CommentBean bean) {
        hideLoading();
        inputView.postDelayed(new HomeDetailInputRunnable(this), 100L);
        inputView.clearInput();
        if (commentFragment != null)
            commentFragment.addComment(bean);
        homeBean.setComment_count(homeBean.getComment_count() + 1);
        showCommentCount(homeBean.getComment_count());
        HomeItemInfoEvent event = new HomeItemInfoEvent();
        event.setBaseBean(homeBean);
        EventBusManager.getInstance().post(event);
    }

    /**
     * Updates the praise state of the comment at replyPosition; needs commentFragment, so it works
     * only between initData and onDestroy.
     */
    public void updateCommentPraise(boolean isPraise) {
        commentFragment.updatePraiseState(isPraise ? 1 : 0, replyPosition);
    }
}
