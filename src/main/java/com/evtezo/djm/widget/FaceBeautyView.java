package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.util.SpUtils;
import com.tencent.ugc.TXUGCRecord;

/**
 * Beauty panel of the recorder: smoothing, whitening and ruddiness from 0 to 9. Each change
 * goes into the shared values and the recorder; whitening and ruddiness are also kept for the
 * next recording ("white_level", "ruddy_level").
 */
public class FaceBeautyView extends LinearLayout {

    /**
     * SeekBar starts at 0, so each level runs 0..9 and is passed on as is.
     */
    static final int MAX_LEVEL = 9;

    private TXUGCRecord recorder;
    private AppConstants.ValueHolder params;
    private final SeekBar beautyBar;
    private final SeekBar whiteBar;
    private final SeekBar ruddyBar;

    public FaceBeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        beautyBar = addBar(context, "磨皮");
        whiteBar = addBar(context, "美白");
        ruddyBar = addBar(context, "红润");
    }

    private SeekBar addBar(Context context, String label) {
        LinearLayout row = new LinearLayout(context);
        TextView text = new TextView(context);
        text.setText(label);
        SeekBar bar = new SeekBar(context);
        bar.setMax(MAX_LEVEL);
        row.addView(text);
        row.addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags write through. setProgress in bind() reports fromUser false.
                // Otherwise the first setProgress would copy the other bars' old progress into
                // params before they are loaded.
                if (fromUser) {
                    apply();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    public void bind(TXUGCRecord recorder, AppConstants.ValueHolder params) {
        this.recorder = recorder;
        this.params = params;
        // SeekBar clamps to 0..9, so an out-of-range stored value shows clamped. params keep the
        // raw value until the first drag.
        beautyBar.setProgress(params.beautyLevel);
        whiteBar.setProgress(params.whiteLevel);
        ruddyBar.setProgress(params.ruddyLevel);
    }

    private void apply() {
        // Before bind() a drag moves only the bar: nothing is stored or applied.
        if (params == null) {
            return;
        }
        params.beautyLevel = beautyBar.getProgress();
        params.whiteLevel = whiteBar.getProgress();
        params.ruddyLevel = ruddyBar.getProgress();
        // Only whitening and ruddiness are saved. Smoothing is not kept between recordings.
        SpUtils.putInt(getContext(), "white_level", params.whiteLevel);
        SpUtils.putInt(getContext(), "ruddy_level", params.ruddyLevel);
        if (recorder != null) {
            // All three levels and the style go to the recorder together on every change.
            recorder.setBeautyDepth(params.beautyStyle, params.beautyLevel, params.whiteLevel, params.ruddyLevel);
        }
    }
}
