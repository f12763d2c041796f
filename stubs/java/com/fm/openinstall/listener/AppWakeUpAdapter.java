// Stand-in for OpenInstall's AppWakeUpAdapter: the app's callback when a link opened the app.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
