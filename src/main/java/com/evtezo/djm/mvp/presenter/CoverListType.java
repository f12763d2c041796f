/*
 * Subclassing Gson's TypeToken keeps the full List<CoverBean> type at runtime, so Gson can parse a
 * JSON array into a CoverBean list.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.evtezo.djm.mvp.model.entry.CoverBean;

import java.util.List;

class CoverListType extends TypeToken<List<CoverBean>> {
    final DynamicFollowPresenter presenter;

    CoverListType(DynamicFollowPresenter dynamicFollowPresenter) {
        this.presenter = dynamicFollowPresenter;
    }
}
