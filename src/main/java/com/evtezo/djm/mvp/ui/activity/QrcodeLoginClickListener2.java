/*
 * Binds clicks for QrcodeLoginActivity: the butterknife base class filters repeated taps, and
 * every click it passes on is handed to the activity's onViewClicked with the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeLoginClickListener2 extends DebouncingOnClickListener {
    final QrcodeLoginActivity activity;
    final QrcodeLoginActivity_ViewBinding ViewBinding;

    QrcodeLoginClickListener2(QrcodeLoginActivity_ViewBinding qrcodeLoginActivity_ViewBinding, QrcodeLoginActivity qrcodeLoginActivity) {
        this.ViewBinding = qrcodeLoginActivity_ViewBinding;
        this.activity = qrcodeLoginActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
