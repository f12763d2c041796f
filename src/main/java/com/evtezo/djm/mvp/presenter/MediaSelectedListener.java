package com.evtezo.djm.mvp.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

/**
 * Result callback for the picker; both the URI list and the path list are ignored.
 */
class MediaSelectedListener
        implements OnSelectedListener {
    /**
     * This keeps the presenter reachable while the picker holds the listener. Both callback lists
     * are marked NonNull, and neither is read.
     */
    final MainPresenter presenter;

    MediaSelectedListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {

    }

}
