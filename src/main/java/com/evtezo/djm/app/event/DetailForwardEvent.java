/*
 * Empty marker event: its type alone is the signal, carrying no data.
 */
package com.evtezo.djm.app.event;

//获取转发态评论区
public class DetailForwardEvent {

    public DetailForwardEvent() {

    }
}
