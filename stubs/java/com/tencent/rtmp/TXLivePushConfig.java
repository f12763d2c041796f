// Stand-in for Tencent LiteAV's TXLivePushConfig: live push settings.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    boolean frontCamera = true;
    private boolean autoRotate;
    private boolean touchFocus;
    private int hardwareAcceleration;
    private int pauseFlag;
    private Bitmap pauseImg;
    private int pauseTime;
    private int pauseFps;
    private int videoEncodeGop;
    private Bitmap watermark;
    private float watermarkX, watermarkY, watermarkWidth;

    public void enableScreenCaptureAutoRotate(boolean enable) {
        this.autoRotate = enable;
    }

    public void setFrontCamera(boolean front) {
        this.frontCamera = front;
    }

    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    public void setPauseFlag(int flag) {
        this.pauseFlag = flag;
    }

    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }

    public void setPauseImg(int time, int fps) {
        this.pauseTime = time;
        this.pauseFps = fps;
    }

    public void setTouchFocus(boolean touchFocus) {
        this.touchFocus = touchFocus;
    }

    public void setVideoEncodeGop(int gop) {
        this.videoEncodeGop = gop;
    }

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
        this.watermarkX = x;
        this.watermarkY = y;
        this.watermarkWidth = width;
    }
}
