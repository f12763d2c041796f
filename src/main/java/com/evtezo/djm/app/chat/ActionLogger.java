/*
 * Collects exposure records for list items the user has seen, and sends browse time, shares and
 * dislikes to the server through QuickApi. The two record methods scan the list up to a given
 * position and add each new item whose three ids are all set and whose status is 1. They then
 * write the whole collected list as JSON under the "log" key of SpUtils. uploadActionLogs later
 * reads that stored JSON and sends it in one request, so a record call must come first for
 * anything to be sent. The report methods send one request each and keep no state.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.ActionLogBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StringUtils;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

/**
 * 页面行为日志
 */
public class ActionLogger {

    /**
     * Single shared instance, created lazily by getInstance; volatile so the double-checked lock
     * publishes a fully built object to other threads.
     */
    private static volatile ActionLogger instance;

    /**
     * In-memory entries kept across calls; this list is also the lock object for both record
     * methods, and each save writes all of it, not just the entries added by that call.
     */
    private List<ActionLogBean> actionLogs;

    public ActionLogger() {
        if (actionLogs == null) {
            actionLogs = new ArrayList<>();
        }
    }

    public static ActionLogger getInstance() {
        if (instance == null) {
            synchronized (ActionLogger.class) {
                if (instance == null) {
                    instance = new ActionLogger();
                }
            }
        }
        return instance;
    }

    /**
     * 记录到 position 为止的曝光条目并保存
     */
    public void recordActions(Activity activity, int position, List<HomeBean> list) {
        // Both record methods lock the shared list, so calls do not run at the same time.
        synchronized (actionLogs) {
            // Without an application context there is nowhere to save, so nothing is recorded.
            if (activity == null || activity.getApplicationContext() == null) {
                return;
            }

            int size = list.size();
            // 超出范围时取最后一个条目
            if (position < size) {
            } else {
                // Clamps position to the last index. Example: position 12 on a 10-item list
                // becomes 9, so all 10 items are scanned. position must be -1 or more; an empty
                // list gives -1, and subList(0, 0) yields nothing to record.
                position = size - 1;
            }

            List<HomeBean> exposeBeans = new ArrayList<>();
            // Copies items 0 to position inclusive, so the loop works on a snapshot of that range.
            exposeBeans.addAll(list.subList(0, position + 1));
            for (int i = 0; i < exposeBeans.size(); i++) {
                HomeBean logItem = exposeBeans.get(i);
                // Items missing any of the three ids are skipped, since they could not be matched
                // against logged entries.
                if (StringUtils.isBlank(logItem.getItem_id())
                        || StringUtils.isBlank(logItem.getScene_id())
                        || StringUtils.isBlank(logItem.getRequest_id())) {
                    continue;
                }
                boolean isExist = true;
                // Only items with status 1 are logged.
                if (logItem.getStatus() != 1) {
                    continue;
                }
                // 判断队列中是否存在
                for (ActionLogBean actionLogBean : actionLogs) {
                    // An item counts as already logged only when item, scene and request ids all
                    // match; isExist staying true means no match was found, so each id triple is
                    // stored once.
                    if (TextUtils.equals(logItem.getItem_id(), actionLogBean.getItem_id())
                            && TextUtils.equals(logItem.getScene_id(), actionLogBean.getScene_id())
                            && TextUtils.equals(logItem.getRequest_id(), actionLogBean.getRequest_id())) {
                        isExist = false;
                    }
                }
                if (isExist) {
                    actionLogs.add(new ActionLogBean(logItem.getItem_id(), logItem.getScene_id(), logItem.getRequest_id()));
                }
            }

            // Overwrites the stored "log" value with the full list, so the saved JSON mirrors
            // actionLogs after every record call.
            String jsonString = new Gson().toJson(actionLogs);
            SpUtils.putString(activity.getApplicationContext(), "log", jsonString);
        }
    }

    /**
     * Runs the same steps as recordActions: clamp the position, filter the items, skip
     * already-logged id triples, then save the whole list.
     */
    public void recordActionLogs(Activity activity, int position, List<HomeBean> list) {
        synchronized (actionLogs) {
            if (activity == null || activity.getApplicationContext() == null) {
                return;
            }

            int size = list.size();
            // 超出范围时取最后一个条目
            if (position < size) {
            } else {
                position = size - 1;
            }

            List<HomeBean> exposeBeans = new ArrayList<>();
            exposeBeans.addAll(list.subList(0, position + 1));
            for (int i = 0; i < exposeBeans.size(); i++) {
                HomeBean logItem = exposeBeans.get(i);
                if (StringUtils.isBlank(logItem.getItem_id())
                        || StringUtils.isBlank(logItem.getScene_id())
                        || StringUtils.isBlank(logItem.getRequest_id())) {
                    continue;
                }
                boolean isExist = true;
                if (logItem.getStatus() != 1) {
                    continue;
                }
                // 判断队列中是否存在
                for (ActionLogBean actionLogBean : actionLogs) {
                    if (TextUtils.equals(logItem.getItem_id(), actionLogBean.getItem_id())
                            && TextUtils.equals(logItem.getScene_id(), actionLogBean.getScene_id())
                            && TextUtils.equals(logItem.getRequest_id(), actionLogBean.getRequest_id())) {
                        isExist = false;
                    }
                }
                if (isExist) {
                    actionLogs.add(new ActionLogBean(logItem.getItem_id(), logItem.getScene_id(), logItem.getRequest_id()));
                }
            }

            String jsonString = new Gson().toJson(actionLogs);
            SpUtils.putString(activity.getApplicationContext(), "log", jsonString);
        }
    }

    /**
     * 上传活动数据
     */
    public void uploadActionLogs(final Context context) {
        // 上传到服务器
        final String newString = SpUtils.getString(context, "log");
        // Nothing stored, or only blank text, means no request is made.
        if (StringUtils.isBlank(newString)) {
            return;
        }

        // Sends the JSON string exactly as stored; LogResponseListener receives this logger and
        // the context to handle the reply.
        QuickApi.ins().actionShow(newString, new LogResponseListener(this, context));
    }

    /**
     * 记录浏览时间
     *
     * @param time 开始浏览的时间戳，为 0 时不上报
     */
    public void reportBrowseTime(int type, long time, String itemId, String sceneId, String requestId) {
        // A start time of 0 means no browse session is open, so nothing is sent.
        if (time == 0) {
            return;
        }
        // Elapsed milliseconds, rounded up to whole seconds. Example: a start 2300 ms ago gives
        // 2.3, reported as 3; exactly 3000 ms gives 3.
        int seconds = (int) Math.ceil((System.currentTimeMillis() - time) / 1000f);
        // 时长上报
        QuickApi.ins().browseTime(type, seconds, itemId, sceneId, requestId);
    }

    /**
     * 记录分享
     */
    public void reportShare(String itemId, String sceneId, String requestId) {
        QuickApi.ins().shareSuccess(itemId, sceneId, requestId);
    }

    /**
     * 上报不感兴趣
     */
    public void reportDislike(String itemId, String sceneId, String requestId, String fromString, String showTags, String note) {
        if (!StringUtils.isBlank(fromString)) {
            // Strips the "来源于：" label so only the source name is sent, e.g. "来源于：推荐" becomes "推荐";
            // a blank value is passed on unchanged.
            fromString = fromString.replace("来源于：", "");
        }
        QuickApi.ins().dislike(itemId, sceneId, requestId, fromString, showTags, note);
    }

}
