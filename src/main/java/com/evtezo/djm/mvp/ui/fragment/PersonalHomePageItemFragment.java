/*
 * Shows one user's posts of a single type as a paged, pull-to-refresh list: a two-column grid for
 * short videos, a vertical list for every other type. newInstance stores the type, user and mode
 * as arguments, and initData reads them to build the layout and adapter. The first load runs only
 * after setUserVisibleHint reports the page visible and the list is still empty. Every request
 * goes through the presenter's loadUserPosts with pageNum, and the answer comes back through
 * showPosts or showError, which also stop the refresh indicators and switch the state overlay.
 * EventBus handlers stop inline playback, reload after a publish, and patch or remove the item
 * held in selectedItem.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.HomeCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.di.component.PersonalHomePageItemComponentImpl;
import com.evtezo.djm.mvp.contract.PostListContract;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.PersonalHomePageItemPresenter;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoPreviewActivity;
import com.evtezo.djm.mvp.ui.activity.VideoDraActivity;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.ui.adapter.VideoAdapter;
import com.evtezo.djm.util.HomeBeanUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhihu.matisse.internal.ui.widget.MediaGridInset;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalHomePageItemFragment extends BaseFragment<PersonalHomePageItemPresenter> implements PostListContract.View2, OnRefreshLoadMoreListener {

    /**
     * Loading, empty and error overlay over the refresh layout; it is created in
     * setupStatusLayout, so it exists only after initData.
     */
    LoadingHelper statusLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    private List<HomeBean> recommendList;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    /**
     * Index into articleTypes: 2 selects the short-video grid, 0 and 1 reload after a publish
     * event, and any other value above 0 uses list layout mode 1.
     */
    int articleType;

    /**
     * Set when the page becomes visible and cleared as soon as a load starts, so an empty page
     * loads lazily and only once per visibility.
     */
    private boolean needLoad;

    /**
     * Type names sent to the presenter, indexed by articleType, so articleType must stay within 0
     * to 5.
     */
    String[] articleTypes = {"graphic", "article", "short_video", "long_video", "course", "theater"};
    HomeListAdapter videoAdapter;
    String userId;
    /**
     * One-based page of the current request: onRefresh resets it, onLoadMore advances it, and
     * showError takes back a failed advance.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Request code that onActivityResult matches before restoring the grid from HomeCache.
     */
    public final static int REQUEST_SHORT_VIDEO_PREVIEW = 1102;
    private VideoAdapter gridAdapter;
    /**
     * Adapter position of the row playing video inline, or -1 when none; closeVideo resets it.
     */
    int playingPosition = -1;

    @BindView(R.id.iv_video_draf)
    ImageView iv_video_draf;// 视频草稿箱
    /**
     * Position of selectedItem in the list, or -1 when none; refreshItemInfo uses it to redraw the
     * patched row.
     */
    int selectedPosition = -1;
    /**
     * Defaults to true when the argument is missing. False shows the draft button and, for the
     * signed-in user's own posts, makes rows editable.
     */
    boolean isHomePage;
    int firstVisibleItem;
    int lastVisibleItem;

    /**
     * Must run after initData has resolved userId, because the empty-state text depends on whether
     * the list belongs to the signed-in user.
     */
    private void setupStatusLayout() {
        statusLayout = new LoadingHelper(getActivity(), refresh_layout);
        if (getActivity() instanceof PersonalHomePageActivity) {
            // Only inside PersonalHomePageActivity is the overlay pushed down by 150dp at the top.
            statusLayout.setHeaderOffset(true, ScreenUtils.dpToPx(getActivity(), 150));
        }
        statusLayout.setFooterOffset(80);
        statusLayout.setTopMargin(0);
        statusLayout.setEmptyText(getString(!TextUtils.isEmpty(userId) && userId.equals(UserSession.getInstance().getUid()) ?  R.string.user_post_err : R.string.user_ta_post_err));
        statusLayout.apply();
        statusLayout.setRetryListener(new PersonalHomeRefreshClickListener(this));
    }

    /**
     * Loads page one only when needLoad is set and the list is null or empty. If there is no
     * context yet it returns with needLoad still set, so the call at the end of initData can still
     * load.
     */
    private void loadDataIfNeeded() {
        if (needLoad) {
            if (recommendList == null || recommendList.size() == 0) {
                if (getContext() == null) {
                    return;
                }
                // Cleared before the request, so repeated visibility calls do not send it twice.
                needLoad = false;
                mPresenter.loadUserPosts(isHomePage, userId, articleTypes[articleType], pageSize, pageNum);
            }
        }
    }

    /**
     * Stops inline playback at playingPosition. It shows that row's cover again, destroys or
     * releases the shared player depending on the event, and redraws the row without the playing
     * mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent event) {
        if (playingPosition != -1) {
            // findViewByPosition gives null for rows that are off screen, so every lookup is
            // checked before the cover is made visible.
            if (linearLayoutManager != null && linearLayoutManager.findViewByPosition(playingPosition) != null && linearLayoutManager.findViewByPosition(playingPosition).findViewById(R.id.rl_video_cover) != null) {
                linearLayoutManager.findViewByPosition(playingPosition).findViewById(R.id.rl_video_cover).setVisibility(View.VISIBLE);
            }
            if (event.isDestory()) {
                VideoPlayManager.getInstance().destroy();
            } else {
                VideoPlayManager.getInstance().release();
            }
            videoAdapter.setPlayingPosition(-1);
            videoAdapter.notifyItemChanged(playingPosition);
            playingPosition = -1;
        }
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    /**
     * Created only in list mode; it stays null for the short-video grid.
     */
    LinearLayoutManager linearLayoutManager;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // These keys must match the ones written in newInstance.
        articleType = getArguments().getInt("user_post_article_type");
        userId = getArguments().getString("user_post_article_id");
        isHomePage = getArguments().getBoolean("user_post_home_page", true);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // With no user id in the arguments, the page shows the signed-in user's posts.
        if (StringUtils.isBlank(userId)) {
            userId = UserSession.getInstance().getUid();
        }
        // Created once, and each adapter receives this same list, so showPosts and
        // onActivityResult change it in place and then only need a notify call.
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        setupStatusLayout();
        // Short videos get a two-column grid with a 1dp gap between cells.
        if (articleType == 2) {
            GridLayoutManager layout = new GridLayoutManager(getActivity(), 2);
            rv_recommend.setLayoutManager(layout);
            gridAdapter = new VideoAdapter(recommendList);
            int space = ScreenUtils.dpToPx(getActivity(), 1.0f);
            rv_recommend.addItemDecoration(new MediaGridInset(2, space, false));
            rv_recommend.setAdapter(gridAdapter);
            if (!isHomePage) {
                iv_video_draf.setVisibility(View.VISIBLE);
                iv_video_draf.bringToFront();
                iv_video_draf.setOnClickListener(v->{
                    getActivity().startActivity(new Intent(getActivity(), VideoDraActivity.class));
                });
            }
            // Hands the preview screen everything it needs to keep paging: the whole loaded list,
            // the clicked position, the type name, the user id, the page number, and a
            // list-or-grid marker chosen by isHomePage.
            gridAdapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                // 把当前列表交给短视频预览页
                HomeCache.getInstance().appendHomeBeans(true, recommendList);
                HomeCache.getInstance().setScrollPosition(isHomePage ? HomeCache.TYPE_LIST : HomeCache.TYPE_GRID);
                HomeCache.getInstance().setTabIndex(position);
                HomeCache.getInstance().setSearchKeyword(articleTypes[articleType]);
                HomeCache.getInstance().setLastKeyword(userId);
                HomeCache.getInstance().setPageIndex(pageNum);
                startActivityForResult(new Intent(getContext(), ShortVideoPreviewActivity.class), REQUEST_SHORT_VIDEO_PREVIEW);
            });
        } else {
            linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rv_recommend.setLayoutManager(linearLayoutManager);
            videoAdapter = new HomeListAdapter(recommendList);
            // Editable only outside home-page mode, and only when userId equals the signed-in
            // user's id.
            videoAdapter.setEditable(!isHomePage && !StringUtils.isBlank(userId) && UserSession.getInstance().getUid().equals(userId));
            videoAdapter.setHideRightImage(true);
            videoAdapter.setOnItemActionListener(new PersonalHomeItemCallback(this));
            // Types 1, 3, 4 and 5 reach this branch and use layout mode 1; type 0 keeps the
            // adapter's default mode.
            if (articleType > 0) {
                videoAdapter.setLayoutMode(1);
            }
            rv_recommend.setAdapter(videoAdapter);
            rv_recommend.addOnScrollListener(new PersonalHomeScrollListener(this));
        }
        loadDataIfNeeded();
    }

    HomeBean selectedItem;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_home_page_item, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    /**
     * After the preview returns RESULT_OK, the grid is replaced with the list HomeCache now holds,
     * and the page number and scroll position are restored. Later load-more calls then continue
     * after any pages loaded inside the preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (articleType == 2 && requestCode == REQUEST_SHORT_VIDEO_PREVIEW && resultCode == Activity.RESULT_OK) {
            recommendList.clear();
            recommendList.addAll(HomeCache.getInstance().getHomeBeans());
            gridAdapter.notifyDataSetChanged();
            pageNum = HomeCache.getInstance().getPageIndex();
            rv_recommend.scrollToPosition(HomeCache.getInstance().getItemPosition());
        }
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        PersonalHomePageItemComponentImpl
                .builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(getContext());
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Stops both indicators and takes back the advance made by onLoadMore. Page 1 is never
     * decremented, so after a failed page 3 the next load-more asks for page 3 again.
     */
    @Override
    public void showError(String message) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore(false);
        if (pageNum > 1) {
            pageNum--;
        }
        statusLayout.setErrorMessage(message);
        statusLayout.showErrorState();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes showPosts clear the list before adding the new results.
        pageNum = 1;
        mPresenter.loadUserPosts(isHomePage, userId, articleTypes[articleType], pageSize, pageNum);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public static PersonalHomePageItemFragment newInstance(String userId, int type, boolean isHomePage) {
        PersonalHomePageItemFragment fragment = new PersonalHomePageItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("user_post_article_type", type);
        bundle.putString("user_post_article_id", userId);
        bundle.putBoolean("user_post_home_page", isHomePage);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Page 1 replaces the list and later pages are appended. Only one of the two adapters exists
     * in each mode, so the non-null one is notified.
     */
    @Override
    public void showPosts(List<HomeBean> datas) {
        refresh_layout.finishRefresh();
        refresh_layout.finishLoadMore();
        if (pageNum == 1) {
            recommendList.clear();
        }
        recommendList.addAll(datas);

        // Compares the size of the returned page: with pageSize 10, any page with fewer than 10
        // items, including an empty one, marks no more data.
        if (datas.size() < pageSize) {
            refresh_layout.finishLoadMoreWithNoMoreData();
        }
        // Checks the whole list, not just this page: an empty page 3 after 20 items still shows
        // content.
        if (recommendList.size() > 0) {
            statusLayout.showContent();
        } else {
            statusLayout.showEmpty();
        }
        if (gridAdapter != null) {
            gridAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Load more asks for the next page; showError rolls pageNum back if the request fails.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        mPresenter.loadUserPosts(isHomePage, userId, articleTypes[articleType], pageSize, pageNum);
    }

    /**
     * Reloads from page 1 only for publish events of type 2 on the signed-in user's own posts, and
     * only in the graphic and article tabs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        if (event.getType() == 2 && userId.equals(UserSession.getInstance().getUid())) {
            if (articleType == 0 || articleType == 1) {
                pageNum = 1;
                mPresenter.loadUserPosts(isHomePage, userId, articleTypes[articleType], pageSize, pageNum);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayManager.getInstance().pauseIfPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayManager.getInstance().pausePlayerIfNeeded();
    }


    /**
     * Drives the lazy load inside a pager: becoming visible arms needLoad and tries a load,
     * becoming hidden pauses the shared player.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            needLoad = true;
            loadDataIfNeeded();
        } else {
            VideoPlayManager.getInstance().pausePlayerIfNeeded();
        }
    }

    /**
     * Applies an event about the item in selectedItem, checked in this order. A play-time record
     * stores the stop time on its video, a delete removes the item from the list, and otherwise
     * the counts are copied across if the item ids match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent event) {
        /**记录播放的位置*/
        if (event != null && event.isRecordPlayTime() && selectedItem != null && selectedItem.getVideo() != null) {
            selectedItem.getVideo().setPlayDuration(event.getStopTime());
            selectedItem = null;
            selectedPosition = -1;
            return;
        } else if (event != null && event.isDelete() && selectedItem != null) {
            recommendList.remove(selectedItem);
            videoAdapter.notifyDataSetChanged();
            selectedItem = null;
            selectedPosition = -1;
            return;
        }
        // selectedItem is kept after a count update, so later count events for the same item still
        // apply.
        if (event != null && event.getBaseBean() != null) {
            if (selectedItem != null && TextUtils.equals(selectedItem.getItem_id(), event.getBaseBean().getItem_id())) {
                HomeBeanUtils.copyCounts(selectedItem, event.getBaseBean());
                if (videoAdapter != null) {
                    videoAdapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }
}
