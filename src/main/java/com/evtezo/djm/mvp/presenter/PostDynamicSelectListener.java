/*
 * Receives the Matisse selection callback for PostDynamicActivityPresenter. onSelected ignores the
 * chosen URIs and paths, so picks made in the picker change no presenter state through this class.
 */
package com.evtezo.djm.mvp.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

class PostDynamicSelectListener implements OnSelectedListener {
    final PostDynamicActivityPresenter presenter;

    PostDynamicSelectListener(PostDynamicActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
    }
}
