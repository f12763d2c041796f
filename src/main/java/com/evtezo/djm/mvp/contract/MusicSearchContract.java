/*
 * Declares paged music search. The model returns a raw JsonObject while the view takes a list of
 * MusicLibBean, so parsing happens between the two sides.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;

import io.reactivex.Observable;

import java.util.List;

public interface MusicSearchContract {

    interface View2 extends IView {
        void showMusicList(List<MusicLibBean> list);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> onSearchMusicListView(String url, int page, int user);
    }
}
