package com.evtezo.djm.app.event;

//刷新钱包 0=余额 1=银行卡
public class RefreshWalletEvent {
    private int type;

    /**
     * Only 0 and 1 are listed, but any int is accepted.
     */
    public RefreshWalletEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
