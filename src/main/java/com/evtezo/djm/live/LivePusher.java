/*
 * Wraps a TXLivePusher for camera preview and live streaming, and routes push events back to the
 * caller. init must run first: it stores the Context and creates the error dispatcher and the
 * main-thread Handler that startPushInternal and the reflective callbacks post through.
 * startPreview builds the pusher and its config on first use, and startPush must follow it, since
 * it attaches a PushEventListener to that pusher. Events go from PushEventListener to the per-push
 * PushCallbackWrapper, which sets pushing on success and answers the StartCallback by reflection,
 * or else to ErrorDispatcher, which posts to the ErrorListener on the main thread. stop, and
 * stopAll while pushing, set the pusher to null, so startPreview must run again before another
 * push.
 */
package com.evtezo.djm.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import lib.log.core.Logger;

import java.io.Serializable;

public class LivePusher implements Serializable {

    /**
     * getInstance overwrites this with a newly constructed object on every call, so two callers
     * get separate pushers that share no state.
     */
    private static LivePusher instance;
    /**
     * Package-private so PushCallbackWrapper can read and reconfigure it; null until initPusher
     * runs, and null again after stopPush.
     */
    TXLivePusher pusher;
    /**
     * Kept next to the pusher so setWatermark and setPauseImage can edit it and apply it again
     * with setConfig.
     */
    private TXLivePushConfig pushConfig;
    private TXCloudVideoView previewView;
    private Context context;
    /**
     * Set by startPushInternal when a push starts and reset to an empty string by stopPush.
     */
    protected String pushUrl;
    /**
     * PushCallbackWrapper only reports a successful start while this is null or empty.
     */
    protected String errorMessage;
    /**
     * Set true only in PushCallbackWrapper.onSuccess after the begin event; pausePreview and
     * resumePreview use it to choose between pausing the push and stopping the camera preview.
     */
    boolean pushing = false;
    private boolean autoRotate = false;          //是否开启屏幕旋转
    /**
     * Built in init from the Context's main looper; runOnMainThread drops work while it is still
     * null.
     */
    protected Handler mainHandler;               //主线程
    /**
     * Created by startPush and reused by later pushes; stopPush clears it, so the next startPush
     * registers a new one whose camera and mic flags start true.
     */
    private PushEventListener pushListener;
    /**
     * Created in init with no listener; setErrorListener supplies one.
     */
    private ErrorDispatcher errorDispatcher;         //错误状态分发

    private LivePusher() {

    }

    public static synchronized LivePusher getInstance() {
        instance = new LivePusher();
        return instance;
    }

    /**
     * Builds the config and pusher only while pusher is null, so a second startPreview reuses the
     * existing pusher; autoRotate is read here and only takes effect when the pusher is built.
     */
    private void initPusher() {
        if (pusher == null) {
            pushConfig = new TXLivePushConfig();
            pushConfig.enableScreenCaptureAutoRotate(autoRotate);
            pushConfig.setTouchFocus(false);  // 关闭手动点击对焦
            pushConfig.setHardwareAcceleration(2);
            pushConfig.setFrontCamera(true);   //是否是前置摄像头
            pusher = new TXLivePusher(context);
            pusher.setMirror(false);
            pusher.setConfig(pushConfig);
            pusher.setBeautyFilter(1, 5, 5, 5);   //将美颜等级设置为 5 级  1自然精致模式 2朦胧模式
        }
    }

    /**
     * 停止预览
     */
    private void stopPreview() {
        if (pusher != null) {
            pusher.stopCameraPreview(false);
        }
    }

    /**
     * 停止推流
     */
    private void stopPush() {
        if (pusher != null) {
            Logger.debug("OpeLiveUtil - stopLocalPreview");
            pushUrl = "";
            // Unregisters the event listener before stopping, and clears pushListener so the next
            // startPush attaches a new one with reset camera and mic flags.
            pusher.setPushListener(null);
            pusher.stopPusher();
            pusher = null;
            pushListener = null;
            // Also discards any ErrorDispatchRunnable still queued, because it reads the listener
            // again when it runs; errorDispatcher is used without a null check, so init must have
            // run.
            errorDispatcher.setListener(null);
        }
    }

