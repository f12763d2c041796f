/*
 * Shows one page of a paged list of the user's items, chosen by a source type (per the field
 * comment: collections, comments, likes or browsing history) and a content tab, and lets the
 * hosting MyDynamicActivity select, delete or clear them. Arguments from newInstance are read in
 * onAttach, and the first load waits until the page is visible and attached, tracked by
 * pendingLoad. requestFirstPage and onLoadMore call the presenter method for the source type, or
 * build a fixed local list for the "project" tab, and results come back through showList and the
 * other view methods. EventBus handlers update counts, remove rows or stop the list video, and
 * updateEmptyState turns the host's edit and bottom controls on or off.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.ForwardEvent;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.di.component.DaggerMyCollectComponent;
import com.evtezo.djm.di.module.MyCollectModule;
import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.MyCollectPresenter;
import com.evtezo.djm.mvp.ui.activity.MyDynamicActivity;
import com.evtezo.djm.util.HomeBeanUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏页面
 */
public class MyCollectFragment extends BaseFragment<MyCollectPresenter>
        implements MyListContract.MyListView, OnLoadMoreListener {
    /**
     * 收藏的源类型  1收藏 2评论  3喜欢  4浏览记录
     */
    int sourceType;
    /**
     * 每个pager的标签类型
     */
    int tabType;
    /**
     * Indexed by tabType, so tabType must be 0 to 6 or the lookup throws
     * ArrayIndexOutOfBoundsException. The string is sent to the presenter as the content type, and
     * "project" switches to local data. Index 5 is empty, and with source type 4 that tab goes to
     * the theater history call instead.
     */
    String[] contentTypes = new String[]{"graphic", "article", "short_video",
            "long_video", "course", "", "project"};
    /**
     * Kept in a field so closeVideo can find a row's view by its adapter position.
     */
    LinearLayoutManager layoutManager;
    /**
     * 页数
     */
    private int page = 1;
    /**
     * 每页数量
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Wraps refreshLayout and switches it between loading, content, empty and error states.
     */
    LoadingHelper loadingHelper;
    /**
     * Built over the items list itself, so every change to items must be followed by a notify call
     * before it shows.
     */
    HomeListAdapter adapter;
    /**
     * The row last acted on, read by refreshItemInfo together with itemPosition and reset to null
     * there after a play-time or delete update.
     */
    HomeBean currentBean;
    private HomeBean forwardBean;
    private List<HomeBean> items;
    /**
     * Ids picked in select mode: emptied by setSelectMode, counted in the delete dialog and joined
     * by joinSelectedIds.
     */
    List<String> selectedIds;
    /**
     * 播放视频的位置
     */
    int videoPosition = -1;
    int selectedPosition = -1;
    int expandedPosition = -1;
    int itemPosition = -1;
    // 是否有等待的加载数据
    private boolean pendingLoad;

    /**
     * Loads only when a visible-page request is pending, the list is empty and the fragment has a
     * context. The flag is cleared only when the request really starts, so a request made before
     * attach is retried by initData. If items already holds rows, nothing loads and the flag stays
     * set.
     */
    private void loadDataIfNeeded() {
        if (pendingLoad) {
            if (items == null || items.size() == 0) {
                if (getContext() != null) {
                    pendingLoad = false;
                    requestFirstPage();
                }
            }
        }
    }

    /**
     * Nothing happens on an empty list. The confirm action goes to MyCollectCategoryClickListener,
     * which holds this fragment.
     */
    private void showClearDialog() {
        if (items == null || items.size() == 0) {
            return;
        }
        MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setMessage(getString(R.string.mine_dialog_clear_msg));
        dialog.setCancelButton(getString(R.string.action_cancel), new MyCollectDialogCancelListener(this, dialog));
        dialog.setOkButton(getString(R.string.action_clear), new MyCollectCategoryClickListener(this));
        dialog.show();
    }
    
    /**
     * The message gets the selected count and a label chosen by sourceType. For example, 3 ids
     * with source type 2 give 3 and the comment label. An unknown source type leaves the label
     * empty.
     */
    private void showDeleteDialog() {
        if (selectedIds == null || selectedIds.size() == 0) {
            return;
        }
        String typeName = "";
        switch (sourceType) {
            case 1:
                typeName = getString(R.string.share_collect);
                break;
            case 2:
                typeName = getString(R.string.action_comment);
                break;
            case 3:
                typeName = getString(R.string.action_praise1);
                break;
            case 4:
                typeName = getString(R.string.action_history);
                break;
        }
        MessageDialog dialog = new MessageDialog(getActivity());
        dialog.setMessage(getString(R.string.mine_dialog_delete_msg, selectedIds.size(), typeName));
        dialog.setCancelButton(getString(R.string.action_cancel), new MyCollectDismissListener(this, dialog));
        dialog.setOkButton(getString(R.string.action_delete), new MyCollectLoadClickListener(this));
        dialog.show();
    }

    /**
     * Joins the ids with commas and no trailing separator, for example ["7","9","12"] gives
     * "7,9,12". A null or empty list gives the empty string.
     */
    final String joinSelectedIds() {
        String ids = "";
        if (selectedIds == null || selectedIds.size() == 0) {
            return ids;
        }
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == 0) {
                ids = selectedIds.get(i);
            } else {
                ids += "," + selectedIds.get(i);
            }
        }
        return ids;
    }

    // 来源类型对应的类型值
    final int getSourceTypeValue() {
        // The mapping is 1 to 4, 2 to 1, 3 to 2 and 4 to 3, and any other source type gives 0.
        if (sourceType == 1) {
            return 4;
        }else if(sourceType == 2) {
            return 1;
        } else if(sourceType == 3) {
            return 2;
        } else if (sourceType == 4) {
            return 3;
        }
        return 0;
    }

    /**
     * Called from initData before the list is set up, so the loading state shows until the first
     * result arrives. A reload goes to MyCollectRefreshListener.
     */
    private void initLoader() {
        loadingHelper = new LoadingHelper(getActivity(), refreshLayout);
        loadingHelper.showLoading();
        loadingHelper.setOnReloadListener(new MyCollectRefreshListener(this));
    }

    /**
     * 请求第一页数据
     */
    final void requestFirstPage() {
        // Reset so that the next onLoadMore asks for page 2.
        page = 1;
        // 专题类型使用本地数据
        if("project".equals(contentTypes[tabType])){
            List<HomeBean> homeBeanList = new ArrayList<>();
            HomeBean homeBean1 = new HomeBean();
            homeBean1.setItem_type(103);
            homeBean1.setId("19");
            homeBean1.setTitle("123           564");
            homeBean1.setComment_count(48);
            homeBean1.setAdd_time(1558596849L);
            homeBean1.setCover_big_pic("http://files.media.example/graphic/2019/05/23/15/890355ce64ccb3eea2961678633.png");
            homeBean1.setCover_small_pic("http://files.media.example/graphic/2019/05/23/15/524455ce64ccf72a9f445239265.png");
            homeBean1.setContent("按是否健康沙发会计核算打开积分落户分段函数加咖啡和快乐大会风口浪尖电视剧卡复活卡了话费卡接收到丰厚的萨科技后方可撒谎风口浪尖发送点击看法克拉科夫来得及撒附近的刷卡号付款了的萨付款了第三发挥空间阿萨德恢复健康是的空间肯德基话费卡宿科技复合大师卡浩丰科技东方时空交话费卡借记卡书法家卡视角反馈的积分卡萨很费劲卡萨丁会尽快发货sad尽快发货四大皆空风刀霜剑回复就开始打回房间卡萨丁会尽快发撒的好几款第三节课凤凰科技按时的回复空间安全会尽快德生科技安华福建卡士大夫黑客技术大黄蜂科技阿萨德和会计法撒旦很快就发货的返回手机卡凤凰科技的撒浩丰科技撒回复看见爱上的空间的回复宿科技暗黑风尽快哈三等奖看法哈速度快金凤凰");
            homeBean1.setStatus(1);
            homeBeanList.add(homeBean1);
            HomeBean homeBean2 = new HomeBean();
            homeBean2.setItem_type(103);
            homeBean2.setId("18");
            homeBean2.setTitle("测试专题视界");
            homeBean2.setComment_count(14);
            homeBean2.setAdd_time(1558595771L);
            homeBean2.setCover_big_pic("http://files.media.example/graphic/2019/05/23/15/980825ce64509e8129758861375.png");
            homeBean2.setCover_small_pic("http://files.media.example/graphic/2019/05/23/15/484055ce6450e65639606710994.png");
            homeBean2.setContent("分地方撒房间卡收到货会计法哈德说考虑符合的撒发的说法sad开发理解海陆空大姐夫看来是大家分开了1的所发生的");
            homeBean2.setStatus(1);
            homeBeanList.add(homeBean2);
            showList(homeBeanList,true);
        }else{
            // true marks this as a first page, so showList replaces the list. A source type
            // outside 1 to 4 sends no request, and the loader stays in its loading state.
            if (sourceType == 1) {
                mPresenter.loadCollectList(contentTypes[tabType], page, PAGE_SIZE, true);
            }else if(sourceType == 2) {
                mPresenter.loadMyCommentList(contentTypes[tabType], page, PAGE_SIZE, true);
            } else if(sourceType == 3) {
                mPresenter.loadMyPraiseList(contentTypes[tabType], page, PAGE_SIZE, true);
            } else if (sourceType == 4) {
                // Tab 5 has an empty content type, so history uses the theater call, which takes
                // only paging values.
                if (tabType == 5) {
                    mPresenter.loadMyTheaterHistoryList(page, PAGE_SIZE,true);
                } else {
                    mPresenter.loadMyHistoryList(contentTypes[tabType], page, PAGE_SIZE,true);
                }
            }
        }
       
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that wraps this fragment
        // as the view.
        DaggerMyCollectComponent.builder().appComponent(appComponent).myCollectModule(new MyCollectModule(this)).build().inject(this);
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_collect, container, false);
    }

    // 在onAttach回调做参数接收.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both values stay 0 when no arguments are set, and source type 0 matches no request
        // branch.
        if (getArguments() != null) {
            sourceType = getArguments().getInt("source_type");
            tabType = getArguments().getInt("tab_type");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        VideoPlayManager.getInstance().init(getActivity());
        initLoader();
        // Pull-to-refresh is off, so the only paging path is load-more, handled by this fragment's
        // onLoadMore.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(this);
        // Created only once, so a recreated view binds to the same list and selection.
        if (items == null) {
            items = new ArrayList<>();
        }
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new HomeListAdapter(items);
        rvList.setAdapter(adapter);
        // Runs after the adapter is attached, so a result that comes back through showList can
        // notify it.
        loadDataIfNeeded();
        adapter.setOnItemActionListener(new MyCollectItemListener(this));
        adapter.setOnItemCheckedListener(new MyCollectSelectionListener(this));
        rvList.addOnScrollListener(new MyCollectScrollListener(this));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void clearList() {
        // The adapter is not notified here. The host's edit mode and bottom state are updated only
        // under MyDynamicActivity, but the empty state always shows.
        items.clear();
        if (getActivity() instanceof MyDynamicActivity) {
            ((MyDynamicActivity) getActivity()).exitEditMode();
            updateEmptyState();
        }
        loadingHelper.showEmpty();
    }

    @Override
    public void showEmptyView() {
        // Only the footer changes: load-more stops and items are left as they are.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError() {
        // Shows the empty state and drops all rows, then refreshes the host's controls.
        loadingHelper.showEmpty();
        if (items != null) {
            items.clear();
        }
        updateEmptyState();
    }

    public void updateEmptyState() {
        // Only the page whose tabType equals the host's current position changes the shared bottom
        // bar, so background pages cannot override it. Outside MyDynamicActivity the method does
        // nothing.
        if (getActivity() instanceof MyDynamicActivity) {
            int tabType = ((MyDynamicActivity) getActivity()).getCurrentPosition();
            if (tabType != this.tabType) {
                return;// 不是当前fragment不要去更新底部状态
            }
        }
        // Editing and bottom actions are on only while at least one row is listed.
        if (items != null && items.size() > 0) {
            if (getActivity() instanceof MyDynamicActivity) {
                ((MyDynamicActivity) getActivity()).setEditEnabled(true);
                ((MyDynamicActivity) getActivity()).setBottomActionsEnabled(true);
            }
        } else {
            if (getActivity() instanceof MyDynamicActivity) {
                ((MyDynamicActivity) getActivity()).setEditEnabled(false);
                ((MyDynamicActivity) getActivity()).setBottomActionsEnabled(false);
            }
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared together with the shared player, so a later closeVideo finds nothing to close.
        videoPosition = -1;
        VideoPlayManager.getInstance().destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        VideoPlayManager.getInstance().pausePlayerIfNeeded();
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayManager.getInstance().pauseIfPlaying();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Forwarding(final ForwardEvent event) {
        // The event's key is the forwarded item's id; forwardBean is its row here, if listed.
        for (HomeBean bean : items) {
            // The loop has no break, so if several rows share the id, the last one is counted.
            if (String.valueOf(event.getForwardEventKey()).equals(bean.getItem_id())) {
                forwardBean = bean;
            }
        }
        if (forwardBean == null) {
            return;
        }
        // 更新转发数量
        forwardBean.setForward_count(forwardBean.getForward_count() + 1);
        adapter.notifyDataSetChanged();
        // Reset so that a later event with no matching row fails the null check and does not bump
        // this row again.
        forwardBean = null;
    }

    @Override
    public void hideProgress() {
        // Reloads from page 1 and then leaves edit mode, so the host's controls follow the new
        // list.
        requestFirstPage();
        if (getActivity() instanceof MyDynamicActivity) {
            ((MyDynamicActivity) getActivity()).exitEditMode();
            updateEmptyState();
        }
    }
    
    /**
     * Three cases are checked in order, and the first that applies wins. A play-time event stores
     * the stop time on the current row's video. A delete event removes the current row. Any other
     * event with a bean copies its counts when the item ids match. A null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent event) {
        // 更新播放时间的刷新类型
        if (event != null && event.isRecordPlayTime()
                && currentBean != null && currentBean.getVideo() != null) {
            currentBean.getVideo().setPlayDuration(event.getStopTime());
            currentBean = null;
            itemPosition = -1;
            return;
        }
        // 删除类型的刷新
        if (event != null && event.isDelete()) {
            if (currentBean != null){
                items.remove(currentBean);
                adapter.notifyDataSetChanged();
                currentBean = null;
                itemPosition = -1;
                return;
            }
        }
        // 普通刷新类型
        if (event != null && event.getBaseBean() != null) {
            if (currentBean != null
                    && TextUtils.equals(currentBean.getItem_id(), event.getBaseBean().getItem_id())) {
                // currentBean is kept after a count update, so later events for the same item
                // still apply.
                HomeBeanUtils.copyCounts(currentBean, event.getBaseBean());
                if (adapter != null) {
                    adapter.notifyItemChanged(itemPosition);
                }
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent event) {
        // Does nothing when no row is marked as playing.
        if (videoPosition != -1) {
            // findViewByPosition gives null for a row off screen, so the cover is restored only
            // when the row's view and its cover exist.
            if (layoutManager != null
                    && layoutManager.findViewByPosition(videoPosition) != null
                    && layoutManager.findViewByPosition(videoPosition).
                findViewById(R.id.rl_video_cover) != null) {
                layoutManager.findViewByPosition(videoPosition).
                        findViewById(R.id.rl_video_cover).setVisibility(View.VISIBLE);
            }
            // The event decides whether the shared player is destroyed or released. In both cases
            // the adapter loses its playing position and the row is redrawn.
            if (event.isDestory()) {
                VideoPlayManager.getInstance().destroy();
            } else {
                VideoPlayManager.getInstance().release();
            }
            adapter.setPlayingPosition(-1);
            adapter.notifyItemChanged(videoPosition);
            videoPosition = -1;
        }
    }

    public void deleteSelected() {
        showDeleteDialog();
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible a load is requested, but loadDataIfNeeded starts it
        // only while the list is empty.
        if (isVisibleToUser) {
            pendingLoad = true;
            loadDataIfNeeded();
        }
    }
    
    /**
     * The keys must match those read in onAttach.
     */
    public static MyCollectFragment newInstance(int sourceType, int tabType) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source_type",sourceType);
        bundle.putInt("tab_type",tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setSelectMode(boolean selectMode) {
        if (selectedIds != null) {
            // The selection is emptied both on entering and on leaving select mode. The whole list
            // is then redrawn with the new checkable flag.
            selectedIds.clear();
        }
        if (adapter != null) {
            adapter.setCheckable(selectMode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRefreshing(boolean isrefreshing) {
        // The flag is passed to SmartRefreshLayout as the success result of the load-more that
        // just finished.
        refreshLayout.finishLoadMore(isrefreshing);
    }

    /**
     * 添加数据到页面上
     *
     * @param data
     */
    @Override
    public void showList(List<HomeBean> data, boolean isRefresh) {
        loadingHelper.showContent();
        // A first page replaces the rows and updates the host's controls, leaving the footer
        // alone. A later page is appended.
        if (isRefresh) {
            items.clear();
            items.addAll(data);
            adapter.notifyDataSetChanged();
            updateEmptyState();
        } else {
            items.addAll(data);
            adapter.notifyDataSetChanged();
            // A short page ends paging. For example, 20 rows keep load-more on, while 7 rows, or
            // the project tab's 2, mark no more data.
            if (data.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();// 当前pagesize不足，则停止加载
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request. After the first page it is 2, then 3, and it
        // is not lowered here if the request fails.
        page++;
        // 专题类型使用本地数据
        if("project".equals(contentTypes[tabType])){
            List<HomeBean> homeBeanList = new ArrayList<>();
            HomeBean homeBean1 = new HomeBean();
            homeBean1.setItem_type(103);
            homeBean1.setId("19");
            homeBean1.setTitle("123           564");
            homeBean1.setComment_count(48);
            homeBean1.setAdd_time(1558596849L);
            homeBean1.setCover_big_pic("http://files.media.example/graphic/2019/05/23/15/890355ce64ccb3eea2961678633.png");
            homeBean1.setCover_small_pic("http://files.media.example/graphic/2019/05/23/15/524455ce64ccf72a9f445239265.png");
            homeBean1.setContent("按是否健康沙发会计核算打开积分落户分段函数加咖啡和快乐大会风口浪尖电视剧卡复活卡了话费卡接收到丰厚的萨科技后方可撒谎风口浪尖发送点击看法克拉科夫来得及撒附近的刷卡号付款了的萨付款了第三发挥空间阿萨德恢复健康是的空间肯德基话费卡宿科技复合大师卡浩丰科技东方时空交话费卡借记卡书法家卡视角反馈的积分卡萨很费劲卡萨丁会尽快发货sad尽快发货四大皆空风刀霜剑回复就开始打回房间卡萨丁会尽快发撒的好几款第三节课凤凰科技按时的回复空间安全会尽快德生科技安华福建卡士大夫黑客技术大黄蜂科技阿萨德和会计法撒旦很快就发货的返回手机卡凤凰科技的撒浩丰科技撒回复看见爱上的空间的回复宿科技暗黑风尽快哈三等奖看法哈速度快金凤凰");
            homeBean1.setStatus(1);
            homeBeanList.add(homeBean1);
            HomeBean homeBean2 = new HomeBean();
            homeBean2.setItem_type(103);
            homeBean2.setId("18");
            homeBean2.setTitle("测试专题视界");
            homeBean2.setComment_count(14);
            homeBean2.setAdd_time(1558595771L);
            homeBean2.setCover_big_pic("http://files.media.example/graphic/2019/05/23/15/980825ce64509e8129758861375.png");
            homeBean2.setCover_small_pic("http://files.media.example/graphic/2019/05/23/15/484055ce6450e65639606710994.png");
            homeBean2.setContent("分地方撒房间卡收到货会计法哈德说考虑符合的撒发的说法sad开发理解海陆空大姐夫看来是大家分开了1的所发生的");
            homeBean2.setStatus(1);
            homeBeanList.add(homeBean2);
            // false makes showList append the rows and judge the footer by their count.
            showList(homeBeanList,false);
        }else{
            if (sourceType == 1) {
                mPresenter.loadCollectList(contentTypes[tabType], page, PAGE_SIZE, false);
            } else if(sourceType == 2) {
                mPresenter.loadMyCommentList(contentTypes[tabType], page, PAGE_SIZE, false);
            } else if(sourceType == 3) {
                mPresenter.loadMyPraiseList(contentTypes[tabType], page, PAGE_SIZE, false);
            } else if (sourceType == 4) {
                if (tabType == 5) {
                    mPresenter.loadMyTheaterHistoryList(page, PAGE_SIZE, false);
                } else {
                    mPresenter.loadMyHistoryList(contentTypes[tabType], page, PAGE_SIZE, false);
                }
            }
        }
       
    }
    
    public void clearCollection() {
        showClearDialog();
    }
    
    public void setAllChecked(boolean selectAll) {
        // Sets the checked flag on every row. The adapter is not notified and selectedIds is not
        // changed here.
        if (items ==  null || items.size() == 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(selectAll);
        }
    }
    
    @Override
    public void dismissLoading() {
        // Switches the loader to its error state, so the reload listener can run again, then
        // updates the host's controls.
        loadingHelper.showError();
        updateEmptyState();
    }
}
