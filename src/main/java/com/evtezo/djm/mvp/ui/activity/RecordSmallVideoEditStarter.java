/*
 * Runnable that dismisses the recording screen's progress dialog and opens the video editor with
 * the recorded video, cover and any chosen music, all read from the activity's fields when it
 * runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.entry.ShortVideoEditBean;
import com.evtezo.djm.util.StringUtils;

class RecordSmallVideoEditStarter implements Runnable {
    private final RecordSmallVideoActivity recordActivity;

    RecordSmallVideoEditStarter(RecordSmallVideoActivity recordActivity) {
        this.recordActivity = recordActivity;
    }

    @Override
    public void run() {
        recordActivity.progressDialog.dismiss();
        // With no music selected the id is empty; music is flagged as present only when musicPath
        // is not blank.
        String musicId = recordActivity.selectedMusic == null ? "" : recordActivity.selectedMusic.getMusic_id();
        RecordSmallVideoEditActivity.launch(recordActivity,
                new ShortVideoEditBean(recordActivity.videoPath, recordActivity.coverPath, "", "",
                        true, musicId, recordActivity.musicPath, recordActivity.musicStartTime,
                        !StringUtils.isBlank(recordActivity.musicPath), -1, -1));
    }
}
