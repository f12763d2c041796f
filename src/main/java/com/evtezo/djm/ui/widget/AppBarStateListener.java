/*
 * Turns an AppBarLayout's continuous offset callbacks into three states and calls onStateChanged
 * only when the state actually changes. The last reported state is kept in currentState, which
 * starts as IDLE.
 */
package com.evtezo.djm.ui.widget;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Because the starting value is IDLE, a first callback at a partial offset reports nothing,
     * while a first callback at offset 0 reports EXPANDED.
     */
    private AppBarState currentState = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (currentState != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            currentState = AppBarState.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            currentState = AppBarState.COLLAPSED;
        } else {
            if (currentState != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            currentState = AppBarState.IDLE;
        }
    }

    /**
     * 状态改变后的处理.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);

    public enum AppBarState {
        /** 展开的 */
        EXPANDED,
        /** 隐藏的 */
        COLLAPSED,
        /** 处于中间状态 */
        IDLE
    }
}
