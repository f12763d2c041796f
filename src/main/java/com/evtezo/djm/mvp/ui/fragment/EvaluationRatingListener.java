/*
 * Forwards a tap on the rating view to the fragment's presenter. It submits the tapped level along
 * with the fragment's stored evaluation id, item id, item state and description.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.mvp.presenter.VideoCourseEvalutaionPresenter;
import com.evtezo.djm.mvp.ui.view.RatingView;

class EvaluationRatingListener implements RatingView.OnEvaluationClickListener {
    final VideoCourseEvalutaionFragment fragment;

    EvaluationRatingListener(VideoCourseEvalutaionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvaluationClick(int rat) {
        // The level is saved on the fragment before the submit, and then sent as its decimal
        // string.
        fragment.evaluationLevel = rat;
        ((VideoCourseEvalutaionPresenter)fragment.mPresenter).submitEvaluation(fragment.evaluationId, fragment.itemId,
                fragment.itemState, fragment.evaluationDesc, String.valueOf(fragment.evaluationLevel));
    }
}
