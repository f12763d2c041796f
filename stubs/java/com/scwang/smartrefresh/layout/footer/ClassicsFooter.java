// Stand-in for SmartRefreshLayout's footer.ClassicsFooter: a footer with a progress mark and a title showing the load-more state.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class ClassicsFooter extends InternalAbstract implements RefreshFooter {
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    public static String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected TextView mTitleText;
    protected ProgressDrawable mProgressDrawable;
    protected String mTextLoading = REFRESH_FOOTER_LOADING;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        ImageView progress = new ImageView(context);
        mProgressDrawable = new ProgressDrawable();
        progress.setImageDrawable(mProgressDrawable);
        mTitleText = new TextView(context);
        mTitleText.setText(mTextLoading);
        row.addView(progress);
        row.addView(mTitleText);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(row, lp);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : mTextLoading);
        return true;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Ignores success and closes at once; the library's ClassicsFooter shows a failure text
        // when success is false and returns a delay before closing.
        if (!mNoMoreData) mTitleText.setText(REFRESH_FOOTER_FINISH);
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.Loading && !mNoMoreData) mTitleText.setText(mTextLoading);
    }
}
