/*
 * Handles the publish reply for a post by reporting only to the post's listener. Failures and
 * non-200 codes show a toast and call onFailed. Code 200 posts a PublisSuccessEvent, removes the
 * post from PostManager and calls onSuccess. With no listener, nothing about the outcome is
 * recorded on the post.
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

class PublishPostSimpleListener extends SimpleOnResponseListener {

    final PublishManager publisher;
    final PostEntity post;

    PublishPostSimpleListener(PublishManager publisher, PostEntity entity) {
        this.publisher = publisher;
        this.post = entity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        // Network failures show a generic error string; non-200 codes below show the server's own
        // message instead.
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.net_err));
        if (post.getListener() != null) {
            post.getListener().onFailed();
        }
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode()==200) {
            EventBus.getDefault().post(new PublisSuccessEvent(1));
            // The post leaves PostManager before its listener hears of the success.
            PostManager.getInstance().removePost(post);
            if (post.getListener() != null) {
                post.getListener().onSuccess();
            }
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
            if (post.getListener() != null) {
                post.getListener().onFailed();
            }
        }
    }
}