    /**
     * 当前是否处于推流状态
     */
    public boolean isPushing() {
        return pushing;
    }

    /**
     * 暂停预览
     */
    public void pausePreview() {
        // While pushing, the push is paused instead of the camera being stopped; resumePreview
        // makes the same choice, so pushing must not change between the two calls.
        if (pushing) {
            if (null != previewView && null != pusher) {
                pusher.pausePusher();
            }
        } else {
            if (null != previewView && null != pusher) {
                pusher.stopCameraPreview(false);
            }
        }
    }

    /**
     * 恢复预览
     */
    public void resumePreview() {
        if (pushing) {
            if (null != previewView && null != pusher) {
                pusher.resumePusher();
            }
        } else {
            if (null != previewView && null != pusher) {
                pusher.startCameraPreview(previewView);
            }
        }
    }

    /**
     * 停止所有LivePusher操作
     */
    public void stopAll() {
        // stopPush runs only while pushing, so when only previewing the pusher survives and
        // startPreview can reuse it.
        if (pushing) {
            stopPush();
        }
        stopPreview();
        pushing = false;
    }

    /**
     * 切换前后置摄像头
     */
    public void switchCamera() {
        if (pusher != null) {
            pusher.switchCamera();
        }
    }

    /**
     * 设置推流界面上添加水印
     */
    public void setWatermark(Bitmap watermark) {
        if (pusher != null) {
            // pushConfig exists whenever pusher does, because initPusher creates both; the edited
            // config takes effect only once passed to setConfig again.
            pushConfig.setWatermark(watermark, 0.74f, 0.12f, 0.22f);
            pusher.setConfig(pushConfig);
        }
    }

    /**
     * Must be called before anything else: it supplies the Context that initPusher hands to
     * TXLivePusher. Calling it again replaces the dispatcher and drops its listener.
     */
    public LivePusher init(Context context) {
        this.context = context;
        this.errorDispatcher = new ErrorDispatcher(null);
        this.mainHandler = new Handler(this.context.getMainLooper());
        return this;
    }

    /**
     * Always posts, even when already on the main thread, so the runnable runs on a later loop
     * pass; before init the work is dropped.
     */
    private void runOnMainThread(Runnable runnable) {
        if (this.mainHandler != null) {
            this.mainHandler.post(() -> runnable.run());
        }
    }

    /**
     * 开始预览
     */
    public synchronized void startPreview(@NonNull TXCloudVideoView txCloudVideoView) {
        this.previewView = txCloudVideoView;
        // The view is stored first so resumePreview can restart the camera into it.
        initPusher();
        if (pusher != null) {
            if (txCloudVideoView != null) {
                txCloudVideoView.setVisibility(View.VISIBLE);
            }
            pusher.startCameraPreview(txCloudVideoView);
        }
    }

    /**
     * 开始推流，成功后把 result 回调给 startCallback
     */
    public void startPush(String result, String extra, String pushUrl,
                          StartCallback startCallback) {
        // Success and errors reach startCallback by reflection, through StartCallback's
        // onStarted(String) and onError.
        ReflectiveCallback callback = new ReflectiveCallback(startCallback);
        // Reads pusher directly, so startPreview must have built it; the listener is attached once
        // and kept across later pushes.
        if (pushListener == null) {
            pushListener = new PushEventListener();
            pusher.setPushListener(pushListener);
        }
        // result is stored in the wrapper and handed to onStarted only when the begin event
        // arrives.
        startPushInternal(pushUrl, 3,
                new PushCallbackWrapper(this, callback, result));
    }

