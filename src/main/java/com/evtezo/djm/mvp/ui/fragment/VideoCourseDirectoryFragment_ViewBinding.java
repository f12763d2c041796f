/*
 * Binds the directory fragment's list view from the inflated layout and releases it again; the
 * constructor runs on the UI thread after inflation, and unbind may be called only once.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class VideoCourseDirectoryFragment_ViewBinding implements Unbinder {
    private VideoCourseDirectoryFragment target;

    @UiThread
    public VideoCourseDirectoryFragment_ViewBinding(VideoCourseDirectoryFragment target, View source) {
        this.target = target;

        // Throws an exception naming rvList if the layout has no view with this id or that view is
        // not a RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCourseDirectoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
    }
}
