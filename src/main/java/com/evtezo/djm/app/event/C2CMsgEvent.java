/*
 * Event payload naming a peer, fixed at construction, plus two mutable flags, isSelf and isGone,
 * which stay false until their setters run.
 */
package com.evtezo.djm.app.event;

public class C2CMsgEvent {
    private boolean isSelf;
    private boolean isGone;
    private String peer;
    public C2CMsgEvent(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public boolean isGone() {
        return isGone;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setGone(boolean gone) {
        isGone = gone;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }
}
