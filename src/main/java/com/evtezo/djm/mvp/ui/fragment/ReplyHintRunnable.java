/*
 * Opens the live fragment's input box with a reply hint formatted from ret. Before that, it
 * records in inputPinned whether the keyboard is showing at that moment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ScreenUtils;

class ReplyHintRunnable implements Runnable {
    final LiveUserDialogListener holder;
    final String ret;

    ReplyHintRunnable(LiveUserDialogListener holder, String ret) {
        this.holder = holder;
        this.ret = ret;
    }

    @Override
    public void run () {
        holder.liveFragment.inputPinned = ScreenUtils.isKeyboardShowing(holder.liveFragment.getActivity(), false);
        holder.liveFragment.showInputBox(holder.liveFragment.getString(R.string.reply_input_hint, ret));
    }
}
