/*
 * Opens CropperActivity on the first path returned by the image picker, using the activity held by
 * its UserEditSelectListener host; an empty result does nothing, and any further picks are
 * ignored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

class CropperSelectCallback implements OnSelectedListener {
    final UserEditSelectListener host;

    CropperSelectCallback(UserEditSelectListener host) {
        this.host = host;
    }

    @Override
    public void onSelected(@NonNull List<Uri> list, @NonNull List<String> result) {
        if (result.size() > 0) {
            CropperActivity.start(host.activity, result.get(0), true);
        }
    }
}
