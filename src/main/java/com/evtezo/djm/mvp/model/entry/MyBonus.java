package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;
import java.util.List;

/**
 * 红包余额与提现设置
 */
public class MyBonus implements Serializable {
    /**
     * The balance and the withdraw options are strings. Parse them before any arithmetic or
     * comparison.
     */
    private String bonusAmount;
    private List<String> withdrawAmountArray;
    /**
     * These are int flags, not booleans.
     */
    private int isFirstBonusWithdraw;
    private int isBindWeixin;
    private BindWeixinInfo bindWeixinInfo;
    private ShareInfoBean shareInfo;

    public String getBonusAmount() {
        return bonusAmount;
    }

    public List<String> getWithdrawAmountArray() {
        return withdrawAmountArray;
    }

    public int getIsFirstBonusWithdraw() {
        return isFirstBonusWithdraw;
    }

    public int getIsBindWeixin() {
        return isBindWeixin;
    }

    public BindWeixinInfo getBindWeixinInfo() {
        return bindWeixinInfo;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    /**
     * The nested classes are Serializable because MyBonus is. A non-serializable field would make
     * writing a MyBonus throw NotSerializableException.
     */
    public static class BindWeixinInfo implements Serializable {
        private String nick;
        private String avatar;

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class ShareInfoBean implements Serializable {
        private String big_image;

        public String getBig_image() {
            return big_image;
        }
    }

    //提现金额选项，select 为选中的位置
    public static class SelectNumberBean implements Serializable {
        private String number;
        private int select;

        public SelectNumberBean(String number, int select) {
            this.number = number;
            this.select = select;
        }

        public String getNumber() {
            return number;
        }

        /**
         * Returns an int despite the is- prefix. Per the comment above, it holds the selected
         * position.
         */
        public int isSelect() {
            return select;
        }

        public void setSelect(int select) {
            this.select = select;
        }
    }
}
