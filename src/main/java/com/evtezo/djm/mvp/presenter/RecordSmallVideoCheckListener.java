/*
 * Matisse check-state callback for RecordSmallVideoPresenter. onCheck ignores its argument, so
 * checking or unchecking triggers nothing here.
 */
package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.listener.OnCheckedListener;

class RecordSmallVideoCheckListener implements OnCheckedListener {

    final RecordSmallVideoPresenter presenter;

    RecordSmallVideoCheckListener(RecordSmallVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheck(boolean isChecked) {
        // 空实现
    }
}
