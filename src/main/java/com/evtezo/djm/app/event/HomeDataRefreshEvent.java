/*
 * Data-free event; posting an instance is itself the signal.
 */
package com.evtezo.djm.app.event;

//刷新首页数据
public class HomeDataRefreshEvent {

    public HomeDataRefreshEvent() {

    }
}
