/*
 * No-data event; subscribers respond to its type alone.
 */
package com.evtezo.djm.app.event;

//获取详情刷新
public class UserInfoUpdateEvent {

    public UserInfoUpdateEvent() {

    }
}
