/*
 * Gson TypeToken subclass that captures the full generic type List<CoverBean>, so Gson can read a
 * JSON array into cover beans; it also keeps a PreviewArticlePresenter reference.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.CoverBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class CoverListTypeToken extends TypeToken<List<CoverBean>> {
    final PreviewArticlePresenter presenter;

    CoverListTypeToken ( PreviewArticlePresenter presenter ) {
        this.presenter = presenter;
    }
}
