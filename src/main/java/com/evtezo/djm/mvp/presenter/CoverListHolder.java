/*
 * Captures the generic type List<CoverBean> by subclassing Gson's TypeToken, so Gson can
 * deserialize into that list type.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.CoverBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CoverListHolder extends TypeToken<List<CoverBean>> {
    final PersonalHomePageItemPresenter presenter;

    CoverListHolder(PersonalHomePageItemPresenter presenter) {
        this.presenter = presenter;
    }

}
