/*
 * Hooks app-wide startup into the framework's application lifecycle. attachBaseContext loads the
 * extra dex files and the hotfix runtime. onCreate then skips all work in LeakCanary's analyzer
 * process, stores a disabled RefWatcher in the app component's extras, configures and starts
 * Bugly, and runs the two startup initializers only in the main process.
 */
package com.evtezo.djm.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.util.List;

import lib.startup.core.StartupInitializer;

public class AppLifecycleImpl implements AppLifecycles {

    /**
     * Finds this process's own pid among the running processes and reports whether its name equals
     * the package name, which is the name of the default process; a pid not found in the list
     * gives false.
     */
    public boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runAppList = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : runAppList) {
            if (info.pid == pid) {
                return application.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        // MultiDex goes first so that classes in secondary dex files can load before anything else
        // runs.
        MultiDex.install(base);
        Beta.installTinker();
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        //扩展 AppComponent - 放入一个禁用的 RefWatcher
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()),
                RefWatcher.DISABLED);

        // 开启热更新
        Beta.enableHotfix = true;
        // 设置是否自动下载补丁
        Beta.canAutoDownloadPatch = true;
        // 设置是否自动合成补丁
        Beta.canAutoPatch = true;
        //初始化bugly
        Bugly.init(application, AppConstants.SDK_APP_KEY, false);

        // AppInitializer runs before StartupInitializer, and each is gated by its own main-process
        // check.
        if (ScreenUtils.isMainProcess(application))// 只能在主进程运行
            AppInitializer.getInstance().init(application);
        if (isMainProcess(application))// 只能在主进程运行
            StartupInitializer.init(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
