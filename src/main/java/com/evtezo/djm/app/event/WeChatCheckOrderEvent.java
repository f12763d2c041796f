/*
 * Empty marker event carrying nothing beyond its class identity.
 */
package com.evtezo.djm.app.event;

//微信：查询订单
public class WeChatCheckOrderEvent {

    public WeChatCheckOrderEvent() {

    }
}
