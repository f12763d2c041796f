package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 红包提现的收款银行卡
 */
public class BankInfo implements Serializable {
    /**
     * The only field. getCard returns it unchanged, and null if it was never set.
     */
    private String card;

    public String getCard() {
        return card;
    }
}
