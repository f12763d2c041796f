/*
 * A centered rating dialog in which RatingView taps set a label from evaluationTexts, next to an
 * optional description with a length counter. Submit checks that a label is set, turns the label's
 * position into a rating string and sends it with the description to OnSubmitListener. setListener
 * also registers the dialog with the rating view, so taps reach onEvaluationClick only after it is
 * called.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.view.RatingView;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;

import java.util.Arrays;

/**
 * 类描述：评价弹框
 */
public class EvaluationDialog extends AppCompatDialog implements View.OnClickListener, RatingView.OnEvaluationClickListener {

    private RatingView ratingView;
    private TextView cancelButton;
    TextView submitButton;
    private TextView evaluationLabel;
    TextView descLengthView;
    private EditText descEdit;
    private OnSubmitListener listener;

    /**
     * ratingSelected is set here only by onEvaluationClick; descChanged is not changed in this
     * class.
     */
    boolean ratingSelected = false;
    boolean descChanged = false;

    /**
     * The order matters, because a label's position plus one is the rating sent on submit, from 1
     * for the first entry to 5 for the last.
     */
    private String[] evaluationTexts = {"极差，课程很糟糕，我要吐槽", "差，我对课程不满意", "中评，课程很一般", "良好，课程还可以", "推荐，课程非常棒"};

    int maxDescLength = 200;

    Activity activity;

    public EvaluationDialog(Context context, int defaultRatingValue, String desc) {
        super(context);
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;
        initViews(defaultRatingValue, desc);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                KeyboardUtils.hideSoftInput(descEdit);
                dismiss();
                break;
            case R.id.btn_submit:
                // A blank label means no rating was ever chosen, so submit only shows a toast.
                if (StringUtils.isBlank(evaluationLabel.getText().toString())) {
                    ToastUtil.showBottomToast(getContext().getString(R.string.dialog_evaluation_not));
                } else {
                    // The rating is read back from the label: the third text sits at index 2, so
                    // it is sent as "3".
                    listener.onSubmit(String.valueOf(Arrays.asList(evaluationTexts).indexOf(evaluationLabel.getText().toString()) + 1), descEdit.getText().toString());
                    KeyboardUtils.hideSoftInput(descEdit);
                    dismiss();
                }
                break;
        }
    }

    private void updateEvaluationLabel(int rating) {
        // A rating of 0 leaves the label as it was; with no default rating it stays blank, which
        // blocks submit.
        if (rating > 0) {
            evaluationLabel.setText(evaluationTexts[rating - 1]);
        }
    }

    private void initViews(int defaultRatingValue, String desc) {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        View rootView = View.inflate(getContext(), R.layout.dialog_evaluation, null);

        ratingView = rootView.findViewById(R.id.iv_evaluation);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        descLengthView = rootView.findViewById(R.id.tv_desc_length);
        submitButton = rootView.findViewById(R.id.btn_submit);
        evaluationLabel = rootView.findViewById(R.id.tv_evaluation);
        descEdit = rootView.findViewById(R.id.ed_desc);

        ratingView.setRating(defaultRatingValue);
        updateEvaluationLabel(defaultRatingValue);

        if (!StringUtils.isBlank(desc)) {
            descEdit.setText(desc);
            descEdit.setSelection(desc.length());
        }

        // With no default rating, submit is made unclickable and greyed from the start.
        if (defaultRatingValue == 0) {
            submitButton.setClickable(false);
            submitButton.setTextColor(activity.getResources().getColor(R.color.def_disable_color));
        }

        descEdit.addTextChangedListener(new EvaluationTextWatcher(this));

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        setContentView(rootView);
    }

    @Override
    public void onEvaluationClick(int rating) {
        boolean  clickable = submitButton.isClickable();

        // Only a positive rating while submit is still clickable marks a selection and sets the
        // link color.
        if (rating > 0 && clickable) {
            ratingSelected = true;
            submitButton.setClickable(true);
            submitButton.setTextColor(activity.getResources().getColor(R.color.def_link_color));
        }

        // The label is updated on every tap regardless of the clickable check above.
        updateEvaluationLabel(rating);
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
        // Registering here ties rating taps to the submit listener, so setListener must be called
        // before the dialog is used.
        ratingView.setClickEvaluationListener(this);
    }

    public interface OnSubmitListener {
        void onSubmit(String rating, String desc);
    }
}
