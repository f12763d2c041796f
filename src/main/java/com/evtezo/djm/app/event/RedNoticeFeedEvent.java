/*
 * Empty event type; its delivery alone carries the meaning.
 */
package com.evtezo.djm.app.event;

public class RedNoticeFeedEvent {

    public RedNoticeFeedEvent() {

    }
}
