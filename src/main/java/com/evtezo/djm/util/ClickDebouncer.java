/*
 * Rejects a click arriving within 500 ms of the last accepted one, using one static timestamp
 * shared by every caller.
 */
package com.evtezo.djm.util;

/**
 * 防抖器。目的：防止用户连续的极速点击
 */
public class ClickDebouncer {

    /**
     * 上次点击的事件毫秒数
     */
    private static long lastClickTime = 0L;
    /**
     * 设定的默认阈值
     */
    private static final long FAST_CLICK_DELAY_TIME = 500L;

    /**
     * 判断连续极速点击(使用默认阈值)
     *
     * @return true表示短时间内的连续极速点击
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        long diff = now - lastClickTime;

        // diff > 0 lets the first call (timestamp 0) through. Clicks at t, t+300 and t+600 give
        // false, true, false, because rejected clicks don't move the timestamp.
        if (0 < diff && diff < FAST_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

}
