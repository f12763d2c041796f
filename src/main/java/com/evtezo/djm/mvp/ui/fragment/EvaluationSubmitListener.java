/*
 * Forwards a submit from the evaluation dialog to the fragment's presenter. The level and message
 * come from the dialog, while the evaluation id, item id and item state come from the fragment's
 * stored fields.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.mvp.presenter.VideoCourseEvalutaionPresenter;
import com.evtezo.djm.mvp.ui.dialog.EvaluationDialog;

class EvaluationSubmitListener implements EvaluationDialog.OnSubmitListener {
    final VideoCourseEvalutaionFragment fragment;

    EvaluationSubmitListener(VideoCourseEvalutaionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String lvl, String msg) {
        ((VideoCourseEvalutaionPresenter)fragment.mPresenter).submitEvaluation(fragment.evaluationId, fragment.itemId,
                fragment.itemState, msg, lvl);
    }
}
