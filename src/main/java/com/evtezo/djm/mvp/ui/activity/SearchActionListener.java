/*
 * Starts a music search from the keyboard's search action. A non-blank query resets paging to page
 * 1, is saved as the activity's keyword and is sent to the presenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtezo.djm.mvp.presenter.SearchMusicPresenter;
import com.evtezo.djm.util.StringUtils;

class SearchActionListener implements TextView.OnEditorActionListener {
  final SearchMusicActivity activity;

  SearchActionListener(SearchMusicActivity mainTabSearchActivity) {
    activity = mainTabSearchActivity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
      if (!StringUtils.isBlank(activity.etInput.getText().toString())) {
        activity.page = 1;
        activity.keyword = activity.etInput.getText().toString();
        ((SearchMusicPresenter) activity.mPresenter).searchMusic(activity.keyword,activity.page);
      }
    }
    // Returning false leaves the event unconsumed, so default editor handling still runs.
    return false;
  }
}
