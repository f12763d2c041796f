package com.evtezo.djm.app.event;

//网络状态变化
public class NetworkEvent {
    /**
     * Both fields hold false and 0 until their setters run.
     */
    private boolean hasNet;
    private int netType;

    public boolean isHasNet() {
        return hasNet;
    }

    public void setHasNet(boolean hasNet) {
        this.hasNet = hasNet;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }
}
