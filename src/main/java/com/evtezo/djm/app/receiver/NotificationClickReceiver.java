/*
 * Handles a notification tap by lowering the shared AppInitializer.countB badge count and, when
 * the manufacturer string contains huawei, pushing the new count to the badge. It then reads a
 * PushBean from the "data" extra. If getAppState reports the app is not in the foreground, or no
 * current activity exists, MainActivity is launched with the bean as "key_obj"; otherwise
 * PushRouter opens the push target directly.
 */
package com.evtezo.djm.app.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.PushBean;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.util.BadgerUtil;
import com.evtezo.djm.util.PushRouter;

import java.util.List;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The guard keeps the count from going below zero; at 0 it stays 0.
        if(AppInitializer.countB>0){
            AppInitializer.countB--;
        }
        if(AppInitializer.manufacturer.contains("huawei")){
            BadgerUtil.setHuaweiBadge(context,AppInitializer.countB);
        }
        PushBean pushBean;
        try {
            pushBean= (PushBean) intent.getSerializableExtra("data");
        }catch (Exception e){
            // If reading or casting the extra throws, an empty PushBean is used, MainActivity is
            // launched only in the background case, and the method returns without routing.
            pushBean= new PushBean();
            if (TextUtils.equals(getAppState(context), "offline") || AppManager.getAppManager().getCurrentActivity() == null) {
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("key_obj", pushBean);
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                i.setAction(Intent.ACTION_MAIN);
                // NEW_TASK is needed to start an activity from a receiver context; combined with
                // the launcher category and main action, RESET_TASK_IF_NEEDED brings the app up as
                // if from its icon.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                context.startActivity(i);
            }
            return;
        }
        if (TextUtils.equals(getAppState(context), "offline") || AppManager.getAppManager().getCurrentActivity() == null) {
            Intent i = new Intent(context, MainActivity.class);
            i.putExtra("key_obj", pushBean);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.setAction(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(i);
        } else {
            // Reached only when the app is in the foreground with a current activity, so routing
            // can go straight to the target page.
            PushRouter.openPushTarget(context, pushBean.getPushPage(), pushBean.getPushId(), pushBean.getPushType());
        }
    }

    /**
     * Returns "online" only when a process named after this package has foreground importance; a
     * null context, no matching process or any other importance gives "offline".
     */
    private String getAppState(Context context) {
        //1.获取activity管理者
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            //2.获取所有正在运行的任务栈信息
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            //3.遍历程序(判断前台是否有当前程序的activity)
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                String mProcess = context.getPackageName();
                if (info.processName.equals(mProcess)) {
                    if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return "online";
                    }
                }
            }
        }
        return "offline";
    }
}
