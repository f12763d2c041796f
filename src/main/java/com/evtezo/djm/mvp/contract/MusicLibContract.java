/*
 * Backs a music library: getTypeList yields a MusicType for showMusicTypes, and onMusicListView
 * pages one typeId's tracks. ShowMusicList expects a typed MusicLibBean list, so the JSON payload
 * must be converted between the two.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.model.entry.MusicType;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

import java.util.List;

public interface MusicLibContract {
    interface MusicLibView extends IView {
        void showMusicTypes(MusicType musicType);
        void showMusicList(List<MusicLibBean> data);
    }

    interface MusicLibModel2 extends IModel{
        Observable<BaseBean<MusicType>> getTypeList();
        /**
         * Returns a JsonObject payload, not a typed MusicLibBean list.
         */
        Observable<BaseBean<JsonObject>> onMusicListView(String typeId, int pageNumber, int pageSize);
    }
}
