/*
 * Shows a two-column grid of short videos, each card sized from the screen width and bound from a
 * HomeBean. The showDetail flag switches every card between a compact cover-only style and a
 * detailed style with a title, the author, a certification badge and a more button. The more
 * button opens a SharePopup whose dislike callback either toggles the bean's collection flag or
 * opens a lose-interest dialog. When that dialog confirms, the card is removed from the adapter.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<HomeBean, VideoAdapter.VideoViewHolder> {

    /**
     * Read on each bind, so changing it affects only rows bound afterwards.
     */
    private boolean showDetail;

    public VideoAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.call_personal_video_short, data);
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    @Override
    protected void convert(VideoViewHolder helper, HomeBean item) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.contentLayout.getLayoutParams();
        // Each card is half the screen width after a 1dp gap, and its height keeps a 187:250
        // ratio. For example, 1080px at density 3 gives (1080-3)/2 = 538px wide and 538*250/187 =
        // 719px tall.
        int width = (ScreenUtils.getScreenWidth(helper.context) - ScreenUtils.dpToPx(mContext, 1)) / 2;
        int height = (int) (width * 250f / 187f);
        params.width = width;
        params.height = height;
        helper.contentLayout.setLayoutParams(params);

        helper.bind(item, showDetail);
    }

    @Override
    protected VideoViewHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        // Built as this holder subclass so that convert receives the cached views.
        return new VideoViewHolder(getItemView(R.layout.call_personal_video_short, parent));
    }

    public class VideoViewHolder extends BaseViewHolder {

        private Context context;
        private RoundedImageView cover;
        private LinearLayout playNumLayout;
        private RelativeLayout contentLayout;
        private TextView playNumText;
        private TextView titleText;
        private RoundedImageView avatar;
        private ImageView vLogo;
        private TextView nickText;
        private ImageView moreButton;
        private RoundTextView stateText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            cover = itemView.findViewById(R.id.iv_video_preview);
            playNumLayout = itemView.findViewById(R.id.ll_play_num_layout);
            contentLayout = itemView.findViewById(R.id.rl_content);
            playNumText = itemView.findViewById(R.id.tv_play_num);
            titleText = itemView.findViewById(R.id.tv_short_video_title);
            avatar = itemView.findViewById(R.id.iv_avatar);
            vLogo = itemView.findViewById(R.id.iv_vlogo);
            nickText = itemView.findViewById(R.id.tv_nick);
            moreButton = itemView.findViewById(R.id.iv_more);
            stateText = itemView.findViewById(R.id.rtv_state);
        }


        public void bind(HomeBean item, boolean showDetail) {
            // A null item leaves the holder showing whatever it was last bound to.
            if (item == null) return;
            ImageLoader2.getInstance().loadCover(context, item.getCover_url(), cover);

            // -1 means under review and -2 means review failed; only other statuses show the play
            // count. Both views are hidden first, so a recycled holder shows only the current
            // state.
            stateText.setVisibility(View.GONE);
            playNumLayout.setVisibility(View.GONE);
            if (item.getStatus() == -1) {
                stateText.setVisibility(View.VISIBLE);
                stateText.setText(context.getString(R.string.article_reviewing));
            } else if (item.getStatus() == -2) {
                stateText.setVisibility(View.VISIBLE);
                stateText.setText(context.getString(R.string.article_review_failed));
            } else {
                playNumLayout.setVisibility(View.VISIBLE);
                // view_count is shown as its plain decimal string.
                playNumText.setText(item.getView_count() + "");
            }

            if (showDetail) {
                // Detailed cards have square corners on every side, while compact cards round only
                // the two bottom corners by 5dp.
                cover.setCornerRadius(0);
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(item.getTitle());
                avatar.setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), avatar);
                // A user_is_v of 1 shows the badge, and UserSession chooses its icon from the
                // certify type.
                if (item.getUser_is_v() == 1) {
                    vLogo.setVisibility(View.VISIBLE);
                    UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
                } else {
                    vLogo.setVisibility(View.GONE);
                }
                nickText.setVisibility(View.VISIBLE);
                nickText.setText(item.getUser_nick());
                avatar.setOnClickListener(view -> PersonalHomePageActivity.startPage(context, item.getUid()));
                moreButton.setVisibility(View.VISIBLE);
                moreButton.setOnClickListener(view -> {
                    // Status -10 shows a toast instead of opening the share popup.
                    if (item.getStatus() == -10) {
                        ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
                        return;
                    }
                    // The holder's context is cast to Activity, so this list must be inflated
                    // under an Activity context.
                    SharePopup sharePopup = new SharePopup((Activity) context);
                    sharePopup.setShareBean(ShareBean.ins().getHomeShareBean(item, 0));
                    sharePopup.setDislikeListener((SharePopup.DislikeListener) action -> {
                        // Action 256 toggles is_collection between 0 and 1 on the bean only.
                        // Action 260 opens the lose-interest dialog with the item's recommendation
                        // fields. Other actions do nothing here.
                        if (action == 256) {
                            item.setIs_collection(item.getIs_collection() == 0 ? 1 : 0);
                        } else if (action == 260) {
                            HomeListLoseInterestDialog dialog = new HomeListLoseInterestDialog(context, item.getItem_id(), item.getScene_id(), item.getRequest_id(), item.getLabists(), item.getSource_name());
                            dialog.show();
                            // getLayoutPosition is read when the dialog listener fires, not when
                            // it is created, so the removal targets the card's position at that
                            // moment.
                            dialog.setListener(() -> remove(getLayoutPosition()));
                        }
                    });
                    sharePopup.show();
                });

            } else {
                cover.setCornerRadius(0, 0, ScreenUtils.dpToPx(context, 5), ScreenUtils.dpToPx(context, 5));
                // Compact mode hides every detail view, so a recycled detailed card does not carry
                // them over.
                titleText.setVisibility(View.GONE);
                avatar.setVisibility(View.GONE);
                vLogo.setVisibility(View.GONE);
                nickText.setVisibility(View.GONE);
                moreButton.setVisibility(View.GONE);
            }
        }
    }
}
