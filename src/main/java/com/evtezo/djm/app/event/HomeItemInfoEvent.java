/*
 * Event payload about one HomeBean item, with a delete flag, a record-play-time flag and an int
 * stop time, all set through setters and defaulting to null, false, false and 0. The fields are
 * independent, so one event can both mark an item deleted and carry a stop time.
 */
package com.evtezo.djm.app.event;

import com.evtezo.djm.mvp.model.entry.HomeBean;

//获取条目信息（全局变化时）
public class HomeItemInfoEvent {
    HomeBean baseBean;
    boolean isDelete;
    boolean isRecordPlayTime;
    int stopTime;

    public HomeItemInfoEvent() {
    }

    public HomeBean getBaseBean() {
        return baseBean;
    }

    public int getStopTime() {
        return stopTime;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isRecordPlayTime() {
        return isRecordPlayTime;
    }

    public void setBaseBean(HomeBean baseBean) {
        this.baseBean = baseBean;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setRecordPlayTime(boolean recordPlayTime) {
        isRecordPlayTime = recordPlayTime;
    }

    public void setStopTime(int stopTime) {
        this.stopTime = stopTime;
    }
}
