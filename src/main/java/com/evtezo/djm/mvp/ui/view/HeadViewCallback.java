/*
 * When the share dialog reports that voting is unavailable, this falls back to tapping the head
 * view's share button, if one exists.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.util.ShareDialog;

class HeadViewCallback implements ShareDialog.ShareCallback {
    final HomeDetailHeadView headView;

    HeadViewCallback(HomeDetailHeadView headView) {
        this.headView = headView;
    }

    //作为头部分享点击
    @Override
    public void onVoteUnavailable() {
        if (headView.shareButton != null)
            headView.shareButton.performClick();
    }
}
