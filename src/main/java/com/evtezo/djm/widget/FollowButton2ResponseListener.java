package com.evtezo.djm.widget;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

/**
 * Follow/unfollow reply for FollowButton2: on code 200 the state flips and the listener is told,
 * otherwise the server message is shown; the icon is drawn again when the request ends.
 */
class FollowButton2ResponseListener extends SimpleOnResponseListener {

    final FollowButton2 button;

    FollowButton2ResponseListener(FollowButton2 button) {
        this.button = button;
    }

    @Override
    public void onPreRequest() {
        // The flag is set before the redraw, so the next draw sees the request as running.
        button.requesting = true;
        button.invalidate();
    }

    @Override
    public void onSuccess(BaseBean bean) {
        button.requesting = false;
        if (bean != null && bean.getCode() == 200) {
            // The state is flipped locally, not read from the reply. Any code other than 200
            // leaves it as it was.
            button.following = !button.following;
            if (button.listener != null) {
                button.listener.onFollowChanged(button.following);
            }
        } else if (bean != null) {
            ToastUtil.showBottomToast(bean.getMsg());
        }
        // A null bean changes nothing and shows no message; the icon is only redrawn.
        button.invalidate();
    }

    @Override
    public void onFailed() {
        // On failure the state stays and no message is shown.
        button.requesting = false;
        button.invalidate();
    }
}
