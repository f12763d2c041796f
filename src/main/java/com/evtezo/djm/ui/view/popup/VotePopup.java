package com.evtezo.djm.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;

/**
 * Short note above the vote button telling the vote state (1 voted, else cancelled); it closes by
 * itself after a moment.
 */
public class VotePopup extends PopupWindow {

    static final long SHOW_MILLIS = 1500;

    private final TextView stateText;
    /**
     * One Runnable instance, so removeCallbacks can cancel the countdown posted earlier.
     */
    private final Runnable dismissTask = this::dismiss;

    public VotePopup(Context context, int isVote) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_vote, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        stateText = contentView.findViewById(R.id.tv_vote_state);
        updateVoteState(isVote);
    }

    public void updateVoteState(int isVote) {
        stateText.setText(isVote == 1 ? R.string.vote_popup_voted : R.string.vote_popup_cancelled);
        // Each state change restarts the 1.5 s countdown, so the note stays visible for the full
        // time after an update.
        restartTimer();
    }

    public void show(View anchor) {
        View content = getContentView();
        // Measured by hand, since the content has no size until it has been laid out.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // x centres the note over the anchor; y lifts it from below the anchor to just above it.
        // Anchor 100x40 and note 160x60 give x = -30, y = -100.
        showAsDropDown(anchor, (anchor.getWidth() - content.getMeasuredWidth()) / 2,
                -anchor.getHeight() - content.getMeasuredHeight());
        restartTimer();
    }

    private void restartTimer() {
        getContentView().removeCallbacks(dismissTask);
        getContentView().postDelayed(dismissTask, SHOW_MILLIS);
    }
}
