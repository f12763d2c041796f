package com.evtezo.djm.widget.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The overlay shown while a voice message is recorded: the hint changes when the finger moves
 * up to cancel.
 */
public class RecordingLayout extends FrameLayout {

    /**
     * One centred hint on a translucent black backing. Only its text changes between the recording
     * and cancel states.
     */
    private final TextView hint;

    public RecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        hint.setBackgroundColor(Color.parseColor("#99000000"));
        // 16 dp converted to px, for example 48 px at density 3.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        hint.setPadding(pad, pad, pad, pad);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Stays hidden until RecordButton shows it.
        setVisibility(GONE);
    }

    void showRecording() {
        hint.setText("手指上滑，取消发送");
        setVisibility(VISIBLE);
    }

    void showCancel() {
        hint.setText("松开手指，取消发送");
        setVisibility(VISIBLE);
    }

    void hide() {
        setVisibility(GONE);
    }
}
