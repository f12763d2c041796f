/*
 * Shows the chapter list of a video course, requested from the presenter once course data is
 * present. Requests start from setData, or from the fragment becoming visible: setUserVisibleHint
 * sets a pending flag that loadIfNeeded consumes, and requestDirectory clears it when it sends.
 * showDirectory is the presenter's callback; it refills the list in place, so the adapter built in
 * initData keeps the same list object, and it dismisses the loading helper. An empty result is
 * remembered so later visibility changes do not request again.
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

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.VideoCourseDirectoryComponentImpl;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.presenter.VideoCourseDirectoryPresenter;
import com.evtezo.djm.ui.adapter.VideoDirectoryAdapter;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;
import com.evtezo.djm.widget.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseDirectoryFragment extends BaseFragment<VideoCourseDirectoryPresenter> implements VideoDirectoryContract.VideoDirectoryView{

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private LoadingHelper loadingHelper;
    private VideoCourseDetailBean courseDetail;
    /**
     * Created in initData unless already set and handed to the adapter; showDirectory clears and
     * refills this same object so the adapter sees the current rows.
     */
    List<VideoCourseDescBean.ListsBean> courseDirectoryList;
    private VideoDirectoryAdapter directoryAdapter;
    /**
     * Set when the fragment becomes visible and cleared once a request is sent; loadIfNeeded acts
     * only while it is true.
     */
    private boolean visibleLoadPending;
    // 列表为空时不再重复加载
    private boolean listEmpty;

    public static VideoCourseDirectoryFragment newInstance() {
        VideoCourseDirectoryFragment fragment = new VideoCourseDirectoryFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_course_directory, container, false);
        return view;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Requests the list on every call, even if one is already shown; the purchased flag is
        // updated here if the adapter exists, otherwise initData applies it.
        this.courseDetail = (VideoCourseDetailBean) data;
        if (directoryAdapter != null)
            directoryAdapter.setHasPurchased(courseDetail.getIs_buy() == 1);
        requestDirectory();
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the switch to visible schedules a load; becoming hidden does nothing.
        if (isVisibleToUser) {
            visibleLoadPending = true;
            loadIfNeeded();
        }
    }

    private void setupLoadingHelper() {
        loadingHelper = new LoadingHelper(getActivity(), rvList);
        loadingHelper.show();
    }

    /**
     * Skips when nothing is pending, when a non-empty list is shown, or when an empty result has
     * already arrived. For example, size 0 with listEmpty still false means nothing was received
     * yet, so a request is sent; it also waits while getContext() is null.
     */
    private void loadIfNeeded() {
        if (!visibleLoadPending)
            return;
        if (courseDirectoryList != null && (listEmpty || courseDirectoryList.size() != 0))
            return;
        if (getContext() == null) return;
        requestDirectory();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        VideoCourseDirectoryComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The loading helper is created here and dismissed in showDirectory; a list built earlier is
     * reused for the new adapter.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setHasFixedSize(true);
        //加载框
        setupLoadingHelper();
        if (courseDirectoryList == null) {
            courseDirectoryList = new ArrayList<>();
        }
        directoryAdapter = new VideoDirectoryAdapter(courseDirectoryList);
        // Shown by the adapter when the list has no rows, with the course_empty drawable above the
        // empty text.
        DetailEmptyView detailEmptyView = (DetailEmptyView) LayoutInflater.from(getActivity()).inflate(R.layout.view_detail_list_empty, null);
        detailEmptyView.getTv_empty().setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.course_empty), null, null);
        detailEmptyView.setEmptyContent(getString(R.string.vcourse_dirctory_empty));
        directoryAdapter.setEmptyView(detailEmptyView);
        if (courseDetail != null)
            directoryAdapter.setHasPurchased(courseDetail.getIs_buy() == 1);
        directoryAdapter.setOnItemClickListener(new DirectoryItemClickListener(this));
        rvList.setAdapter(directoryAdapter);
    }

    @Override
    public void showDirectory(List<VideoCourseDescBean.ListsBean> list) {
        // Clearing and refilling keeps the list object shared with the adapter;
        // notifyDataSetChanged then redraws every row.
        courseDirectoryList.clear();
        if (list.size() == 0) listEmpty = true;
        courseDirectoryList.addAll(list);
        directoryAdapter.notifyDataSetChanged();
        // Relies on initData having run, since loadingHelper and directoryAdapter are created
        // there.
        loadingHelper.dismiss();
    }

    /**
     * Does nothing until course data exists; the result for this course_id comes back through
     * showDirectory.
     */
    public void requestDirectory() {
        if (courseDetail == null) return;
        visibleLoadPending = false;
        mPresenter.loadDirectoryList(courseDetail.getCourse_id());
    }

    /**
     * Left empty; loading feedback for this list comes from loadingHelper.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull throws on a null message; otherwise the text is shown as a snackbar.
     */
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
}
