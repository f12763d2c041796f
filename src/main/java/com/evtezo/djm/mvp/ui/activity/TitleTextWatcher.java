package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the activity's live title in step with the title field; the start request sends it.
 */
class TitleTextWatcher implements TextWatcher {
    final OpenLiveActivity activity;

    TitleTextWatcher(OpenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit. Leading and trailing spaces are dropped, so a field holding only
        // spaces yields an empty title.
        activity.liveTitle = s.toString().trim();
    }
}
