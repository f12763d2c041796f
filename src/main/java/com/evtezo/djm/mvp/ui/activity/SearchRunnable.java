/*
 * Runnable that hands the activity's current searchText to the result fragment's keyword search.
 */
package com.evtezo.djm.mvp.ui.activity;

class SearchRunnable implements Runnable {
    final SearchActivity activity;

    SearchRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // searchText is read when run executes, not when the runnable is built.
        activity.resultFragment.searchKeyword(activity.searchText);
    }
}
