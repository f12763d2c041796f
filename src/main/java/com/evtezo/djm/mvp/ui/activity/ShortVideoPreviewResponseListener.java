/*
 * Response callback for a request made from the short video preview screen; on a successful reply
 * it has the activity toggle the praise state of the given bean at its list position.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

class ShortVideoPreviewResponseListener extends SimpleOnResponseListener {
    private final ShortVideoPreviewActivity activity;

    private final HomeBean bean;

    private final int position;

    ShortVideoPreviewResponseListener(ShortVideoPreviewActivity activity,
                                      HomeBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseBean content) {
        // A null body or any code other than 200 leaves the praise state unchanged.
        if (content != null && content.getCode() == 200) {
            activity.togglePraise(bean, position);
        }
    }
}
