/*
 * Field-less event whose arrival by type is the whole message.
 */
package com.evtezo.djm.app.event;

public class FindPwdSuccessEvent {

    public FindPwdSuccessEvent() {

    }
}
