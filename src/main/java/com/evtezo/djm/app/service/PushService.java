package com.evtezo.djm.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务：MainActivity 把它交给 PushManager.initialize，推送核心运行在这个服务里。
 */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered.
        return null;
    }
}
