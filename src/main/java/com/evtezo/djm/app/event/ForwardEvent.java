/*
 * Event payload keyed by an int given to the constructor, with forward content text that stays
 * null unless setForwardContent is called; both fields stay mutable afterwards.
 */
package com.evtezo.djm.app.event;

public class ForwardEvent {
    private int forwardEventKey;
    private String forwardContent;

    public ForwardEvent(int forwardEventKey) {
        this.forwardEventKey = forwardEventKey;
    }

    public String getForwardContent() {
        return forwardContent;
    }

    public int getForwardEventKey() {
        return forwardEventKey;
    }

    public void setForwardContent(String forwardContent) {
        this.forwardContent = forwardContent;
    }

    public void setForwardEventKey(int forwardEventKey) {
        this.forwardEventKey = forwardEventKey;
    }
}
