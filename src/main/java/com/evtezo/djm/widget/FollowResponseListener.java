package com.evtezo.djm.widget;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

/**
 * Follow/unfollow reply for FollowButton: on code 200 the state flips, the views follow and the
 * listener is told; otherwise the server message is shown. The loading view goes either way.
 */
class FollowResponseListener extends SimpleOnResponseListener {

    final FollowButton button;

    FollowResponseListener(FollowButton button) {
        this.button = button;
    }

    @Override
    public void onPreRequest() {
        // Unlike FollowButton2, nothing is redrawn here.
        button.requesting = true;
    }

    @Override
    public void onSuccess(BaseBean bean) {
        // The loading view is removed first, so the views are refreshed and the listener told with
        // it already gone.
        done();
        if (bean != null && bean.getCode() == 200) {
            button.following = !button.following;
            button.refreshViews();
            if (button.listener != null) {
                button.listener.onFollowChanged(button.following);
            }
        } else if (bean != null) {
            // A null bean gives neither a state change nor a message.
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }

    @Override
    public void onFailed() {
        done();
    }

    private void done() {
        button.requesting = false;
        // The null check makes repeat calls harmless: the view is removed only once.
        if (button.loadingView != null) {
            button.roundLayout.removeView(button.loadingView);
            button.loadingView = null;
        }
    }
}
