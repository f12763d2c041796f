package com.evtezo.djm.mvp.ui.view;

import android.view.ViewTreeObserver;

class CommentTabLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CommentTabView commentTabView;

    CommentTabLayoutListener(CommentTabView commentTabView) {
        this.commentTabView = commentTabView;
    }

    /**
     * Moves the indicator to the current tab once layout has given the tabs their sizes, with an
     * offset of 0.
     */
    @Override
    public void onGlobalLayout() {
        if (commentTabView.currentItem == 0) {
            commentTabView.slideIndicator(commentTabView.forwardTab, commentTabView.currentItem, 0);
        } else if (commentTabView.currentItem == 1) {
            commentTabView.slideIndicator(commentTabView.commentTab, commentTabView.currentItem, 0);
        } else if (commentTabView.currentItem == 2) {
            commentTabView.slideIndicator(commentTabView.praiseTab, commentTabView.currentItem, 0);
        }

        // Removed after the first layout so that later layouts do not move the indicator back.
        commentTabView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
