/*
 * Holds three amounts as Strings. Each getter turns blank or negative values into "0.0" and
 * returns any other stored text unchanged.
 */
package com.evtezo.djm.mvp.model.entry;

import com.evtezo.djm.util.StringUtils;

public class WalletBean {

    private String remain_bonus_amount;
    private String virtual_coin;
    private String virtual_coupon;

    // blank or negative amounts are reported as "0.0"
    public String getRemain_bonus_amount() {
        // The blank check runs first, so parseFloat is reached only for non-blank text. Kept text
        // is not reformatted: "5" comes back as "5", while "-1.5" parses below zero and yields
        // "0.0". Text that Float.parseFloat cannot read throws NumberFormatException to the
        // caller.
        if (StringUtils.isBlank(remain_bonus_amount) || Float.parseFloat(remain_bonus_amount) < 0) {
            return "0.0";
        }
        return remain_bonus_amount;
    }

    public void setRemain_bonus_amount(String remain_bonus_amount) {
        this.remain_bonus_amount = remain_bonus_amount;
    }

    public String getVirtual_coin() {
        // Same rule as getRemain_bonus_amount, applied to virtual_coin.
        if (StringUtils.isBlank(virtual_coin) || Float.parseFloat(virtual_coin) < 0) {
            return "0.0";
        }
        return virtual_coin;
    }

    public void setVirtual_coin(String virtual_coin) {
        this.virtual_coin = virtual_coin;
    }

    public String getVirtual_coupon() {
        if (StringUtils.isBlank(virtual_coupon) || Float.parseFloat(virtual_coupon) < 0) {
            return "0.0";
        }

        return virtual_coupon;
    }

    public void setVirtual_coupon(String virtual_coupon) {
        this.virtual_coupon = virtual_coupon;
    }
}
