package com.evtezo.djm.app.event;

//首页状态栏颜色 true=白色
public class MainStatusEvent {
    private boolean white;

    /**
     * false selects the non-white status bar.
     */
    public MainStatusEvent(boolean white) {
        this.white = white;
    }

    public boolean isWhite() {
        return white;
    }
}
