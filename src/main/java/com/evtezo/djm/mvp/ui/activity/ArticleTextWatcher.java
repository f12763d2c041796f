/*
 * Keeps the article's post button in step with the title field. After each edit, the text is
 * stored as the activity's title, and the button is enabled only when both content and title are
 * non-blank.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.util.StringUtils;

class ArticleTextWatcher implements TextWatcher {

    final ArticleActivity activity;

    ArticleTextWatcher(ArticleActivity activity) {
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
        activity.title = s.toString();
        activity.setTextViewEnabled(activity.mTvPost, !StringUtils.isBlank(activity.content)
                && !StringUtils.isBlank(activity.title));
    }
}