    /**
     * Unlike stopAll, always calls stopPush, so the pusher and listeners are released even if the
     * push never reached the begin event.
     */
    public void stop() {
        stopPreview();
        stopPush();
        pushing = false;
    }

    /**
     * 设置本地视频特效
     */
    public boolean setBeautyFilter(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        // Returns the pusher's own result, or false when no pusher exists yet.
        if (pusher != null) {
            return pusher.setBeautyFilter(beautyStyle, beautyLevel, whiteningLevel, ruddyLevel);
        }
        return false;
    }

    /**
     * @param isMute true:静音 false:非静音
     */
    public void setMute(boolean isMute) {
        if (pusher != null) {
            pusher.setMute(isMute);
        }
    }

    public void setPauseImage(Bitmap bitmap) {
        // Edits go into the shared pushConfig and are applied to the pusher again; before
        // startPreview nothing happens.
        if (pusher != null) {
            //后台静音，显示封面图片
            pushConfig.setPauseImg(300, 5);
            pushConfig.setPauseImg(bitmap);
            pushConfig.setPauseFlag(3);
            pusher.setConfig(pushConfig);
        }
    }

    /**
     * Returns this for chaining; before init the dispatcher is null and the listener is ignored.
     */
    public LivePusher setErrorListener(ErrorListener errorListener) {
        if (this.errorDispatcher != null) {
            this.errorDispatcher.setListener(errorListener);
        }
        return this;
    }

    /**
     * Used by PushEventListener for warnings and for errors that have no per-push callback; needs
     * init to have created the dispatcher.
     */
    private void dispatchError(int errorCode, String errorMsg) {
        this.errorDispatcher.onError(errorCode, errorMsg);
    }

    /**
     * ReflectiveCallback finds these methods by name and parameter type, so renaming them or
     * changing their signatures makes delivery fail, and the exception is only printed.
     */
    public interface StartCallback {
         void onStarted(String result);
         void onError(int errorCode, String errorMsg);
     }

     /**
      * Posts each error to the main looper instead of calling the listener directly, so the
      * listener runs on the UI thread whatever thread raised the event.
      */
     class ErrorDispatcher implements ErrorListener {
         ErrorListener listener;
         private final Handler handler;
 
         public ErrorDispatcher(ErrorListener listener) {
             this.listener = listener;
             this.handler = new Handler(Looper.getMainLooper());
         }
 
         @Override
         public void onError(int errorCode, String errorMsg) {
             // Nothing is posted while no listener is set, so errors raised before
             // setErrorListener are lost.
             if (this.listener != null) {
                 this.handler.post(new ErrorDispatchRunnable(this, errorCode, errorMsg));
             }
         }
 
         public void setListener(ErrorListener listener) {
             this.listener = listener;
         }
     }

     /**
      * Per-push result channel that startPushInternal installs on PushEventListener;
      * PushCallbackWrapper implements it.
      */
     interface PushCallback {
         void onError(int errorCode, String errorMsg);

         void onSuccess();
     }
    /**
     * Sends begin and error events to the current PushCallback when one is set, and to the error
     * dispatcher otherwise. The camera and mic flags only ever change from true to false, and
     * startPushInternal checks them to refuse later pushes on this listener.
     */
    private class PushEventListener implements ITXLivePushListener {
         private boolean cameraOk = true;
         private boolean micOk = true;
         private PushCallback callback = null;

