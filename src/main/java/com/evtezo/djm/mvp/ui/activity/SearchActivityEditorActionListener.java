/*
 * Starts a search when the keyboard's search action fires on the search box.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchActivityEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchActivityEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i == 3) {
            this.activity.performSearch();
        }
        // Returning false reports the action as not handled, so the framework may still apply its
        // default behavior.
        return false;
    }
}
