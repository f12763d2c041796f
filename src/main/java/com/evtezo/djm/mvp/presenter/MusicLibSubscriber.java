/*
 * Turns the music-list reply for MusicLibPresenter into a list for its view. On a 200 code, Gson
 * parses the data object's list array into the element type that MusicListType describes. Any
 * other code shows the server message, and a network error shows the generic failure text after
 * the base error handler runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MusicLibSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
  final MusicLibPresenter presenter;

  MusicLibSubscriber(MusicLibPresenter p, RxErrorHandler es) {
    super(es);
    presenter = p;
  }

  @Override
  public void onError(Throwable t) {
    super.onError(t);
    presenter.mRootView.showMessage(presenter.application.getString(R.string.net_err));
  }

  @Override
  public void onNext(BaseBean<JsonObject> result) {
    if (result.getCode() == 200) {
      try {
        // The Gson JsonObject is re-parsed as org.json so optJSONArray can read list without
        // throwing, then serialised again for Gson.
        JSONObject obj = new JSONObject(result.getData().toString());
        JSONArray array = obj.optJSONArray("list");
        // A missing "list" yields null here; it is treated as an empty list.
        if (array == null) {
          array = new JSONArray();
        }
        List musicList = (List) new Gson().fromJson(array.toString(),new MusicListType(this).getType());
        presenter.mRootView.showMusicList(musicList);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      presenter.mRootView.showMessage(result.getMsg());
    }
  }
}
