/*
 * Extends the SmartRefreshLayout classic footer with setters for its loading and no-more-data
 * texts, its title color and size, and its progress color.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class CustomFooter extends ClassicsFooter {

    public CustomFooter(Context context) {
        this(context,null);
    }

    public CustomFooter(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * REFRESH_FOOTER_LOADING is static, so later ClassicsFooter instances use the new text too;
     * this instance's stored text and visible title are updated directly.
     */
    public void setLoadingText(String loadingText){
        ClassicsFooter.REFRESH_FOOTER_LOADING = loadingText;
        mTextLoading = loadingText;
        TextView g = this.mTitleText;
        if(g != null){
            g.setText(loadingText);
        }
    }

    /**
     * Only the static default changes; this footer's current text is left as it is.
     */
    public void setNoMoreDataText(String noMoreText){
        ClassicsFooter.REFRESH_FOOTER_NOTHING = noMoreText;
    }

    public void setTextColor(int color){
        TextView g = this.mTitleText;
        if(g != null) {
            g.setTextColor(color);
        }
        ProgressDrawable m = this.mProgressDrawable;
        if(m != null){
            m.setColor(color);
        }
    }

    /**
     * TextView.setTextSize(float) treats the size as sp.
     */
    public void setTextSize(int size){
        TextView g = this.mTitleText;
        if(g != null) {
            g.setTextSize(size);
        }
    }
}
