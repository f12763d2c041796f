/*
 * Looks up the dynamic screen's views under a root view, stores them in the activity's fields, and
 * sends clicks on back, edit, clean and delete to its onViewClicked. It also loads the tab title
 * array from the root view's resources. The constructor fails fast when a required id is missing
 * or has the wrong type. unbind clears the view fields, detaches the four listeners, and throws if
 * it is called a second time.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.viewpager.SViewPager;

public class MyDynamicActivity_ViewBinding implements Unbinder {
    private MyDynamicActivity target;
    /**
     * Kept apart from the activity's fields so unbind can still reach the clickable views after
     * those fields are nulled.
     */
    private View viewIbBack;
    private View viewBtnEdit;
    private View viewBtnClean;
    private View viewBtnDelete;

    @UiThread
    public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
        // The decor view is the lookup root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        // The debouncing listener collapses rapid repeat taps into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Fields with no click handler are only found and cast.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", Button.class);
        viewBtnEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tab_view, "field 'tabView'", FixedIndicatorView.class);
        // The bottom bar shown in edit mode is bound here, and the activity toggles its
        // visibility.
        target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btnClean' and method 'onViewClicked'");
        target.btnClean = Utils.castView(view, R.id.btn_clean, "field 'btnClean'", Button.class);
        viewBtnClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pager is bound last, but the activity only uses it from initData onward, so the
        // order of these lookups does not matter.
        target.vpMine = Utils.findRequiredViewAsType(source, R.id.vp_mine, "field 'vpMine'", SViewPager.class);

        // The array is read from the root view's context resources. MyDynamicActivity then
        // overwrites it in initData according to the source type.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.tabTitles = res.getStringArray(R.array.mine_tab_titles);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyDynamicActivity target = this.target;
        // The target is cleared right after the check, so a repeated unbind throws instead of
        // detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibBack = null;
        target.title = null;
        target.btnEdit = null;
        target.tabView = null;
        target.rl_bottom = null;
        target.btnClean = null;
        target.btnDelete = null;
        target.vpMine = null;

        // Each listener is removed through its saved view, because the target's fields were
        // already cleared above.
        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
        viewBtnEdit.setOnClickListener(null);
        viewBtnEdit = null;
        viewBtnClean.setOnClickListener(null);
        viewBtnClean = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
