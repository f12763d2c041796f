/*
 * Binds each order row from MyOrdersBean.OrderListBean: goods title, prices, image, creation time,
 * order number, and a status that decides which action buttons appear. The pay, cancel or delete
 * buttons and the whole row get listener objects built with this adapter, and the pay and row
 * listeners also get the bean. OrderActionListener, stored by setListener, declares the pay,
 * delete and cancel callbacks a host implements.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<MyOrdersBean.OrderListBean, OrderListAdapter.OrderViewHolder> {

    /**
     * Null until setListener is called; it is package-private, so classes in this package can
     * reach it.
     */
    OrderActionListener listener;

    public OrderListAdapter(@Nullable List<MyOrdersBean.OrderListBean> data) {
        // Rows inflate from view_orders_item; the list may be null, as the annotation allows.
        super(R.layout.view_orders_item, data);
    }

    @Override
    protected void convert(OrderViewHolder holder, MyOrdersBean.OrderListBean bean) {
        holder.titleView.setText(bean.getGoods().getTitle());
        // Prices are shown as given after a yuan sign, with no formatting or rounding here.
        holder.discountPriceView.setText("¥" + bean.getGoods().getSell_goods_price());
        holder.originalPriceView.setText("¥" + bean.getGoods().getSell_goods_oprice());
        holder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // add_time is in seconds and becomes milliseconds for TimeUtil.
        String addTime = TimeUtil.formatRecentTime(mContext, bean.getAdd_time() * 1000L);
        holder.addTimeView.setText(addTime);
        holder.orderNumView.setText(mContext.getResources().getString(R.string.orders_num, bean.getOrder_id()));

        ImageLoader2.getInstance().loadImage(mContext, bean.getGoods().getImage(), holder.pictureView);

        // Status -1 shows the unpaid text with both buttons, cancel labelled to cancel and pay
        // wired with the bean. Status 1 shows the success text and hides both buttons. Status -2
        // shows the off text with only the cancel button, relabelled and rewired to delete. Any
        // other value changes neither the status text nor the buttons, so a recycled row keeps its
        // previous state.
        switch (bean.getStatus()) {
            case -1:
                holder.statusView.setText(mContext.getResources().getString(R.string.vcourse_course_unpaid));
                holder.payButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setText(mContext.getResources().getString(R.string.vcourse_course_cal_orders));
                // Listeners are replaced on each bind instead of being kept from a recycled row.
                holder.cancelButton.setOnClickListener(new CancelOrderClickListener(this));
                holder.payButton.setOnClickListener(new OrderActionClickListener(this, bean));
                break;
            case 1:
                holder.statusView.setText(mContext.getResources().getString(R.string.vcourse_course_success_orders));
                holder.payButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.GONE);
                break;
            case -2:
                holder.payButton.setVisibility(View.GONE);
                holder.cancelButton.setVisibility(View.VISIBLE);
                holder.cancelButton.setText(mContext.getResources().getString(R.string.vcourse_course_del_orders));
                holder.statusView.setText(mContext.getResources().getString(R.string.vcourse_course_off_orders));
                holder.cancelButton.setOnClickListener(new DelOrderClickListener(this));
                break;
        }

        // The row tap is set for every status and carries the bean.
        holder.orderLayout.setOnClickListener(new OrderGoodsClickListener(this,bean));
    }




    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }


    /**
     * 订单点击事件
     */
    public interface OrderActionListener {
        /**
         * Called with the order id and goods type of the order to pay.
         */
        void onPayOrder(String orderId, int goodType);

        void onDeleteOrder();

        void onCancelOrder();
    }

    /**
     * Views are found once per inflated row, so convert only sets values.
     */
    class OrderViewHolder extends BaseViewHolder {

        private RoundRelativeLayout orderLayout;
        private TextView statusView;
        private RoundedImageView pictureView;
        private TextView titleView;
        private TextView discountPriceView;
        private TextView addTimeView;
        private TextView originalPriceView;
        private TextView orderNumView;
        private RoundTextView cancelButton;
        private RoundTextView payButton;

        public OrderViewHolder(View view) {
            super(view);
            payButton = (RoundTextView) view.findViewById(R.id.rtv_pay);
            orderLayout = (RoundRelativeLayout) view.findViewById(R.id.rrl_orders1);
            cancelButton = (RoundTextView) view.findViewById(R.id.rtv_cancle);
            pictureView = (RoundedImageView) view.findViewById(R.id.iv_picture);
            titleView = (TextView) view.findViewById(R.id.tv_content);
            statusView = (TextView) view.findViewById(R.id.tv_orders_type);
            orderNumView = (TextView) view.findViewById(R.id.tv_orders_num);
            discountPriceView = (TextView) view.findViewById(R.id.tv_dicount_price);
            addTimeView = (TextView) view.findViewById(R.id.tv_add_time);
            originalPriceView = (TextView) view.findViewById(R.id.tv_original_price);
        }
    }
}
