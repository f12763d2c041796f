/*
 * Runs once after the comment tab view's next layout pass and selects the tab for currentItem with
 * no animation: 0 is the forward tab, 1 the comment tab and 2 the praise tab. Any other value
 * selects nothing.
 */
package com.evtezo.djm.mvp.ui.view;

import android.view.ViewTreeObserver;

class CommentTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommentTabView commentTabView;

    CommentTabLayoutListener(CommentTabView commentTabView) {
        this.commentTabView = commentTabView;
    }

    /**
     * Selects the current tab once layout has given the tabs their sizes, with no animation.
     */
    @Override
    public void onGlobalLayout() {
        if (commentTabView.currentItem == 0) {
            commentTabView.selectTab(commentTabView.forwardTab, commentTabView.currentItem, 0);
        } else if (commentTabView.currentItem == 1) {
            commentTabView.selectTab(commentTabView.commentTab, commentTabView.currentItem, 0);
        } else if (commentTabView.currentItem == 2) {
            commentTabView.selectTab(commentTabView.praiseTab, commentTabView.currentItem, 0);
        }

        // Unregistering from inside the callback stops the selection from running again on every
        // later layout pass.
        commentTabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
