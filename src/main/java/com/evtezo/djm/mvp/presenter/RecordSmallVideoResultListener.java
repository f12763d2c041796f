package com.evtezo.djm.mvp.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.d.c_2;

import java.util.List;

class RecordSmallVideoResultListener implements c_2 {

    final RecordSmallVideoPresenter presenter;

    RecordSmallVideoResultListener(RecordSmallVideoPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The selection result is ignored; neither the URIs nor the paths are used.
     */
    @Override
    public void a(@NonNull List<Uri> uris, @NonNull List<String> paths) {
        // 空实现
    }
}
