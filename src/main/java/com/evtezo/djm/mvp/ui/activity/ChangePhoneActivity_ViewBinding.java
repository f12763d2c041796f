/*
 * Wires ChangePhoneActivity's annotated fields to views in its layout and attaches click listeners
 * to the six clickable views, then undoes all of it in unbind. The constructor looks each id up in
 * a source view, casts it to the field's type, keeps the clickable ones in its own fields and
 * gives each a listener built from this binding and the target. unbind drops the target reference,
 * nulls every view field on the activity and removes the listeners, and it can run only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private ChangePhoneActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; the activity's own
     * fields are nulled separately.
     */
    private View viewToolbarBack;
    private View viewCleanOld;
    private View viewCleanNew;
    private View viewCleanCode;
    private View viewGetCode;
    private View viewNext;

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method in this description if
        // the id is missing from the layout, and castView fails if the view is not of the given
        // class.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        viewToolbarBack = view;
        // Each clickable view gets its own listener instance holding this binding and the target.
        view.setOnClickListener(new ChangePhoneBindingClickListener(this, target));
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTvStep1Hint = Utils.findRequiredViewAsType(source, R.id.tv_step1_hint, "field 'mTvStep1Hint'", TextView.class);
        target.mEtInputOld = Utils.findRequiredViewAsType(source, R.id.et_input_old, "field 'mEtInputOld'", EditText.class);
        target.mLayoutInputOld = Utils.findRequiredViewAsType(source, R.id.layout_input_old, "field 'mLayoutInputOld'", RelativeLayout.class);
        target.mEtInputNew = Utils.findRequiredViewAsType(source, R.id.et_input_new, "field 'mEtInputNew'", EditText.class);
        target.mLayoutInputNew = Utils.findRequiredViewAsType(source, R.id.layout_input_new, "field 'mLayoutInputNew'", RelativeLayout.class);
        target.mTvStep2Hint = Utils.findRequiredViewAsType(source, R.id.tv_step2_hint, "field 'mTvStep2Hint'", TextView.class);
        target.mEtInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mEtInputCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean_old, "field 'mIvCleanOld' and method 'onViewClicked'");
        target.mIvCleanOld = Utils.castView(view, R.id.iv_clean_old, "field 'mIvCleanOld'", ImageView.class);
        viewCleanOld = view;
        view.setOnClickListener(new ChangePhoneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clean_new, "field 'mIvCleanNew' and method 'onViewClicked'");
        target.mIvCleanNew = Utils.castView(view, R.id.iv_clean_new, "field 'mIvCleanNew'", ImageView.class);
        viewCleanNew = view;
        view.setOnClickListener(new CleanNewClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_clean_code, "field 'mIvCleanCode' and method 'onViewClicked'");
        target.mIvCleanCode = Utils.castView(view, R.id.iv_clean_code, "field 'mIvCleanCode'", ImageView.class);
        viewCleanCode = view;
        view.setOnClickListener(new CleanCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
        target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
        viewGetCode = view;
        view.setOnClickListener(new ChangePhoneClickListener(this, target));
        target.mLayoutInputCode = Utils.findRequiredViewAsType(source, R.id.layout_input_code, "field 'mLayoutInputCode'", RelativeLayout.class);
        // No cast step is needed because the field is declared as a plain View.
        target.mViewStep2 = Utils.findRequiredView(source, R.id.view_step2, "field 'mViewStep2'");
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
        target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", RoundTextView.class);
        viewNext = view;
        view.setOnClickListener(new ChangePhoneClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled so the binding no longer holds the activity.
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mTvStep1Hint = null;
        target.mEtInputOld = null;
        target.mLayoutInputOld = null;
        target.mEtInputNew = null;
        target.mLayoutInputNew = null;
        target.mTvStep2Hint = null;
        target.mEtInputCode = null;
        target.mIvCleanOld = null;
        target.mIvCleanNew = null;
        target.mIvCleanCode = null;
        target.mTvGetCode = null;
        target.mLayoutInputCode = null;
        target.mViewStep2 = null;
        target.mTvNext = null;

        // Listeners are removed so the views stop referring to listener objects that hold the
        // activity.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewCleanOld.setOnClickListener(null);
        viewCleanOld = null;
        viewCleanNew.setOnClickListener(null);
        viewCleanNew = null;
        viewCleanCode.setOnClickListener(null);
        viewCleanCode = null;
        viewGetCode.setOnClickListener(null);
        viewGetCode = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
