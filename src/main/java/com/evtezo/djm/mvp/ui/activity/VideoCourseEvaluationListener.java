package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.dialog.EvaluationDialog;

/**
 * Submits the level and text chosen in the evaluation dialog for the course shown.
 */
class VideoCourseEvaluationListener implements EvaluationDialog.OnSubmitListener {
    final VideoCourseActivity activity;

    VideoCourseEvaluationListener(VideoCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(String rating, String desc) {
        // The order differs from the callback's: desc is passed before rating, along with the
        // course eid and the current item id and state.
        activity.mPresenter.submitEvaluation(activity.courseDetail.getEid(), activity.itemId, activity.itemState, desc, rating);
    }
}
