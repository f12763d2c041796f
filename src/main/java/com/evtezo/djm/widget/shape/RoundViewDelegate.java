package com.evtezo.djm.widget.shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * The rounded background of a Round* view: fill colour, per-corner radius, stroke and shape,
 * applied to the view again after every change. A fill colour of 0 with no stroke leaves no
 * background.
 */
public class RoundViewDelegate {

    private final View view;
    private int backgroundColor;
    private int cornerRadius;
    /**
     * 0 means the corner uses cornerRadius.
     */
    private int bottomLeftRadius, bottomRightRadius;
    private int strokeWidth;
    private int strokeColor;
    /**
     * Rectangle unless setStyle changes it.
     */
    private int style = GradientDrawable.RECTANGLE;

    RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    /** One radius for the four corners, in px. */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        apply();
    }

    public void setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        apply();
    }

    public void setBottomRightRadius(int radius) {
        bottomRightRadius = radius;
        apply();
    }

    public void setBottomLeftCornerRadius(int radius) {
        setBottomLeftRadius(radius);
    }

    public void setBottomRightCornerRadius(int radius) {
        setBottomRightRadius(radius);
    }

    /**
     * Alias for the bottom-left radius.
     */
    public void setLeadingSize(int radius) {
        setBottomLeftRadius(radius);
    }

    /**
     * Alias for the bottom-right radius.
     */
    public void setTrailingSize(int radius) {
        setBottomRightRadius(radius);
    }

    /** GradientDrawable.RECTANGLE or OVAL. */
    public void setStyle(int style) {
        this.style = style;
        apply();
    }

    private void apply() {
        // A background set elsewhere on the view is dropped here as well.
        if (backgroundColor == 0 && strokeWidth == 0) {
            view.setBackground(null);
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(style);
        drawable.setColor(backgroundColor);
        // Radii go top-left, top-right, bottom-right, bottom-left, as x,y pairs. Example: corner 8
        // and bottom-left 16 give {8,8,8,8,8,8,16,16}.
        if (bottomLeftRadius > 0 || bottomRightRadius > 0) {
            float r = cornerRadius;
            float bl = bottomLeftRadius > 0 ? bottomLeftRadius : r;
            float br = bottomRightRadius > 0 ? bottomRightRadius : r;
            drawable.setCornerRadii(new float[]{r, r, r, r, br, br, bl, bl});
        } else {
            drawable.setCornerRadius(cornerRadius);
        }
        // A width of 0 or less draws no border.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
