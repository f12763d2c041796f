/*
 * Routes a debounced tap on a MyMessageActivity view to that activity's onViewClicked, keeping the
 * view so the handler can branch on it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMessageClickListener extends DebouncingOnClickListener {
    final MyMessageActivity_ViewBinding binding;
    final MyMessageActivity activity;

    MyMessageClickListener(MyMessageActivity_ViewBinding myMessageActivity_ViewBinding, MyMessageActivity myMessageActivity) {
        this.binding = myMessageActivity_ViewBinding;
        this.activity = myMessageActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
