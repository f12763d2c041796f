package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 交易记录
 */
public class TranRecordBean implements Serializable {
    /**
     * Every field is a String, status and amount included. Compare status with equals, and parse
     * amount before arithmetic.
     */
    private String status;
    private String status_text;
    private String desc;
    private String amount;
    private String add_time;
    private String add_time_text;
    private String expire_time_day;
    private String get_type_text;
    private String bonus_amount_text;
    private String withdraw_amount_text;

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getDesc() {
        return desc;
    }

    public String getAmount() {
        return amount;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getAdd_time_text() {
        return add_time_text;
    }

    public String getExpire_time_day() {
        return expire_time_day;
    }

    public String getGet_type_text() {
        return get_type_text;
    }

    public String getBonus_amount_text() {
        return bonus_amount_text;
    }

    public String getWithdraw_amount_text() {
        return withdraw_amount_text;
    }
}
