/*
 * Permission callback for a NewsPresenter that drives a SearchContract.SearchView. When the
 * request is granted it clears the search history, and when it is refused it shows a fixed message
 * saying the app cannot work without the permissions.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.mvp.contract.SearchContract;

import java.util.List;

class NewsPermissionCallback implements PermissionUtil.RequestPermission {
    final NewsPresenter presenter;

    NewsPermissionCallback(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        ((SearchContract.SearchView) presenter.mRootView).clearHistory();
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        ((SearchContract.SearchView) presenter.mRootView).showMessage("拒绝相关权限,软件无法使用");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
