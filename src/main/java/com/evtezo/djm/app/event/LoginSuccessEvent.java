/*
 * Empty event class; posting an instance is the entire notification.
 */
package com.evtezo.djm.app.event;

public class LoginSuccessEvent {

    public LoginSuccessEvent() {

    }
}
