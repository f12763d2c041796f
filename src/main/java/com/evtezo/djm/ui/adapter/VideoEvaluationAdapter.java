/*
 * List adapter for a video course's user evaluations. Each row shows the reviewer's avatar,
 * nickname, optional badge, rating, review text and a time formatted by TimeUtil. convert fills
 * these from one bean, and the holder finds the views once by id.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;
import com.evtezo.djm.mvp.ui.view.RatingView;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoEvaluationAdapter extends BaseQuickAdapter<VideoCourseEvalBean.ListsBean, VideoEvaluationAdapter.EvaluationViewHolder> {

    private boolean hasHeader;
    private FrameLayout footerContainer;

    public VideoEvaluationAdapter(@Nullable List<VideoCourseEvalBean.ListsBean> data) {
        super(R.layout.view_video_course_item, data);
    }

    @Override
    protected void convert(EvaluationViewHolder evaluationViewHolder, VideoCourseEvalBean.ListsBean listsBean) {
        // The badge shows only when user_is_v is 1, and UserSession then sets its icon from the
        // certify type; other values hide it, which also clears a recycled row.
        if (listsBean.getUser_is_v() == 1) {
            evaluationViewHolder.vipBadge.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(listsBean.getUser_certify_type(), evaluationViewHolder.vipBadge, false);
        } else {
            evaluationViewHolder.vipBadge.setVisibility(View.GONE);
        }
        ImageLoader2.getInstance().load(mContext, listsBean.getUser_avater(), evaluationViewHolder.avatarView);

        // The cast drops any fraction; for example, a level of 4.7 gives 4.
        evaluationViewHolder.ratingView.setRating((int) listsBean.getEvaluation_level());
        evaluationViewHolder.nicknameView.setText(listsBean.getUser_uname());
        // Blank descriptions hide the text view instead of leaving an empty gap.
        evaluationViewHolder.evaluationView.setVisibility(StringUtils.isBlank(listsBean.getDesc()) ? View.GONE : View.VISIBLE);
        evaluationViewHolder.evaluationView.setText(listsBean.getDesc());

        // add_time is in seconds; the 1000L makes the product a long, so values past 2,147,483
        // seconds do not overflow int.
        String addTime = TimeUtil.formatRecentTime(mContext, listsBean.getAdd_time() * 1000L);
        evaluationViewHolder.addTimeView.setText(addTime);
    }

    class EvaluationViewHolder extends BaseViewHolder {
        private RoundedImageView avatarView;
        private ImageView vipBadge;
        private TextView nicknameView;
        private TextView evaluationView;
        private TextView addTimeView;
        private RatingView ratingView;

        /**
         * Ids are looked up once here, so convert only writes content.
         */
        public EvaluationViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_author);
            vipBadge = itemView.findViewById(R.id.iv_vlogo);
            nicknameView = itemView.findViewById(R.id.tv_user_nick);
            ratingView = itemView.findViewById(R.id.rv_list);
            evaluationView = itemView.findViewById(R.id.tv_user_evaluation);
            addTimeView = itemView.findViewById(R.id.tv_user_evaluation_addtime);
        }
    }
}
