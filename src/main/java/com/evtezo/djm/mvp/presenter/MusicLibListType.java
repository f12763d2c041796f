/*
 * Subclassing TypeToken keeps the full List<MusicLibBean> type available at runtime for Gson,
 * which List.class alone would lose to erasure; it also holds the MusicLibSubscriber that created
 * it.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;

import java.util.List;

class MusicLibListType extends TypeToken<List<MusicLibBean>> {
    final MusicLibSubscriber presenter;

    MusicLibListType(MusicLibSubscriber musicLibSubscriber) {
        super();
        presenter = musicLibSubscriber;
    }

}
