/*
 * Handles the server reply to a post publish request. Network failures and non-200 codes show a
 * toast and report failure. A 200 code posts a PublisSuccessEvent, drops the post from PostManager
 * and reports success. The outcome goes to the post's own listener when it has one; otherwise it
 * is stored on the post as a state.
 */
package com.evtezo.djm.util;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.PostManager;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;

import org.greenrobot.eventbus.EventBus;

class PublishPostResponseListener extends SimpleOnResponseListener {

    final PublishManager publisher;
    final PostEntity post;

    PublishPostResponseListener(PublishManager publisher, PostEntity entity) {
        this.publisher = publisher;
        this.post = entity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        // Network failures show a generic error string, unlike the server message shown for
        // non-200 codes.
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.net_err));
        if (post.getListener() != null) {
            post.getListener().onFailed();
        }else {
            // With no listener the failure is persisted: state 3, saved under the post's id.
            post.setState(3);
            post.update(post.getId());
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        // Only code 200 counts as success; any other code shows the server's message and is
        // handled as a failure.
        if (baseBean.getCode()==200) {
            EventBus.getDefault().post(new PublisSuccessEvent(1));
            PostManager.getInstance().removePost(post);
            if (post.getListener() != null) {
                post.getListener().onSuccess();
            }else {
                // State 2 records success when no listener is there to be told.
                post.setState(2);
                post.update(post.getId());
            }
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
            if (post.getListener() != null) {
                post.getListener().onFailed();
            }else {
                post.setState(3);
                post.update(post.getId());
            }
        }
    }
}
