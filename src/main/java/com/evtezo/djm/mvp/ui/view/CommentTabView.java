/*
 * Manages three tabs with indices 0 forward, 1 comment and 2 praise, plus an underline view,
 * tabLine. selectTab colours the chosen tab, sizes the underline to that tab's width and slides it
 * to the tab's left edge. A user tap does this over tabDuration and then notifies
 * CommentTabListener. selectTabAnimated does the same with duration 0 and no callback.
 * setCurrentItem only stores the index and defers the visuals to a global-layout listener, because
 * tab sizes are not known before layout. updateCount rewrites the tab labels with their counts.
 */
package com.evtezo.djm.mvp.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

/**
 * 评论 tab 菜单
 */
public class CommentTabView extends RelativeLayout implements View.OnClickListener {

    public CommentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    TextView forwardTab;
    TextView commentTab;
    TextView praiseTab;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_forward:
                // Tapping the tab that is already selected is ignored, so the listener only hears
                // real changes.
                if (currentItem == 0)
                    return;

                selectTab(forwardTab, 0, tabDuration);
                if (listener != null) {
                    listener.onTabChecked(0);
                }
                break;
            case R.id.tv_tab_comment:
                if (currentItem == 1)
                    return;

                selectTab(commentTab, 1, tabDuration);
                if (listener != null) {
                    listener.onTabChecked(1);
                }
                break;
            case R.id.tv_tab_praise:
                if (currentItem == 2)
                    return;
                selectTab(praiseTab, 2, tabDuration);
                if (listener != null) {
                    listener.onTabChecked(2);
                }
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        forwardTab = findViewById(R.id.tv_tab_forward);
        commentTab = findViewById(R.id.tv_tab_comment);
        praiseTab = findViewById(R.id.tv_tab_praise);
        tabLine = findViewById(R.id.tab_line);

        forwardTab.setOnClickListener(this);
        commentTab.setOnClickListener(this);
        praiseTab.setOnClickListener(this);

        if (isInEditMode()) {
            return;
        }

    }

    /**
     * Slide time in ms for user taps; programmatic switches pass 0 instead.
     */
    private int tabDuration = 200;
    private View tabLine;

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Starts at 0, so a tap on the forward tab is ignored until another tab has been selected.
     */
    int currentItem;

    /**
     * Sets the index; the tab is coloured and the indicator positioned only after the next layout
     * pass.
     */
    public void setCurrentItem(int index) {
        // Stored at once even for indices outside 0–2, which register no layout listener.
        this.currentItem = index;
        if (index == 0) {
            alignIndicator(forwardTab);
        } else if (index == 1) {
            alignIndicator(commentTab);
        } else if (index == 2) {
            alignIndicator(praiseTab);
        }
    }

    private CommentTabListener listener;

    public void setOnTabCheckedListener(CommentTabListener listener) {
        this.listener = listener;
    }

    /**
     * 切换 tab 选项
     *
     * @param position tab 选项 id
     */
    public void selectTabAnimated(int position) {
        // Unlike a tap, this path never calls the listener; the duration of 0 makes the underline
        // jump instead of slide.
        if (currentItem == position)
            return;
        this.currentItem = position;
        if (position == 0) {
            selectTab(forwardTab, currentItem, 0);
        } else if (position == 1) {
            selectTab(commentTab, currentItem, 0);
        } else if (position == 2) {
            selectTab(praiseTab, currentItem, 0);
        }
    }

    private int forwardCount;
    private int commentCount;
    private int praiseCount;

    /**
     * type uses the tab indices 0–2; any other value is ignored. A count above 0 uses the
     * formatted label, e.g. comment count 12 formats detail_tab_comment with 12; zero or a
     * negative count shows the plain action label.
     */
    public void updateCount(int type, int count) {
        if (type == 0) {
            forwardCount = count;
            if (count > 0) {
                forwardTab.setText(AppInitializer.getFormattedString(R.string.detail_tab_forward, count));
            } else {
                forwardTab.setText(AppInitializer.getString(R.string.action_forward));
            }
        } else if (type == 1) {
            commentCount = count;
            if (count > 0) {
                commentTab.setText(AppInitializer.getFormattedString(R.string.detail_tab_comment, count));
            } else {
                commentTab.setText(AppInitializer.getString(R.string.action_comment));
            }
        } else if (type == 2) {
            praiseCount = count;
            if (count > 0) {
                praiseTab.setText(AppInitializer.getFormattedString(R.string.detail_tab_praise, count));
            } else {
                praiseTab.setText(AppInitializer.getString(R.string.action_praise));
            }
        }
    }

    /**
     * Returns the last count given to updateCount for that tab, or 0 for an unknown index or a tab
     * never updated.
     */
    public int getCount(int tabIndex) {
        if (tabIndex == 0) {
            return forwardCount;
        } else if (tabIndex == 1) {
            return commentCount;
        } else if (tabIndex == 2) {
            return praiseCount;
        }
        return 0;
    }

    public void alignIndicator(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Each call registers a new listener on the tab's view tree, so it runs after a layout
        // pass, when the tab's width and left position are known.
        viewTreeObserver.addOnGlobalLayoutListener(new CommentTabLayoutListener(this));
    }

    void selectTab(TextView currentView, int position, int duration) {
        this.currentItem = position;
        // Before the first layout this width is 0, which would collapse the underline.
        int currentTabWidth = currentView.getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabLine.getLayoutParams();
        layoutParams.width = currentTabWidth;
        tabLine.setLayoutParams(layoutParams);

        // The selected tab gets def_error_color and the other two get def_desc_color.
        if (position == 0) {
            forwardTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_error_color));
            commentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_desc_color));
            praiseTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_desc_color));

        } else if (position == 1) {
            forwardTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_desc_color));
            commentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_error_color));
            praiseTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_desc_color));

        } else if (position == 2) {
            forwardTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_desc_color));
            commentTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_desc_color));
            praiseTab.setTextColor(ContextCompat.getColor(getContext(), R.color.def_error_color));
        }
        // translationX is measured from the underline's laid-out position, so this lands on the
        // tab's left edge when the underline itself sits at the parent's left.
        final int offsetLeft = currentView.getLeft();
        slideIndicator(tabLine, offsetLeft, duration);
    }

    /**
     * 滑块滑动动画
     *
     * @param targetView
     * @param targetX
     */
    void slideIndicator(View targetView, int targetX, int duration) {
        // Animates from the current translationX to the target; with duration 0 the underline
        // jumps straight there.
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX", targetX);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    public interface CommentTabListener {
        void onTabChecked(int position);
    }
}
