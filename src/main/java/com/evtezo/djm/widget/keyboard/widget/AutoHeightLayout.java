package com.evtezo.djm.widget.keyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

/**
 * Watches the window for the soft keyboard: when it opens, its height is remembered (so a
 * function panel can take the same height) and the listener is told.
 */
public abstract class AutoHeightLayout extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnMaxParentHeightChangeListener {
        void onFuncLayoutHeightChanged(int height);
    }

    protected int keyboardHeight;
    private boolean keyboardOpen;
    private OnMaxParentHeightChangeListener heightListener;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMaxParentHeightChangeListener(OnMaxParentHeightChangeListener listener) {
        heightListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the window's observer doesn't keep this view.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        // Height of the window hidden below the visible frame.
        int covered = getRootView().getHeight() - r.bottom;
        // Anything up to 100dp, such as a navigation bar, is not taken for a keyboard. At density
        // 3 the threshold is 300px.
        boolean open = covered > getResources().getDisplayMetrics().density * 100;
        // Stored only while open, so the last keyboard height stays for the panel after the
        // keyboard closes.
        if (open && covered != keyboardHeight) {
            keyboardHeight = covered;
            if (heightListener != null) {
                heightListener.onFuncLayoutHeightChanged(covered);
            }
        }
        // Global layout fires often, so callbacks go out only when the open state changes.
        if (open != keyboardOpen) {
            keyboardOpen = open;
            if (open) {
                onSoftKeyboardOpened(covered);
            } else {
                onSoftKeyboardClosed();
            }
        }
    }

    protected abstract void onSoftKeyboardOpened(int height);

    protected abstract void onSoftKeyboardClosed();
}
