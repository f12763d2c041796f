package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.CoverBean;

import e.c.b.c.a_2;

import java.util.List;

/**
 * Holder bound to a list of CoverBean, keeping the presenter that owns it.
 */
class CoverListHolder extends a_2<List<CoverBean>> {
    final PersonalHomePageItemPresenter presenter;

    CoverListHolder(PersonalHomePageItemPresenter presenter) {
        this.presenter = presenter;
    }

}
