/*
 * Handles a successful article delete by closing the adapter's shared dialog and removing the item
 * from the list.
 */
package com.evtezo.djm.ui.adapter;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

/**
 * 删除成功的回调
 */
class ArticleDeleteResponseListener extends SimpleOnResponseListener {

    final ArticleActionCallback adapterCallback;

    ArticleDeleteResponseListener(ArticleActionCallback callback) {
        adapterCallback = callback;
    }

    @Override
    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        // 删除成功之后删除当前选项
        adapterCallback.parent.adapter.deleteDialog.dismiss();
        // The position is looked up when the response arrives, so rows that moved in the meantime
        // don't cause the wrong entry to be removed.
        adapterCallback.parent.adapter.remove(adapterCallback.parent.adapter.getItemPosition(adapterCallback.parent.item));
    }
}
