/*
 * Event payload with one destroy flag, given at construction and changeable through setDestory
 * afterwards.
 */
package com.evtezo.djm.app.event;

//全局只允许开一个视频
public class ListVideoCloseEvent {
    private boolean isDestory;

    public ListVideoCloseEvent(boolean isDestory) {
        this.isDestory = isDestory;
    }

    public boolean isDestory() {
        return isDestory;
    }

    public void setDestory(boolean destory) {
        isDestory = destory;
    }
}
