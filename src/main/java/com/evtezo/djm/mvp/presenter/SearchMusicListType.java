/*
 * Subclassing TypeToken keeps the full List<MusicLibBean> type available at runtime for Gson,
 * which List.class alone would lose to erasure; it also holds the SearchMusicSubscriber that
 * created it.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;

import java.util.List;

class SearchMusicListType extends TypeToken<List<MusicLibBean>> {
    final SearchMusicSubscriber presenter;

    SearchMusicListType(SearchMusicSubscriber searchMusicSubscriber) {
        super();
        presenter = searchMusicSubscriber;
    }

}
