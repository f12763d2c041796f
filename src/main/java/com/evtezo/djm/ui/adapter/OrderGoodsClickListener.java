/*
 * Opens the course page for an order's goods, passing edu_id as a string with type -1. When the
 * goods status is -10, it shows the news_not_err toast instead and opens nothing.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.util.ToastUtil;

class OrderGoodsClickListener implements View.OnClickListener {

    final OrderListAdapter parent;
    final MyOrdersBean.OrderListBean order;

    OrderGoodsClickListener(OrderListAdapter parent, MyOrdersBean.OrderListBean order) {
        this.parent = parent;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        // The status is read from the order's goods, not from the order itself.
        if (order.getGoods().getStatus() == -10) {
            ToastUtil.showBottomToast(parent.mContext.getString(R.string.news_not_err));
        } else {
            VideoCourseActivity.start(parent.mContext, String.valueOf(order.getGoods().getEdu_id()), -1);
        }
    }
}
