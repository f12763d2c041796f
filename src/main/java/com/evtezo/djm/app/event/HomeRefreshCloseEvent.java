/*
 * Empty event type used purely as a signal, with no state.
 */
package com.evtezo.djm.app.event;

//首页fragment页面刷新或离开
public class HomeRefreshCloseEvent {

    public HomeRefreshCloseEvent() {

    }
}
