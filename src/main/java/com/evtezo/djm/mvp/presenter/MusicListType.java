package com.evtezo.djm.mvp.presenter;

import com.google.gson.reflect.TypeToken;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;

import java.util.List;

/**
 * Keeps the List<MusicLibBean> type argument so Gson parses the "list" array into MusicLibBean
 * items.
 */
class MusicListType extends TypeToken<List<MusicLibBean>> {
    /**
     * This field plays no part in the type. Gson reads only the generic superclass
     * List<MusicLibBean>.
     */
    final MusicLibSubscriber subscriber;

    MusicListType(MusicLibSubscriber subscriber) {
        this.subscriber = subscriber;
    }
}
