package com.evtezo.djm.widget;

/**
 * Blinks the end marker of the record bar: flips it every 500 ms and redraws.
 */
class RecordTickTask implements Runnable {

    final RecordProgressView view;

    RecordTickTask(RecordProgressView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The flag serves as the blink phase and flips on every tick.
        view.finished = !view.finished;
        view.invalidate();
        if (view.handler != null) {
            // It reschedules itself. It stops only when handler is null or the task is removed
            // from it.
            view.handler.postDelayed(this, 500);
        }
    }
}
