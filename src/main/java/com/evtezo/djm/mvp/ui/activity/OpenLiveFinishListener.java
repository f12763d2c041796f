package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.view.LiveOffView;

/**
 * Handles the anchor's live-ended view: opening an anchor's page or closing the start-live screen.
 */
class OpenLiveFinishListener implements LiveOffView.LiveOffListener {
    final OpenLiveActivity activity;

    OpenLiveFinishListener(OpenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnchorSelected(String uid) {
        // The anchor's page opens on top; the start-live screen stays open.
        PersonalHomePageActivity.startPage(activity, uid);
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
