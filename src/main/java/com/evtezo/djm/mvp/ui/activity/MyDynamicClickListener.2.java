/*
 * Sends debounced taps from the my-dynamic screen to MyDynamicActivity.onViewClicked along with
 * the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyDynamicClickListener extends DebouncingOnClickListener {
    final MyDynamicActivity_ViewBinding binding;
    final MyDynamicActivity activity;

    MyDynamicClickListener(MyDynamicActivity_ViewBinding myDynamicActivity_ViewBinding, MyDynamicActivity myDynamicActivity) {
        this.binding = myDynamicActivity_ViewBinding;
        this.activity = myDynamicActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
