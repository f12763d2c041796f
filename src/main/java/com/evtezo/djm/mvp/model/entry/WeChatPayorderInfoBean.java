/*
 * Holds a payment order's identifiers and a ParamBean, and builds a WeChat SDK PayReq by copying
 * param's values into it. The three String getters return "" for null fields.
 */
package com.evtezo.djm.mvp.model.entry;

import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.Serializable;

public class WeChatPayorderInfoBean implements Serializable {

    private String do_type;
    private String inpour_no;
    private String order_id;
    private ParamBean param;

    public String getDo_type() {
        return do_type == null?"":do_type;
    }

    public String getInpour_no() {
        return inpour_no == null?"":inpour_no;
    }

    public String getOrder_id() {
        return order_id == null?"":order_id;
    }

    public ParamBean getParam() {
        return param;
    }

    public PayReq getPayReq() {
        PayReq request = new PayReq();
        // With no param, the PayReq comes back with none of these seven fields assigned.
        if (param != null){
            request.appId = param.getAppid();
            request.partnerId = param.getPartnerid();
            request.prepayId= param.getPrepayid();
            request.packageValue = param.getPackageValue();
            request.nonceStr= param.getNoncestr();
            request.timeStamp= param.getTimestamp();
            request.sign= param.getSign();
        }
        return request;
    }

}
