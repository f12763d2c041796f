package com.evtezo.djm.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtezo.djm.widget.banner.holder.BannerViewHolder;
import com.evtezo.djm.widget.banner.holder.HolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: pages from a list, one dot per page, turning to the next page by itself every
 * delayed time (back to the first after the last) while started.
 */
public class MZBannerView<T> extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    /**
     * Bound to the main looper, so page turns touch the pager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> pages = new ArrayList<>();
    private HolderCreator creator;
    private int delayMs = 3000;
    private int normalRes;
    private int selectedRes;
    private boolean running;
    private OnItemClickListener clickListener;

    /**
     * Posts itself again only while running with more than one page. Once stopped, the loop needs
     * start() to begin again.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (running && pages.size() > 1) {
                // Wraps after the last page. With 3 pages, page 2 goes to page 0.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
                handler.postDelayed(this, delayMs);
            }
        }
    };

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public void setIndicatorRes(int normalRes, int selectedRes) {
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
        // Works before or after setPages. Dots that don't exist yet are skipped.
        updateIndicator(pager.getCurrentItem());
    }

    public void setBannerPageClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setDelayedTime(int ms) {
        // Zero or negative values are ignored and the previous delay is kept.
        delayMs = ms > 0 ? ms : delayMs;
    }

    public void setPages(List<T> data, HolderCreator creator) {
        pages.clear();
        if (data != null) {
            pages.addAll(data);
        }
        this.creator = creator;
        indicator.removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        // Dots are made only for two or more pages. Zero or one page shows no indicator.
        for (int i = 0; i < pages.size() && pages.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin * 2, margin, margin * 2);
            indicator.addView(dot, lp);
        }
        // Each call builds a fresh adapter, and the first dot is marked selected after it.
        pager.setAdapter(new Adapter());
        updateIndicator(0);
        // Restarted so the full delay counts from the new pages.
        if (running) {
            start();
        }
    }

    /** How long the page now shown stays before the next, in ms. */
    public void setPageDuration(int ms) {
        setDelayedTime(ms);
        // Restarted so the new delay applies to the page shown now.
        if (running) {
            start();
        }
    }

    public void start() {
        running = true;
        // Removing first means repeated start() calls never queue two turns at once.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, delayMs);
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(turn);
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            int res = i == position ? selectedRes : normalRes;
            // A resource of 0 means none was set, and the dot is left as it is.
            if (res != 0) {
                ((ImageView) indicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key returned by instantiateItem.
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // creator is set in setPages before the adapter exists. Every page gets a new holder.
            BannerViewHolder<T> holder = creator.createHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, pages.get(position));
            // Each page's listener keeps its own position.
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
