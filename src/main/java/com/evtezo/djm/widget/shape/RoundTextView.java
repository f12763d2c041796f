package com.evtezo.djm.widget.shape;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView whose rounded background is set through {@link #getDelegate()}.
 */
public class RoundTextView extends AppCompatTextView {

    /**
     * Each delegate setter replaces the view's background, overwriting any background set another
     * way.
     */
    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
