/*
 * Binds course entries into cards. Each card gets a cover sized from the screen width, a title, a
 * star rating and score text from the evaluation level, and either a price pair or a charge label.
 * CourseViewHolder looks up the card's views once, and convert fills them on every bind and sets a
 * click that opens the course page.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.mvp.ui.view.RatingView;
import com.evtezo.djm.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class AgencyCourseAdapter extends BaseQuickAdapter<HomeBean, AgencyCourseAdapter.CourseViewHolder> {


    public AgencyCourseAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_content_agency_adapter, data);
    }

    @Override
    protected void convert(CourseViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = helper.coverView.getLayoutParams();
        // Width is half of the screen width left after 35dp of margins. For example, on a 1080px
        // screen where 35dp is 105px, width = (1080 - 105) / 2 = 487 after truncation.
        layoutParams.width = (int) ((DeviceUtils.getScreenWidth(mContext)-DeviceUtils.dpToPixel(mContext,35.0F))/2.0F );
        // Height keeps a 170:96 ratio to the width. With width 487, height = 487 * 96 / 170 = 275.
        layoutParams.height = (int) ((layoutParams.width * 1.0f * 96) / 170);
        helper.coverView.setLayoutParams(layoutParams);
        ImageLoader.getInstance().loadImage(mContext, item.getFocus_url(), 0, helper.coverView);
        helper.titleView.setText(item.getTitle());
        // The same level string feeds both the integer star rating and the formatted score text.
        helper.ratingView.setRating(Integer.parseInt(item.getEvaluation_level()));
        helper.scoreView.setText(StringUtils.formatCourseLevel(item.getEvaluation_level()));

        // Only 1 means charged; any other value hides the prices and shows the charge label
        // instead. Both views are set on every bind because rows are recycled.
        if (item.getSell_is_charge() == 1) {
            //是否收费 是
            helper.priceLayout.setVisibility(View.VISIBLE);
            helper.chargeView.setVisibility(View.GONE);
            helper.discountPriceView.setText(item.getNow_price());
            helper.originalPriceView.setText(String.format(mContext.getString(R.string.course_price), item.getOriginal_price()));
        } else {
            helper.priceLayout.setVisibility(View.GONE);
            helper.chargeView.setVisibility(View.VISIBLE);
        }

        // The lambda captures this item, so each rebind replaces the listener with one for the new
        // item.
        helper.itemView.setOnClickListener(view -> VideoCourseActivity.start(mContext, item.getItem_id(), item.getItem_type()));
    }

    class CourseViewHolder extends BaseViewHolder {
        private RoundedImageView coverView;
        private TextView titleView;
        private RatingView ratingView;
        private TextView scoreView;
        private LinearLayout priceLayout;
        private TextView discountPriceView;
        private TextView originalPriceView;
        private TextView chargeView;

        public CourseViewHolder(View view) {
            super(view);
            // Views are found once per holder so binds don't search the layout again.
            coverView = (RoundedImageView) view.findViewById(R.id.riv_course_cover);
            titleView = (TextView) view.findViewById(R.id.tv_course_title);
            ratingView = (RatingView) view.findViewById(R.id.rv_course_score);
            scoreView = (TextView) view.findViewById(R.id.tv_course_score);
            priceLayout = (LinearLayout) view.findViewById(R.id.ll_price_layout);
            discountPriceView = (TextView) view.findViewById(R.id.tv_dicount_price);
            originalPriceView = (TextView) view.findViewById(R.id.tv_original_price);
            // The strike-through is set once when the holder is created, so every bind shows the
            // original price crossed out.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            chargeView = (TextView) view.findViewById(R.id.tv_course_charge);
        }
    }
}
