/*
 * Field-less event used as a bare signal for subscribers.
 */
package com.evtezo.djm.app.event;

public class RedNoticeEvent {

    public RedNoticeEvent() {

    }
}
