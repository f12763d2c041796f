/*
 * Asks the user to confirm cancelling an order. On OK, it hands off to CancelOrderConfirmListener,
 * which calls the adapter's listener.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.util.ActionThrottle;

class CancelOrderClickListener implements View.OnClickListener {

    final OrderListAdapter parent;

    CancelOrderClickListener(OrderListAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view id that the throttle flags are dropped, so a burst of
        // taps opens one dialog.
        if (ActionThrottle.isDuplicateAction(v.getId())) {
            return;
        }

        // The adapter's context must be an Activity, because it is cast here for the dialog.
        MessageDialog dialog = new MessageDialog((Activity) parent.mContext);
        dialog.setMessage(((Activity) parent.mContext).getResources().getString(R.string.orders_cal_poptv));
        dialog.setOkButton(parent.mContext.getResources().getString(R.string.action_sure1), new CancelOrderConfirmListener(this));
        dialog.show();
    }
}
