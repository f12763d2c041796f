/*
 * Binds ShortCommentFragment's views from a root view and wires the input bar and close button to
 * helper click listeners that hold both this binding and the fragment. unbind clears the
 * fragment's view fields, removes both listeners and may run only once.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShortCommentFragment_ViewBinding implements Unbinder {
    private ShortCommentFragment target;

    private View inputClickView;
    private View closeClickView;
    
    @UiThread
    public ShortCommentFragment_ViewBinding(ShortCommentFragment target, View source) {
        this.target = target;

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // The input bar is looked up once and used both for the llInput field and for its click
        // listener.
        View view = Utils.findRequiredView(source, R.id.ll_comment_input, "field 'llInput' and method 'onViewClicked'");
        target.llInput = Utils.castView(view, R.id.ll_comment_input, "field 'llInput'", RoundLinearLayout.class);
        inputClickView = view;
        view.setOnClickListener(new ShortCommentFragmentClickListener(this, target));
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_comment_bottom, "field 'rlBottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_close, "method 'onViewClicked'");
        closeClickView = view;
        view.setOnClickListener(new ShortCommentFragmentSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortCommentFragment target = this.target;
        // A second unbind throws IllegalStateException because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.refresh_layout = null;
        target.rvList = null;
        target.llInput = null;
        target.rlBottom = null;

        // Removes the listeners from the saved views so they no longer reach the fragment.
        inputClickView.setOnClickListener(null);
        inputClickView = null;
        closeClickView.setOnClickListener(null);
        closeClickView = null;
    }
}
