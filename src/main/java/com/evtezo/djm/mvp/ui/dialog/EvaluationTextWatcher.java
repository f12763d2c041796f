/*
 * Keeps EvaluationDialog's length counter and submit button in step with the description text.
 * After each edit it shows "length/max" and flags the text when it is longer than maxDescLength.
 * Once a rating is chosen, it disables and greys the submit button while the text is too long, and
 * restores the link color when the text fits again.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.R;

class EvaluationTextWatcher implements TextWatcher {
    final EvaluationDialog evaluationDialog;

    EvaluationTextWatcher(EvaluationDialog evaluationDialog) {
        this.evaluationDialog = evaluationDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int descLen = s.toString().length();
        evaluationDialog.descLengthView.setText(descLen + "/" + evaluationDialog.maxDescLength);
        // With a max of 200, 201 characters sets the flag and exactly 200 clears it.
        evaluationDialog.descChanged = descLen > evaluationDialog.maxDescLength;

        if (evaluationDialog.ratingSelected && evaluationDialog.descChanged) {
            evaluationDialog.submitButton.setClickable(false);
            evaluationDialog.submitButton.setTextColor(evaluationDialog.activity.getResources().getColor(R.color.def_disable_color));
        } else if (evaluationDialog.ratingSelected && !evaluationDialog.submitButton.isClickable()) {
            evaluationDialog.submitButton.setClickable(true);
            evaluationDialog.submitButton.setTextColor(evaluationDialog.activity.getResources().getColor(R.color.def_link_color));
        }
    }
}
