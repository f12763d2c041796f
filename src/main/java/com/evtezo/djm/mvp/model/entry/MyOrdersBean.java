package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 我的订单分页
 */
public class MyOrdersBean implements Serializable {
    private List<OrderListBean> orderList;

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public static class OrderListBean implements Serializable {
        private String order_id;
        /**
         * The order's status is separate from the goods status below. A delisted course (-10) can
         * sit in an order with any status.
         */
        private int status;
        /**
         * This is a long, unlike the String add_time in MsgSystemBean. The unit is not fixed by
         * this class.
         */
        private long add_time;
        private GoodsBean goods;

        public String getOrder_id() {
            return order_id;
        }

        public int getStatus() {
            return status;
        }

        public long getAdd_time() {
            return add_time;
        }

        public GoodsBean getGoods() {
            return goods;
        }
    }

    //订单里的课程，status -10 为已下架
    public static class GoodsBean implements Serializable {
        private int edu_id;
        private int status;
        private String title;
        private String image;
        /**
         * Both prices are strings. Parse them before comparing.
         */
        private String sell_goods_price;
        private String sell_goods_oprice;

        public int getEdu_id() {
            return edu_id;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getSell_goods_price() {
            return sell_goods_price;
        }

        public String getSell_goods_oprice() {
            return sell_goods_oprice;
        }
    }
}
