/*
 * Matisse selection listener that holds an AuthEnterprisePresenter; onSelected receives the chosen
 * items as a non-null list of content Uris and a non-null list of file paths, and its body takes
 * no action.
 */
package com.evtezo.djm.mvp.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

class AuthEnterpriseSelectListener implements OnSelectedListener {
    final AuthEnterprisePresenter presenter;

    AuthEnterpriseSelectListener ( AuthEnterprisePresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected ( @NonNull List<Uri> uriList, @NonNull List<String> pathList ) {
    }
}
