/*
 * Looks up the evaluation fragment's list and refresh layout in the inflated view and assigns them
 * to its fields; unbind nulls both so the fragment holds no view references, and a second unbind
 * throws.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoCourseEvalutaionFragment_ViewBinding implements Unbinder {
    private VideoCourseEvalutaionFragment target;

    @UiThread
    public VideoCourseEvalutaionFragment_ViewBinding(VideoCourseEvalutaionFragment target, View source) {
        this.target = target;

        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCourseEvalutaionFragment target = this.target;
        // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecommend = null;
        target.refreshLayout = null;
    }
}
