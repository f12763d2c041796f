/*
 * Fragment pager adapter for the main category tabs, pairing each CategoryBean with the fragment
 * at the same index. getViewForTab inflates or reuses a tab view, fills its title and caches the
 * title and red-dot views by position in two SparseArrays. getTitleView and getRedDotView read
 * from those arrays and return null until the tab at that index has been built. The categories and
 * fragments lists must stay aligned, because the count comes from categories while pages are read
 * from fragments.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class MainTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    Context context;
    List<CategoryBean> categories;
    List<Fragment> fragments;

    private SparseArray<TextView> titleViews;
    private SparseArray<ImageView> redDotViews;

    public MainTabPagerAdapter(Context context, FragmentManager fragmentManager, List<CategoryBean> categories, List<Fragment> fragments) {
        super(fragmentManager);

        this.context = context;
        this.categories = categories;
        this.fragments = fragments;

        titleViews = new SparseArray<>();
        redDotViews = new SparseArray<>();
    }

    public ImageView getRedDotView(int index) {
        return redDotViews == null ? null : redDotViews.get(index);
    }

    public TextView getTitleView(int index) {
        return titleViews == null ? null : titleViews.get(index);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        return fragments.get(i);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so the pager treats every page as changed and
        // recreates it after notifyDataSetChanged.
        return -2;
    }

    @Override
    public View getViewForTab(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_main_tab_top, viewGroup, false);
        }
        ImageView redDot = convertView.findViewById(R.id.iv_red);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tab_top_title);
        ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_tab);
        textView.setText(categories.get(i).getName());
        if (titleViews != null)
            titleViews.put(i, textView);
        if (redDotViews != null)
            redDotViews.put(i, redDot);

        // Only the first tab can show the follow red dot, and only when the stored red-notice
        // follow count is positive.
        if (i == 0 && UserPreferences.getInstance().getRedNotice().getFollow_red() > 0) {
            redDot.setVisibility(View.VISIBLE);
        }

        // The width is the measured text width plus 6%, plus 30dp of padding. For example, text
        // measuring 100px gives 106px plus the pixel value of 30dp.
        textView.setWidth((int) (measureTextWidth(textView) * 1.06f) + ScreenUtils.dpToPx(context, 30));
        // The category with this key shows an image instead of text: the title is cleared, tagged
        // true and given a fixed 60dp width, which replaces the width set above.
        if (TextUtils.equals("qishizhounian", categories.get(i).getKey())) {
            textView.setTag(true);
            textView.setText("");
            iv_image.setVisibility(View.VISIBLE);
            iv_image.setImageResource(R.drawable.ic_tab_70);
            textView.setWidth(ScreenUtils.dpToPx(context, 60));
        } else {
            iv_image.setVisibility(View.GONE);
        }
        return convertView;
    }

    private int measureTextWidth(TextView textView) {
        if (textView == null) return 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Adds bounds.left so that glyphs starting right of the drawing origin still count their
        // leading offset.
        int width = bounds.left + bounds.width();
        return width;
    }
}
