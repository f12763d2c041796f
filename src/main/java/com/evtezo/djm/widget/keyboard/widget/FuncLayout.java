package com.evtezo.djm.widget.keyboard.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The panel under the chat input: shows one of its function views (emoji grid, tools) at a
 * time, or none; listeners hear when the input area opens (keyboard or panel) and closes.
 */
public class FuncLayout extends FrameLayout {

    /**
     * Callbacks go to every listener for both the keyboard and the function panel, so height is
     * whichever of the two opened.
     */
    public interface OnFuncListener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    /**
     * Each notify loop walks a copy of this list, so a listener may add listeners during a
     * callback without a ConcurrentModificationException.
     */
    private final List<OnFuncListener> listeners = new ArrayList<>();
    private View shown;

    public FuncLayout(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public void addOnFuncListener(OnFuncListener listener) {
        listeners.add(listener);
    }

    public void addFuncView(View view) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getShown() {
        return shown;
    }

    /** Shows the view (one of the added ones), or hides the panel for null. */
    public void show(View view, int height) {
        // At most one child stays visible. A non-null view that is not a child hides every child
        // but still opens the panel.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == view ? VISIBLE : GONE);
        }
        shown = view;
        // Closing with null does not call notifyHidden; the caller reports the close.
        if (view == null) {
            setVisibility(GONE);
            return;
        }
        // Needs layout params, so the panel must already be added to a parent before a non-null
        // view is shown.
        getLayoutParams().height = height;
        setVisibility(VISIBLE);
        requestLayout();
        notifyShown(height);
    }

    public void notifyShown(int height) {
        for (OnFuncListener l : new ArrayList<>(listeners)) {
            l.onKeyboardShown(height);
        }
    }

    public void notifyHidden() {
        for (OnFuncListener l : new ArrayList<>(listeners)) {
            l.onKeyboardHidden();
        }
    }
}
