/*
 * Combines an image carousel with an optional "continue reading" strip in one layout.
 * onFinishInflate finds the child views, sizes the carousel to the screen width and attaches its
 * click and page listeners, so it must run before setData. setData hands the pages to the carousel
 * and leaves it paused until resumeBanner is called. setShowHiStory reads the last-read record,
 * stored as JSON under "read_history" in shared preferences, and shows the strip. The continue
 * button opens that item at its saved position. Both strip buttons go through hideHistory, which
 * hides the strip and blanks the stored record.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ReadHistory;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.banner.MZBannerView;
import com.evtezo.djm.widget.banner.holder.BannerViewHolder;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BannerView extends LinearLayout implements View.OnClickListener {
    /**
     * Parsed by setShowHiStory and null until then; the continue button reads it to rebuild the
     * detail target.
     */
    private ReadHistory readHistory;
    MZBannerView bannerView;
    List<BannerBean> bannerData;
    private LinearLayout historyLayout;
    private RoundTextView continueButton;
    private ImageButton closeButton;
    private TextView historyText;


    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void pauseBanner() {
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    public void resumeBanner() {
        if (bannerView != null) {
            bannerView.start();
        }
    }

    public List<BannerBean> getBannerData() {
        return bannerData;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                // If no history has been loaded yet, the tap does nothing.
                if (readHistory == null)
                    return;

                HomeBean homeBean = new HomeBean();
                homeBean.setItem_id(readHistory.getItem_id());
                // Only item types 2 and 5 are copied onto the HomeBean; for any other type,
                // item_type is left as the HomeBean default.
                if (readHistory.getItemType() == 2) {
                    homeBean.setItem_type(2);
                } else if (readHistory.getItemType() == 5) {
                    homeBean.setItem_type(5);
                }
                HomeDetailActivity.startDetailAtPosition(getContext(), homeBean, readHistory.getPosition());
                // Hiding after navigating also erases the stored record, so the same strip is not
                // offered again.
                hideHistory();
                break;
            case R.id.ib_history_close:
                hideHistory();
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        historyLayout = findViewById(R.id.ll_history);
        // The inflated layout may lack the history strip; in that case the history fields stay
        // null and setShowHiStory and hideHistory return early.
        if (historyLayout != null) {
            historyText = findViewById(R.id.tv_history);
            continueButton = findViewById(R.id.btn_continue);
            closeButton = findViewById(R.id.ib_history_close);
            continueButton.setOnClickListener(this);
            closeButton.setOnClickListener(this);
        }


        bannerView = findViewById(R.id.banner_view);
        // The layout editor preview stops here, before reading the screen width from
        // AppInitializer.
        if (isInEditMode())
            return;

        screenWidth = AppInitializer.getScreenWidth();
        // Keeps a 375:130 aspect ratio with integer division, e.g. width 1080 gives 140400 / 375 =
        // 374 px.
        bannerHeight = screenWidth * 130 / 375;
        bannerView.getLayoutParams().height = bannerHeight;

        bannerView.setIndicatorRes(R.drawable.indicator_normal, R.drawable.indicator_selected);
        bannerView.setBannerPageClickListener(new BannerItemClickListener(this));
        bannerView.addPageChangeListener(new BannerPageChangeListener(this));
    }

    private int screenWidth;
    private int bannerHeight;

    public void setData(List<BannerBean> bannerData) {
        // A null or empty list only hides the carousel; bannerData keeps whatever list was set
        // before.
        if (bannerData == null || bannerData.size() == 0) {
            bannerView.setVisibility(GONE);
        } else {

            bannerView.setVisibility(VISIBLE);
            this.bannerData = bannerData;
            // The first item's image_duration, in seconds, sets the slide delay for every page,
            // e.g. 3 becomes 3000 ms; zero or negative keeps the carousel's current delay.
            if (bannerData.get(0).getImage_duration() > 0) {
                bannerView.setDelayedTime(bannerData.get(0).getImage_duration() * 1000);
            }
            bannerView.setPages(bannerData, new BannerHolderCreator(this));
            // Starting and then pausing leaves the pages set up but not auto-scrolling until
            // resumeBanner calls start again.
            bannerView.start();
            bannerView.pause();
        }

    }

    public void setShowHiStory(boolean show) {
        if (historyLayout == null)
            return;

        String hisJson = SpUtils.getString(getContext(), "read_history");
        // When hidden here, readHistory keeps any value it had before.
        if (!show || TextUtils.isEmpty(hisJson)) {
            historyLayout.setVisibility(GONE);
        } else {
            // If Gson yields null, the strip's visibility is left as it was.
            readHistory = new com.google.gson.Gson().fromJson(hisJson, ReadHistory.class);
            if (readHistory != null) {
                historyLayout.setVisibility(VISIBLE);
                historyText.setText(getContext().getString(R.string.main_history_title, "\"" + readHistory.getTitle() + "\""));
            }
        }
    }

    public void hideHistory() {
        // isShown is true only if this view and all its ancestors are visible, so calling this
        // while the strip is off screen leaves the stored record in place.
        if (historyLayout != null && historyLayout.isShown()) {
            historyLayout.setVisibility(GONE);
            SpUtils.putString(getContext(), "read_history", "");
        }
    }

    public boolean isHistoryShown() {
        return historyLayout.getVisibility() == VISIBLE;
    }

    /**
     * 轮播图 holder
     */
    public static class BannerCellHolder implements BannerViewHolder<BannerBean> {
        private int itemWidth;
        private int itemHeight;
        private RoundedImageView coverImage;

        @Override
        public View createView(Context context) {
            //返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.cell_banner, null);

            coverImage = view.findViewById(R.id.iv_banner);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();

            // Uses the same 130/375 ratio as the carousel height, so each page image fills the
            // carousel exactly.
            itemWidth = AppInitializer.getScreenWidth();
            itemHeight = itemWidth * 130 / 375;
            params.width = itemWidth;
            params.height = itemHeight;
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerBean data) {
            // Reports a "view" statistic only for banners with a non-blank id; the id must parse
            // as an int, or parseInt throws NumberFormatException.
            if (!StringUtils.isBlank(data.getId())) {
                QuickApi.ins().adViewClick(Integer.parseInt(data.getId()),
                        AdStatistics.app_home_banner.name(),
                        "view", "indexAdt", null);
            }

            ImageLoader2.getInstance().displayImage(context, data.getImage_url(), 0, coverImage, coverImage.getWidth(), coverImage.getHeight());
            // This tracking event fires on every bind, including banners without an id.
            EventReporter.trackEvent(context, TrackEvent.advert_statistics_view);
        }
    }
}
