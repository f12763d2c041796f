/*
 * Holds one withdrawal record as six text fields. Getters return an empty string in place of null,
 * so callers can show or compare values without null checks. Setters store whatever they are
 * given, including null.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class WithdrawalBean implements Serializable {

    private String card;
    private String bank;
    /**
     * The amounts are kept as strings, so any arithmetic on amount, tax or actual_amount has to
     * parse them first.
     */
    private String amount;
    private String tax;
    private String actual_amount;
    private String card_type;

    public String getActual_amount() {
        return actual_amount == null ? "" : actual_amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getBank() {
        return bank == null ? "" : bank;
    }

    public String getCard() {
        return card == null ? "" : card;
    }

    public String getCard_type() {
        return card_type == null ? "" : card_type;
    }

    public String getTax() {
        return tax == null ? "" : tax;
    }

    public void setActual_amount(String actual_amount) {
        this.actual_amount = actual_amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }
}
