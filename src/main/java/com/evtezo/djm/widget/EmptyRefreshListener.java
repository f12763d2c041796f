/*
 * Implements every callback of the SmartRefreshLayout multi-purpose listener with an empty body,
 * so a subclass can override only the refresh, load-more, state or header and footer motion events
 * it needs. Nothing here keeps state or calls back into the RefreshLayout. Registering an instance
 * as it stands makes every refresh event a no-op.
 */
package com.evtezo.djm.widget;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

public class EmptyRefreshListener implements OnMultiPurposeListener {

    /**
     * Load-more and refresh triggers start no work here; whatever should happen when the user
     * pulls must come from an overriding subclass.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * State transitions are ignored, so neither the old nor the new RefreshState is used.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    /**
     * The footer and header motion callbacks below ignore all of their arguments, so offsets, drag
     * percentages and success flags are dropped unless overridden.
     */
    @Override
    public void onFooterStartAnimator(RefreshFooter header, int offset, int extendHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooter header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter header, int offset, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter header, boolean success) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader footer, int offset, int extendHeight) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader footer, int offset, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader footer, boolean success) {

    }
}
