/*
 * Binds an image-card row from a HomeBean: author avatar, name and verified badge, a large cover,
 * the title, and praise state with count. The constructor sizes the cover once, full screen width
 * with a height four thirds of that width. bindData asks the image loader for the cover at that
 * same size. Between binds the holder keeps only those sizes and its views.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 视频itemholder
 */

public class ImageCardViewHolder extends BaseViewHolder {

    private Context context;

    //视频
    private RoundedImageView avatar;
    private TextView authorName;
    private ImageView vlogoIcon;
    private RoundedImageView coverImage;
    private TextView contentText;
    private TextView praiseText, shareText;

    public ImageCardViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();


        avatar = (RoundedImageView) itemView.findViewById(R.id.iv_author);
        authorName = (TextView) itemView.findViewById(R.id.tv_author);
        vlogoIcon = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        contentText = (TextView) itemView.findViewById(R.id.tv_content);
        coverImage = (RoundedImageView) itemView.findViewById(R.id.iv_video_cover);
        praiseText = (TextView) itemView.findViewById(R.id.tv_praise);
        shareText = (TextView) itemView.findViewById(R.id.tv_share);


        screenWidth = AppInitializer.getScreenWidth();
        // Multiplying before dividing keeps integer precision. A 1080 px wide screen gives 1080 *
        // 4 / 3 = 1440 px.
        coverHeight = screenWidth * 4 / 3;

        // The cast requires the cover's parent to be a RelativeLayout; otherwise a
        // ClassCastException is thrown here.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        param.width = screenWidth;
        param.height = coverHeight;
        coverImage.setLayoutParams(param);
    }

    private int screenWidth;
    private int coverHeight;


    public void bindData(final HomeBean homeBean) {
        if (null == homeBean) {
            return;
        }

        ImageLoader2.getInstance().load(context, homeBean.getUser_avatar(), avatar);
        // Requests the cover at the same width and height set on its layout params above.
        ImageLoader2.getInstance().loadCover(context, homeBean.getCover_url(), 0, coverImage, screenWidth, coverHeight);
        authorName.setText(homeBean.getUser_nick());

        //vlogo
        if(homeBean.getUser_is_v()==1){
            vlogoIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), vlogoIcon, false);

        }else{
            vlogoIcon.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(homeBean.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(homeBean.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Praise flag 1 picks the filled icon and praise colour, and any other value picks the
        // unpraised icon and tag colour. A count of 0 leaves the text empty instead of showing 0.
        praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(homeBean.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase), null, null, null);
        praiseText.setTextColor(context.getResources().getColor((homeBean.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color)));
        praiseText.setText(homeBean.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, homeBean.getPraise_count()));

        // Cleared on every bind, so a recycled row keeps no share text.
        shareText.setText("");


    }

}
