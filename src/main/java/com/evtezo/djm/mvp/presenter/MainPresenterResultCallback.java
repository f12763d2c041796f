package com.evtezo.djm.mvp.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.d.c_2;

import java.util.List;

/**
 * Result callback for the picker; both the URI list and the path list are ignored.
 */
class MainPresenterResultCallback
        implements c_2 {
    final MainPresenter presenter;

    MainPresenterResultCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {

    }

}
