package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.d.a_2;

class RecordSmallVideoCheckListener implements a_2 {

    final RecordSmallVideoPresenter presenter;

    RecordSmallVideoCheckListener(RecordSmallVideoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This callback does nothing, so toggling the check state has no effect on the presenter.
     */
    @Override
    public void a(boolean isChecked) {
        // 空实现
    }
}
