/*
 * ButterKnife-style binding for IndustryActivity. The constructor looks up the title text, the
 * title bar and the list in the given root, assigns them to the activity, and wires the back
 * button to a click listener. unbind clears all of it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class IndustryActivity_ViewBinding implements Unbinder {

    private IndustryActivity target;

    private View backView;

    @UiThread
    public IndustryActivity_ViewBinding(IndustryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndustryActivity_ViewBinding(IndustryActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has a different type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);

        // The back view is kept in a field so that unbind can detach its listener.
        backView = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
        backView.setOnClickListener(new IndustryClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        IndustryActivity target = this.target;
        // A second unbind call throws, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarTitle = null;
        target.rlTitle = null;
        target.rvIndustry = null;

        backView.setOnClickListener(null);
        backView = null;

    }

}
