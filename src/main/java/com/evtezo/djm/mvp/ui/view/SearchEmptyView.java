/*
 * Empty-result message for a search that shows the searched keyword in the main accent color and
 * reports taps on the text to a listener.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

public class SearchEmptyView extends LinearLayout implements View.OnClickListener {

    private TextView emptyTextView;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnEmptyClickListener emptyClickListener;

    public SearchEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClick(View v) {
        if (emptyClickListener != null) {
            emptyClickListener.onEmptyClick();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        emptyTextView = (TextView) findViewById(R.id.tv_empty);
        emptyTextView.setOnClickListener(this);
    }

    public void setEmptyContent(String keyword) {
        // The keyword is formatted into the search_empty string resource.
        String content = AppInitializer.formatString(R.string.search_empty, new Object[]{keyword});
        SpannableString ss = new SpannableString(content);
        // The colored range starts at character 8 and runs for the keyword's length, so it covers
        // the keyword only when the formatted text places it at offset 8. keyword must be non-null
        // because its length sets the span end.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.def_main_color_3)), 8, 8 + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        emptyTextView.setText(ss);
    }

    public void setOnEmptyClickListener(SearchEmptyView.OnEmptyClickListener l) {
        this.emptyClickListener = l;
    }

    public interface OnEmptyClickListener {
        void onEmptyClick();
    }
}
