/*
 * Handles the delete request's lifecycle. It shows a loading indicator before the request, hides
 * it on every outcome and reports the result with a bottom toast.
 */
package com.evtezo.djm.ui.comment.holder;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class CommentDeleteResponseListener extends SimpleOnResponseListener {
    final CommentViewHolder holder;

    CommentDeleteResponseListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPreRequest() {
        super.onPreRequest();
        AppInitializer.getInstance().showLoading(holder.context);
    }

    @Override
    public void onSuccess(BaseBean data) {
        AppInitializer.getInstance().dismissLoading();
        // Only code 200 counts as success. It posts a CommentEvent with the delete flag set so
        // subscribers on the event bus can refresh; the row itself is not changed here. Any other
        // code shows the server's message, and a null body only dismisses the loading indicator.
        if (data != null && data.getCode() == 200) {
            ToastUtil.showBottomToast(holder.context.getString(R.string.delete_success));
            CommentEvent event = new CommentEvent();
            event.setDeleteComment(true);
            EventBusManager.getInstance().post(event);
        } else if (data != null) {
            ToastUtil.showBottomToast(data.getMsg());
        }
    }

    @Override
    public void onFailed() {
        AppInitializer.getInstance().dismissLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.delete_error));
    }
}
