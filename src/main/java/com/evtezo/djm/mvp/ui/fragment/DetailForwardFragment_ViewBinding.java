/*
 * Links the forward fragment's refresh_layout and rvList fields to the views with matching ids in
 * its inflated layout. unbind drops both fields and the target, and a second call throws
 * IllegalStateException.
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

public class DetailForwardFragment_ViewBinding implements Unbinder {
    private DetailForwardFragment target;

    @UiThread
    public DetailForwardFragment_ViewBinding(DetailForwardFragment target, View source) {
        this.target = target;

        // Throws with the field name in the message if the id is missing from the layout, or if
        // that view has another type.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailForwardFragment target = this.target;
        // A null target means the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refresh_layout = null;
        target.rvList = null;
    }
}
