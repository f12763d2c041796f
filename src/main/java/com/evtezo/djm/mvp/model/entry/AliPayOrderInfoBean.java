/*
 * Holds four order-related strings with no setters, so they can be filled only through field
 * access such as reflection or deserialization; each getter returns an empty string in place of
 * null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class AliPayOrderInfoBean implements Serializable {

    private String inpour_no;
    private String order_id;
    private String param;
    private String do_type;

    public String getDo_type() {
        return do_type == null ? "" : do_type;
    }

    public String getInpour_no() {
        return inpour_no == null ? "" : inpour_no;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getParam() {
        return param == null ? "" : param;
    }
}
