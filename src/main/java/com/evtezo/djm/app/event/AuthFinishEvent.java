/*
 * Event payload holding only an integer auth type, fixed at construction.
 */
package com.evtezo.djm.app.event;

public class AuthFinishEvent {

    private int authType;

    public AuthFinishEvent(int authType) {
        this.authType = authType;
    }

    public int getAuthType() {
        return authType;
    }

}
