/*
 * Forwards debounced clicks to MyPrivateMsgActivity.onViewClicked. Unlike the other forwarders, it
 * passes no view, so the handler gets no argument identifying the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPrivateMsgActivityClickListener extends DebouncingOnClickListener {
    final MyPrivateMsgActivity activity;

    MyPrivateMsgActivityClickListener(MyPrivateMsgActivity_ViewBinding myPrivateMsgActivity_ViewBinding, MyPrivateMsgActivity myPrivateMsgActivity) {
        this.activity = myPrivateMsgActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