         @Override
         public void onPushEvent(int event, Bundle param) {
             if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
                 Logger.debug("[OpenLiveUtil] 推流成功");
                 if (this.callback != null) {
                     this.callback.onSuccess();
                 }
             } else if (event == TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL) { //摄像头错误
                 this.cameraOk = false;
                 Logger.error("[OpenLiveUtil] 推流失败：打开摄像头失败", new Object[0]);
                 if (this.callback != null) {
                     this.callback.onError(event, "获取摄像头权限失败");
                 } else {
                     dispatchError(event, "获取摄像头权限失败");
                 }
             } else if (event == TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL) { //麦克风错误
                 this.micOk = false;
                 Logger.error("[OpenLiveUtil] 推流失败：打开麦克风失败", new Object[0]);
                 if (this.callback != null) {
                     this.callback.onError(event, "获取麦克风权限失败");
                 } else {
                     dispatchError(event, "获取麦克风权限失败");
                 }
             } else if (event == -1307 || event == -1313) {
                 Logger.error("[OpenLiveUtil] 推流失败：网络断开", new Object[0]);
                 if (this.callback != null) {
                     this.callback.onError(event, "网络断开，推流失败");
                 } else {
                     dispatchError(event, "网络断开，推流失败");
                 }
             } else if (event == TXLiveConstants.PUSH_WARNING_NET_BUSY) {
                 Logger.error("[OpenLiveUtil] 网络不好", new Object[0]);
                 dispatchError(event, "您当前的网络状况不佳");
             } else if (event == 3005) {
                 Logger.error("[OpenLiveUtil] 直播强制断开", new Object[0]);
                 dispatchError(event, "直播强制断开");
             }
         }

         /**
          * Network statistics are ignored.
          */
         @Override
         public void onNetStatus(Bundle status) {
         }

         public boolean isCameraOk() {
             return cameraOk;
         }

         public boolean isMicOk() {
             return micOk;
         }

         public void setCallback(PushCallback callback) {
             this.callback = callback;
         }
     }

     /**
      * 通过反射回调目标对象的方法
      */
     class ReflectiveCallback<C, T> {
         /**
          * The StartCallback passed to startPush; each dispatch method posts to the main thread
          * before invoking it.
          */
         private C target;
 
         private ReflectiveCallback(C target) {
             this.target = target;
         }
 
         /**
          * onError is looked up on StartCallback, so any StartCallback target works; a lookup or
          * invocation failure is printed and otherwise swallowed.
          */
         final void dispatchError(int errorCode, String errorMsg) {
             runOnMainThread(() -> {
                 try {
                     StartCallback.class.getMethod("onError", int.class, String.class).invoke(target, errorCode, errorMsg);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             });
         }
 
         /**
          * The method is looked up by the runtime class of value: a String matches
          * onStarted(String), and a null value throws inside the try, where it is caught and
          * printed.
          */
         final void dispatchSuccess(T value) {
             runOnMainThread(() -> {
                 try {
                     StartCallback.class.getMethod("onStarted", value.getClass()).invoke(target, value);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             });
         }
 
         private void dispatchSuccessNoArg() {
             runOnMainThread(() -> {
                 try {
                     target.getClass().getMethod("onSuccess").invoke(target);
                 } catch (Exception e) {
                     e.printStackTrace();
                 }
             });
         }
     }

     /**
      * Runs later on the main thread. Once the listener has seen a camera or mic failure, every
      * push fails at once with code -1 and no start is attempted.
      */
     public void startPushInternal(String pushUrl, int quality, PushCallback callback) {
         runOnMainThread(() -> {
             if (this.pushListener != null) {
                 if (!this.pushListener.isCameraOk()) {
                     callback.onError(-1, "获取摄像头权限失败");
                     return;
                 }
 
                 if (!this.pushListener.isMicOk()) {
                     callback.onError(-1, "获取麦克风权限失败");
                     return;
                 }
             }
 
             if (this.pusher != null) {
                 Logger.debug("[OpenLiveUtil] 开始推流 PushUrl = " + pushUrl);
                 this.pushUrl = pushUrl;
                 this.pusher.setVideoQuality(quality, true, false);
                 this.pusher.startPusher(pushUrl);
                 // Replaces any callback from an earlier push, so the next begin or error event
                 // reaches this wrapper.
                 this.pushListener.setCallback(callback);
             }
         });
     }

}
