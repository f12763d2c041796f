/*
 * Declares only the view side of chat. It renders TIMMessage lists from the Tencent IM SDK and
 * lists of image Uris, and it exposes its Activity. The Model declares no methods.
 */
package com.evtezo.djm.mvp.contract;

import android.app.Activity;
import android.net.Uri;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tencent.imsdk.TIMMessage;

import java.util.List;

public interface ChatContract {

    interface View2 extends IView {
        void showLoading3();

        Activity getActivity();

        void showMessages(List<TIMMessage> messageList);

        void showImages(List<Uri> list);

        void hideLoading5();
    }

    interface Model extends IModel {

    }
}
