/*
 * Matisse selection callback for RecordSmallVideoPresenter. onSelected receives the chosen URIs
 * and file paths but does nothing with them, so a selection has no effect through this listener.
 */
package com.evtezo.djm.mvp.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

class RecordSmallVideoResultListener implements OnSelectedListener {

    final RecordSmallVideoPresenter presenter;

    RecordSmallVideoResultListener(RecordSmallVideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(@NonNull List<Uri> uris, @NonNull List<String> paths) {
        // 空实现
    }
}
