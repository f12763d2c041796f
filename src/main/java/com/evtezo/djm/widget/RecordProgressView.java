/*
 * Draws a horizontal recording-progress bar. Finished clips are stored in segments as pairs: a
 * played segment followed by a zero-length divider. currentSegment holds the clip being recorded.
 * setProgress takes total elapsed time and sizes currentSegment against recordedDuration.
 * finishSegment commits that clip, adds its divider and restarts the 500 ms tick that setProgress
 * cancels. pauseLastSegment and deleteLastSegment both rely on the pair layout to reach the clip
 * just before the trailing divider. onDraw scales every duration by maxDuration to the view width,
 * then adds a minimum-duration marker and an end cursor.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.evtezo.djm.R;

import java.util.ArrayList;
import java.util.Iterator;

public class RecordProgressView extends View {

    private final String TAG = RecordProgressView.class.getSimpleName();

    /**
     * Posts tickTask. Once releaseHandler sets it to null, scheduleTick and cancelTick do nothing.
     */
    Handler handler;
    private ArrayList<Segment> segments;
    private Segment currentSegment;
    /**
     * Sum of the durations of committed clips. setProgress subtracts it from total time to get the
     * live clip's length.
     */
    private int recordedDuration;
    /**
     * Set when a clip is marked pending, so the next setProgress call turns the first pending clip
     * back to played.
     */
    private boolean awaitingResume;
    private int minDuration;
    private int maxDuration;
    private Paint progressPaint;
    private Paint pendingPaint;
    private LinearGradient gradient;
    private int progressColor;
    private int pendingColor;
    private int backgroundColor;
    private Paint dividerPaint;
    private int dividerColor;
    boolean finished = false;
    private boolean inProgress = false;

    public RecordProgressView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        progressPaint = new Paint();
        pendingPaint = new Paint();
        dividerPaint = new Paint();
        progressPaint.setAntiAlias(true);
        pendingPaint.setAntiAlias(true);
        dividerPaint.setAntiAlias(true);
        backgroundColor = getResources().getColor(R.color.black_40);
        progressColor = getResources().getColor(R.color.def_main_color_2);
        pendingColor = getResources().getColor(R.color.record_progress_pending);
        dividerColor = getResources().getColor(R.color.white);
        progressPaint.setColor(progressColor);
        pendingPaint.setColor(pendingColor);
        dividerPaint.setColor(dividerColor);
        segments = new ArrayList<>();
        currentSegment = new Segment();
        awaitingResume = false;
        handler = new Handler();
        // tickTask is a field initializer, so it is already built by the time any constructor
        // reaches this call.
        scheduleTick();
    }
    private void scheduleTick() {
        if (handler != null) {
            handler.postDelayed(tickTask, 500);
        }
    }
    private void cancelTick() {
        if (handler != null) {
            // Removes every pending callback and message on this handler, not only tickTask.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void pauseLastSegment() {
        // Needs at least one clip plus its divider. Index size-2 is the last clip, because
        // finishSegment always appends a divider after each clip.
        if (segments.size() >= 2) {
            Segment lastSegment = segments.get(segments.size() - 2);
            lastSegment.state = Segment.STATE_PENDING;
            awaitingResume = true;
            invalidate();
        }
    }

    public int getProgressTimes() {
        return recordedDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        int count = 0;
        float lastX = 0;
        for (Segment segment : segments) {
            // x is this segment's right edge: cumulative time including it, divided by
            // maxDuration, times width. For example, count 3000, duration 1500, max 15000 and
            // width 300 give 90.
            float x = ((float) count + segment.duration) / maxDuration * getWidth();
            switch (segment.state) {
                case Segment.STATE_PLAYED:
                    canvas.drawRect(lastX, 0, x, getHeight(), progressPaint);
                    break;
                case Segment.STATE_PENDING:
                    canvas.drawRect(lastX, 0, x, getHeight(), pendingPaint);
                    break;
                case Segment.STATE_DIVIDER:
                    // A divider has zero duration, so x equals lastX and the bar spans the divider
                    // dimen leftwards from the clip boundary.
                    canvas.drawRect(lastX - getResources().getDimension(R.dimen.progress_divider_height), 0, x, getHeight(), dividerPaint);
                    break;
            }
            count += segment.duration;
            lastX = x;
        }

        if (currentSegment != null && currentSegment.duration != 0) {
            canvas.drawRect(lastX, 0, lastX + (float) currentSegment.duration / maxDuration * getWidth(), getHeight(), progressPaint);
            lastX += (float) currentSegment.duration / maxDuration * getWidth();
        }
        // While total time is under minDuration, a marker shows where the minimum lies. For
        // example, min 3000, max 15000 and width 300 put it at x 60.
        if (count + currentSegment.duration < minDuration) {
            canvas.drawRect((float) minDuration / maxDuration * getWidth(), 0,
                    (float) minDuration / maxDuration * getWidth() + getResources().getDimension(R.dimen.progress_border_width),
                    getHeight(), dividerPaint);
        }
        // The cursor sits at the end of everything drawn, including the live clip.
        if (finished || inProgress) {
            canvas.drawRect(lastX, 0, lastX + getResources().getDimension(R.dimen.progress_border_width), getHeight(),
                    dividerPaint);
        }
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(int minDuration) {
        this.minDuration = minDuration;
    }

    /**
     * time is total elapsed time, not clip length. With 3000 ms committed and time 4500, the live
     * clip becomes 1500.
     */
    public void setProgress(int time) {
        inProgress = true;
        cancelTick();
        if (awaitingResume) {
            // 恢复第一个暂停的片段
            for (Segment segment : segments) {
                if (segment.state == Segment.STATE_PENDING) {
                    segment.state = Segment.STATE_PLAYED;
                    awaitingResume = false;
                    break;
                }
            }
        }
        currentSegment.state = Segment.STATE_PLAYED;
        currentSegment.duration = time - recordedDuration;
        invalidate();
    }

    public void deleteLastSegment() {
        if (segments.size() >= 2) {
            // Removes the trailing divider first, then the clip, and takes the clip's time back
            // out of recordedDuration.
            segments.remove(segments.size() - 1);
            Segment lastSegment = segments.remove(segments.size() - 1);
            recordedDuration -= lastSegment.duration;
        }
        invalidate();
    }


    /**
     * 释放Handler
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private class Segment {
        public static final int STATE_PLAYED = 1;
        public static final int STATE_PENDING = 2;
        public static final int STATE_DIVIDER = 3;
        public int state;
        public int duration;
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecordProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Meant to follow setProgress for the clip. A fresh Segment replaces currentSegment, so later
     * setProgress calls size a new clip from zero.
     */
    public void finishSegment() {
        inProgress = false;
        recordedDuration += currentSegment.duration;
        segments.add(currentSegment);
        Segment divider = new Segment();
        divider.state = Segment.STATE_DIVIDER;
        divider.duration = 0;
        segments.add(divider);
        currentSegment = new Segment();
        scheduleTick();
        invalidate();
    }
    Runnable tickTask = new RecordTickTask(this);
}
