/*
 * Binds a course row of a feed list from a HomeBean: title with optional search highlight, cover,
 * star rating and score text, the price or a free label, and, when the layout has them, source and
 * comment count. The constructor finds the views, strikes through the original price once and
 * precomputes the cover decode size. bindData reads the keyword stored by setKeyword, so that call
 * must come before binding. Taps on the cover are routed to the row itself.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.view.RatingView;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;

/**
 * 课程itemholder
 */

public class CourseViewHolder extends BaseViewHolder {

    private Context context;

    private TextView titleText;
    private TextView scoreText;
    private RatingView scoreView;
    private ImageView deleteIcon;
    private LinearLayout priceLayout;
    private TextView discountPriceText;
    private TextView originalPriceText;
    private ImageView pictureIcon;
    private TextView sourceText, commentText;
    private TextView courseChargeText;

    /**
     * Null or empty means no highlight.
     */
    private String keyword;


    public CourseViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        titleText = (TextView) itemView.findViewById(R.id.tv_content);
        scoreText = (TextView) itemView.findViewById(R.id.tv_score);
        deleteIcon = (ImageView) itemView.findViewById(R.id.ic_home_del);
        sourceText = (TextView) itemView.findViewById(R.id.tv_source);
        commentText = (TextView) itemView.findViewById(R.id.tv_comment);
        scoreView = (RatingView) itemView.findViewById(R.id.score_view);
        priceLayout = (LinearLayout) itemView.findViewById(R.id.ll_price_layout);
        discountPriceText = (TextView) itemView.findViewById(R.id.tv_dicount_price);
        originalPriceText = (TextView) itemView.findViewById(R.id.tv_original_price);
        // Set once here rather than on each bind, so the original price stays struck through every
        // time the row is reused.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        pictureIcon = (ImageView) itemView.findViewById(R.id.iv_picture);

        courseChargeText = (TextView) itemView.findViewById(R.id.tv_course_charge);

        // Cover load size is half of a 104 by 73 dp box in pixels. Where 1 dp is 3 px, that is 312
        // / 2 = 156 by 219 / 2 = 109 px, because integer division drops the half.
        coverWidth = ScreenUtils.dpToPx(AppInitializer.application, 104.0F) / 2;
        coverHeight = ScreenUtils.dpToPx(AppInitializer.application, 73.0F) / 2;
    }

    private int coverWidth;
    private int coverHeight;

    public void bindData(final HomeBean homeBean) {
        if (null == homeBean) {
            return;
        }

        // The plain title is set first, so it stays when no keyword is set or no case form
        // matches.
        titleText.setText(homeBean.getTitle());
        //搜索关键字高亮
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(homeBean.getTitle())) {
            if(homeBean.getTitle().contains(keyword)){
                // Uses the same case order as the search highlight elsewhere: exact, lowercase,
                // then uppercase, and the first match wins. Every occurrence of that form is
                // wrapped in a font tag, with the colour written as the decimal value of the int
                // that getColor returns.
                titleText.setText(Html.fromHtml(homeBean.getTitle().replace(keyword, "<font color='" + context.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword + "</font>")));
            }else if(homeBean.getTitle().contains(keyword.toLowerCase())){
                titleText.setText(Html.fromHtml(homeBean.getTitle().replace(keyword.toLowerCase(), "<font color='" + context.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword.toLowerCase() + "</font>")));

            }else if(homeBean.getTitle().contains(keyword.toUpperCase())){
                titleText.setText(Html.fromHtml(homeBean.getTitle().replace(keyword.toUpperCase(), "<font color='" + context.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword.toUpperCase() + "</font>")));
            }
        }

        pictureIcon.setVisibility(View.VISIBLE);
        // Loads the cover into the precomputed half-size box, passing the default course drawable
        // along with the URL.
        ImageLoader2.getInstance().loadCover(context, homeBean.getFocus_url(), R.drawable.ic_def_course, pictureIcon, coverWidth, coverHeight);

        //封面点击
        pictureIcon.setOnClickListener(new CourseCoverClickListener(this));

        //分数
        float score = Float.valueOf(homeBean.getEvaluation_level());
        // The rating widget gets the level truncated toward zero, so 4.7 becomes 4 stars, while
        // scoreText shows the level through formatCourseLevel.
        scoreView.setRating((int) score);
        scoreText.setText(StringUtils.formatCourseLevel(homeBean.getEvaluation_level()));

        //价格
        if(homeBean.getSell_is_charge() == 0){
            //免费
            priceLayout.setVisibility(View.GONE);
            courseChargeText.setVisibility(View.VISIBLE);
        }else{
            //不免费
            priceLayout.setVisibility(View.VISIBLE);
            courseChargeText.setVisibility(View.GONE);

            discountPriceText.setText(homeBean.getNow_price());
            originalPriceText.setText(context.getString(R.string.price_symbol_ch) + homeBean.getOriginal_price());
        }

        // The source and comment views may be absent from some layouts. A zero comment count hides
        // commentText, and a positive count shows it again on rebind.
        if (null != sourceText) {
            sourceText.setText(homeBean.getUser_nick());
            if (homeBean.getComment_count() > 0) {
                commentText.setVisibility(View.VISIBLE);
                commentText.setText(StringUtils.formatCount(context, homeBean.getComment_count()) + context.getString(R.string.append_comment));
            } else {
                commentText.setVisibility(View.GONE);
            }
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
