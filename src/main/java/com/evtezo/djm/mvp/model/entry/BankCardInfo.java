package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

/**
 * 绑定的银行卡
 */
public class BankCardInfo implements Serializable {
    /**
     * All fields are read-only here because the class has no setters.
     */
    private String name;
    private String bank;
    private String card;
    /**
     * cardtype and card_type are separate fields with separate getters. Neither is derived from
     * the other.
     */
    private String cardtype;
    private String card_type;
    private String phone;
    private String logo;

    public String getName() {
        return name;
    }

    public String getBank() {
        return bank;
    }

    public String getCard() {
        return card;
    }

    public String getCardtype() {
        return cardtype;
    }

    public String getCard_type() {
        return card_type;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogo() {
        return logo;
    }
}
