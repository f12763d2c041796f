/*
 * Turns a music search reply for SearchMusicPresenter into a list for its view, the same way
 * MusicLibSubscriber does. On code 200 the data's list array is read through org.json and parsed
 * by Gson with the element type from SearchMusicListType. Any other code shows the server message,
 * and network errors show the generic text.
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

class SearchMusicSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
  final SearchMusicPresenter presenter;

  SearchMusicSubscriber(SearchMusicPresenter p, RxErrorHandler es) {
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
        JSONObject obj = new JSONObject(result.getData().toString());
        // A missing "list" yields null here; it is treated as an empty list.
        JSONArray array = obj.optJSONArray("list");
        if (array == null) {
          array = new JSONArray();
        }
        List musicList = (List) new Gson().fromJson(array.toString(),new SearchMusicListType(this).getType());
        presenter.mRootView.showMusicList(musicList);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else {
      presenter.mRootView.showMessage(result.getMsg());
    }
  }
}
