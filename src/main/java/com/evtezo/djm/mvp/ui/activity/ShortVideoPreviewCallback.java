/*
 * Callback for a request made from ShortVideoPreviewActivity about one HomeBean at a list
 * position. Only a non-null response with code 200 calls the activity's togglePraise for that item
 * and position; a null response or any other code is ignored here.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

class ShortVideoPreviewCallback extends SimpleOnResponseListener {
    final ShortVideoPreviewActivity activity;
    final HomeBean bean;
    final int position;

    ShortVideoPreviewCallback(ShortVideoPreviewActivity shortVideoPreviewActivity, HomeBean homeBean, int i) {
        this.activity = shortVideoPreviewActivity;
        this.bean = homeBean;
        this.position = i;
    }

    @Override
    public void onSuccess(BaseBean baseEntity) {
        if (baseEntity != null && baseEntity.getCode() == 200) {
            this.activity.togglePraise(this.bean, this.position);
        }
    }
}
