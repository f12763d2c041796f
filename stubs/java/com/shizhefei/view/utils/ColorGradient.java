// Stand-in for ViewPagerIndicator's utils.ColorGradient: colours between two ends in a number of steps.
package com.shizhefei.view.utils;

import android.graphics.Color;

public class ColorGradient {
    private final int startColor, endColor, steps;

    public ColorGradient(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
    }

    public int getColor(int step) {
        float f = steps <= 0 ? 1f : Math.max(0f, Math.min(1f, step / (float) steps));
        return Color.argb(mix(Color.alpha(startColor), Color.alpha(endColor), f), mix(Color.red(startColor), Color.red(endColor), f),
                mix(Color.green(startColor), Color.green(endColor), f), mix(Color.blue(startColor), Color.blue(endColor), f));
    }

    private static int mix(int a, int b, float f) {
        return (int) (a + (b - a) * f);
    }
}
