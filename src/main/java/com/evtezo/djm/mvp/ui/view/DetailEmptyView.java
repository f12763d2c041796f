/*
 * Shows an empty-state message set by setEmptyContent, and passes taps on that text to an
 * OnEmptyClickListener, e.g. to retry loading. Taps are dropped while no listener is set.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;

public class DetailEmptyView extends RelativeLayout implements View.OnClickListener {
    private TextView emptyText;

    public DetailEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null until onFinishInflate has run.
     */
    public TextView getTv_empty() {
        return emptyText;
    }

    /**
     * Only the message text is wired to this handler, so the view id is not checked.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onEmptyClick();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        emptyText = findViewById(R.id.tv_empty);
        emptyText.setOnClickListener(this);
    }

    public void setEmptyContent(String types) {
        emptyText.setText(types);
    }

    private OnEmptyClickListener listener;

    public void setOnEmptyClickListener(OnEmptyClickListener listener) {
        this.listener = listener;
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }
}
