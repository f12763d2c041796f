/*
 * Switches SearchActivity between an empty-query state and a typing state. An empty box brings
 * back the scroll view, returns the pager to page 0 and clears results. Any text shows the clear
 * button.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchActivityTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchActivityTextWatcher(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.length() == 0) {
            this.activity.scrollView.setVisibility(0);
            this.activity.llResult.setVisibility(8);
            this.activity.ibClear.setVisibility(8);
            this.activity.vpSearch.setCurrentItem(0);
            // The reset is skipped while the result fragment has not been created.
            if (this.activity.resultFragment != null) {
                this.activity.resultFragment.resetResults();
                return;
            }
            return;
        }
        // Moves the cursor after the last character, for example after a history entry has been
        // set into the box.
        this.activity.etInput.setSelection(editable.length());
        this.activity.ibClear.setVisibility(0);
    }
}
