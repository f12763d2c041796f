/*
 * Feeds paged user-list replies into LiveUserListDialog. Page 1 replaces the dialog's users list
 * and reports the total count to the dialog's listener, while later pages append to it. Each path
 * ends its own refresh or load-more animation, and a failed request ends both.
 */
package com.evtezo.djm.mvp.ui.dialog;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;

class LiveUserListResponseListener extends SimpleOnResponseListener {
    final LiveUserListDialog dialog;

    LiveUserListResponseListener(LiveUserListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        if (dialog.refreshLayout != null) {
            dialog.refreshLayout.finishRefresh();
            dialog.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        // A page shorter than pageSize counts as the last one: with pageSize 20, a reply of 12
        // users marks no more data, so load-more stops.
        if (((LiveUserBean) response.getData()).getUserlist().size() < dialog.pageSize) {
            dialog.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (dialog.page == 1) {
            if (dialog.refreshLayout != null) {
                dialog.refreshLayout.finishRefresh();
            }
            dialog.users.clear();
            dialog.users.addAll(((LiveUserBean) response.getData()).getUserlist());
            dialog.adapter.notifyDataSetChanged();
            // The count goes out only on page 1, and only when both a listener and response data
            // exist.
            if (!(dialog.listener == null || response.getData() == null)) {
                dialog.listener.onUserCountChanged(((LiveUserBean) response.getData()).getCount());
            }
        } else {
            if (dialog.refreshLayout != null) {
                dialog.refreshLayout.finishLoadMore();
            }
            dialog.users.addAll(((LiveUserBean) response.getData()).getUserlist());
            dialog.adapter.notifyDataSetChanged();
        }
    }
}
