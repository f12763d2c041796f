package com.evtezo.djm.widget.keyboard.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatButton;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;

/**
 * Hold to talk: pressing starts recording into the cache dir, releasing sends it, sliding up
 * by more than the button's height and releasing cancels. Recordings under a second are
 * dropped.
 */
public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        void onRecordStart();

        void onRecordCancel();

        void sendVoice(String path, long duration);
    }

    /**
     * In milliseconds. Shorter recordings are deleted and reported as cancelled.
     */
    static final long MIN_DURATION = 1000;

    private OnFinishedRecordListener listener;
    private RecordingLayout recordingLayout;
    private MediaRecorder recorder;
    private String path;
    private long startTime;
    private boolean cancelling;

    public RecordButton(Context context) {
        super(context);
        setText("按住 说话");
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    public void setRecordingLayout(RecordingLayout layout) {
        this.recordingLayout = layout;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                return true;
            case MotionEvent.ACTION_MOVE:
                // y is relative to the button's top, so it is negative above it. With a 120 px
                // button, cancel is armed once y < -120. Moving back below that disarms it.
                cancelling = event.getY() < -getHeight();
                if (recordingLayout != null) {
                    if (cancelling) {
                        recordingLayout.showCancel();
                    } else {
                        recordingLayout.showRecording();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL, where a parent takes the gesture, always discards the recording.
                finish(cancelling || event.getActionMasked() == MotionEvent.ACTION_CANCEL);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void start() {
        cancelling = false;
        // The timestamp gives each recording its own file in the cache dir.
        path = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".amr").getPath();
        recorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, file, prepare, start. Another
        // order throws IllegalStateException.
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            return;
        }
        startTime = System.currentTimeMillis();
        setText("松开 结束");
        if (recordingLayout != null) {
            recordingLayout.showRecording();
        }
        if (listener != null) {
            listener.onRecordStart();
        }
    }

    private void finish(boolean cancel) {
        setText("按住 说话");
        if (recordingLayout != null) {
            recordingLayout.hide();
        }
        // Null when start failed or the recording was already finished.
        if (recorder == null) {
            return;
        }
        try {
            // stop throws when no valid audio was captured, for example right after start. That
            // case is handled as a cancel.
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        recorder.release();
        recorder = null;
        // Measured from a successful start. For example, a release after 800 ms deletes the file
        // and calls onRecordCancel.
        long duration = System.currentTimeMillis() - startTime;
        if (cancel || duration < MIN_DURATION) {
            new File(path).delete();
            if (listener != null) {
                listener.onRecordCancel();
            }
        } else if (listener != null) {
            // The file stays in the cache dir; the listener decides what happens to it.
            listener.sendVoice(path, duration);
        }
    }
}
