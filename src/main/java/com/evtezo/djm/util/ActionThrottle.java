/*
 * Flags an action as a duplicate when it repeats the last accepted action id within an interval.
 * Every entry point shares one static record of id and time, so only the latest id is remembered
 * and alternating ids never count as duplicates.
 */
package com.evtezo.djm.util;

/**
 * 重复操作限制器。目的：防止用户过快的做连续点击造成的重复操作
 */
public class ActionThrottle {

    /**
     * 上次操作的事件毫秒数
     */
    private static long lastActionTime = 0L;
    /**
     * 上次操作的事件类型ID
     */
    private static int lastActionId = -1;
    /**
     * 设定的默认阈值
     */
    private static long defaultIntervalMillis = 1000L;

    /**
     * 判断重复事件(使用默认阈值)
     *
     * @return true表示是短时间内的重复操作
     */
    public static boolean isDuplicateDefault() {
        return isDuplicateWithin(-1, defaultIntervalMillis);
    }

    /**
     * 判断重复操作(使用默认阈值)
     *
     * @param actionId 事件类型ID
     * @return true表示是短时间内的重复操作
     */
    public static boolean isDuplicateAction(int actionId) {
        return isDuplicateWithin(actionId, defaultIntervalMillis);
    }

    /**
     * 判断重复操作(使用自定义阈值)
     *
     * @param actionId       事件类型ID
     * @param intervalMillis 自定义防重间隔
     * @return true表示是短时间内的重复操作
     */
    public static boolean isDuplicateWithin(int actionId, long intervalMillis) {
        long now = System.currentTimeMillis();
        long last = lastActionTime;
        // The last > 0 test stops the very first call from matching, because the default id -1
        // equals the initial id. Example: id 5 accepted at 1000 ms, then again at 1500 ms with a
        // 1000 ms interval, gives 500 < 1000, so true.
        if ((lastActionId == actionId) && (last > 0L && now - last < intervalMillis)) {
            return true;
        }

        // Only accepted calls move the record, so the window runs from the last accepted call, not
        // the last attempt.
        lastActionTime = now;
        lastActionId = actionId;

        return false;
    }

}
