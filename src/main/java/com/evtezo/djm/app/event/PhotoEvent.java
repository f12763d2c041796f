package com.evtezo.djm.app.event;

//拍照/选图结果 back=true代表取消返回
public class PhotoEvent {
    private String path;
    private boolean back;

    /**
     * Receivers check back before using path.
     */
    public PhotoEvent(String path, boolean back) {
        this.path = path;
        this.back = back;
    }

    public String getPath() {
        return path;
    }

    public boolean isBack() {
        return back;
    }
}
