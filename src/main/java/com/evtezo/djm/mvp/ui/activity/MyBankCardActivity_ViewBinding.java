/*
 * Looks up the bank card screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on the back icon, the add-card button and the card row to the activity's single
 * onViewClicked handler. The constructor does all lookups at once and fails as soon as a required
 * id is absent or has the wrong type. unbind reverses this by clearing the fields and detaching
 * the three listeners. It may run only once, and a second call throws.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyBankCardActivity_ViewBinding implements Unbinder {
    private MyBankCardActivity target;
    /**
     * Holds the clickable views separately, because unbind nulls the activity's fields first and
     * still needs these references to detach the listeners.
     */
    private View viewToolbarBack;
    private View viewRtvAddCard;
    private View viewLlCardLayout;

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankCardActivity_ViewBinding(MyBankCardActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the id cannot be found, so
        // a failure names the field and method involved.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
        target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
        viewToolbarBack = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap leads to one onViewClicked call, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step, and no reference to them
        // is kept.
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_add_card, "field 'mRtvAddCard' and method 'onViewClicked'");
        target.mRtvAddCard = Utils.castView(view, R.id.rtv_add_card, "field 'mRtvAddCard'", RoundTextView.class);
        viewRtvAddCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlNotCardLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_card_layout, "field 'mLlNotCardLayout'", LinearLayout.class);
        target.mIvCardLogo = Utils.findRequiredViewAsType(source, R.id.iv_card_logo, "field 'mIvCardLogo'", RoundedImageView.class);
        target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
        target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
        target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_card_layout, "field 'mLlCardLayout' and method 'onViewClicked'");
        target.mLlCardLayout = Utils.castView(view, R.id.ll_card_layout, "field 'mLlCardLayout'", LinearLayout.class);
        viewLlCardLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is copied and then cleared, so any later call sees null and throws instead of
        // unbinding twice.
        MyBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarBack = null;
        target.mToolbarTitle = null;
        target.mRtvAddCard = null;
        target.mLlNotCardLayout = null;
        target.mIvCardLogo = null;
        target.mTvBankName = null;
        target.mTvCardType = null;
        target.mTvCardNum = null;
        target.mLlCardLayout = null;

        // Listeners are removed through the saved views, because the target's fields were already
        // nulled just above.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewRtvAddCard.setOnClickListener(null);
        viewRtvAddCard = null;
        viewLlCardLayout.setOnClickListener(null);
        viewLlCardLayout = null;
    }
}
