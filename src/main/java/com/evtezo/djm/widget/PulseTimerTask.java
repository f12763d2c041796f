package com.evtezo.djm.widget;

import java.util.TimerTask;

/**
 * Each tick (every 400 ms) grows the first button a little or brings it back, in turn.
 */
class PulseTimerTask extends TimerTask {

    final ActivitiesPop pop;

    PulseTimerTask(ActivitiesPop pop) {
        this.pop = pop;
    }

    @Override
    public void run() {
        // TimerTask runs on the Timer's thread; the post moves the animation to the UI thread.
        pop.button1Layout.post(() -> {
            // Alternates each tick. The 300 ms animation ends before the next 400 ms tick.
            float scale = pop.timerActive ? 1.1f : 1f;
            pop.timerActive = !pop.timerActive;
            pop.button1Layout.animate().scaleX(scale).scaleY(scale).setDuration(300).start();
        });
    }
}
