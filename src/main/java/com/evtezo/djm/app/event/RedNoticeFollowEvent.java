/*
 * Signal event with no state, distinguished only by class.
 */
package com.evtezo.djm.app.event;

public class RedNoticeFollowEvent {

    public RedNoticeFollowEvent() {

    }
}
