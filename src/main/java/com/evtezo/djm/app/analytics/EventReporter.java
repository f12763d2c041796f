/*
 * Sends analytics events to the Umeng MobclickAgent, either as a bare event id or as an id with
 * one key/value parameter. The TrackEvent overloads send the constant's name(), so the reported id
 * is spelled exactly like the enum constant. The String variants silently drop blank event names.
 */
package com.evtezo.djm.app.analytics;

import android.content.Context;

import com.evtezo.djm.util.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    /**
     * 事件跟踪
     */
    public static void trackEvent(Context context, TrackEvent eventName) {
        if (eventName == null) {
            return;
        }
        trackEventName(context, eventName.name());
    }

    public static void trackEventName(Context context, String eventName) {
        if (StringUtils.isBlank(eventName)) {
            return;
        }
        MobclickAgent.onEvent(context, eventName);
    }

    /**
     * 事件跟踪
     */
    public static void trackEventWithParam(Context context, TrackEvent eventName, String parameterName, String parameterValue) {
        Map<String, String> map = new HashMap<>();
        map.put(parameterName, parameterValue);
        MobclickAgent.onEvent(context, eventName.name(), map);
    }

    public static void trackEventNameWithParam(Context context, String eventName, String parameterName, String parameterValue) {
        if (StringUtils.isBlank(eventName)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The map holds exactly one entry, so parameterName is the only attribute key reported
        // with this event.
        map.put(parameterName, parameterValue);
        MobclickAgent.onEvent(context, eventName, map);
    }
}
