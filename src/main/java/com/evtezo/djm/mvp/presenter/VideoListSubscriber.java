/*
 * Applies one page of the home video list to HomeVideoListView for VideoItemPresenter. loadMore
 * says whether the request was a refresh or a next page, which decides which indicator is reset
 * and how an empty result is shown. Errors set that indicator with false, while any received
 * response sets it with true before the list is inspected.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.HomeVideoListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.VideoListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoListSubscriber
        extends ErrorHandleSubscriber<BaseBean<VideoListBean>> {
    final VideoItemPresenter presenter;

    /**
     * true for a next-page request, false for a pull-to-refresh request.
     */
    final boolean loadMore;

    VideoListSubscriber(
            VideoItemPresenter presenter,
            RxErrorHandler rxErrorHandler, boolean loadMore) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first, then the matching state is set to false; a load-more failure
        // also calls finishLoadMore.
        super.onError(t);
        if (loadMore) {
            ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).setLoadMore(
                    false);
            ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).finishLoadMore();
        } else {
            ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).setRefreshing(
                    false);
        }
    }

    @Override
    public void onNext(BaseBean<VideoListBean> data) {//网络请求成功后
        if (loadMore) {
            ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).setLoadMore(
                    true);
        } else {
            ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).setRefreshing(
                    true);
        }
        // Outcomes: a non-empty list goes to showList with the loadMore flag; an empty list gives
        // showError on load more and showEmptyView on refresh; a null body or payload gives
        // showError on load more and no list call on refresh.
        if (data != null && data.getData() != null) {
            List<HomeBean> list = data.getData().getVideo_list();
            if (list != null && list.size() > 0) {//获取有数据
                ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).showList(list,
                        loadMore);//显示列表
            } else {//获取数据为空
                if (loadMore) {//显示加载失败
                    ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).showError();
                } else {
                    ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).showEmptyView();
                }
            }
        } else {
            if (loadMore) {
                ((HomeVideoListContract.HomeVideoListView) presenter.mRootView).showError();
            }
        }
    }
}
