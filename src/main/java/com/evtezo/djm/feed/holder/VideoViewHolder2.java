/*
 * Binds a video feed item: a 16:9 cover and a container sized to the screen width, the author's
 * avatar, certification icon and shortened nickname, the duration, the title and a formatted play
 * count. The views are public fields so that other classes can reach the share, praise and play
 * controls, which bind leaves untouched.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;

public class VideoViewHolder2 extends BaseViewHolder {
    private Context context;
    private int screenWidth;
    private int coverHeight;
    public RelativeLayout videoLayout;
    public ImageView coverImage;
    public ImageView vipIcon;
    public ImageView avatarView;
    public TextView nickText;
    public TextView durationText;
    public TextView titleText;
    public TextView playNumText;
    public TextView praiseNumText;
    public ImageView shareButton;
    public ImageView playIcon;
    public ImageView praiseButton;
    public ImageView wechatCircleButton;
    public ImageView wechatButton;

    public VideoViewHolder2(View itemView) {
        super(itemView);
        context = itemView.getContext();
        screenWidth = AppInitializer.getScreenWidth();
        // Integer 16:9 height, for example a 720 px screen gives 720 * 9 / 16 = 405.
        coverHeight = screenWidth * 9 / 16;
        videoLayout = itemView.findViewById(R.id.rl_video);
        coverImage = itemView.findViewById(R.id.iv_video_cover);
        vipIcon = itemView.findViewById(R.id.iv_vlogo);
        avatarView = itemView.findViewById(R.id.iv_avatar);
        nickText = itemView.findViewById(R.id.tv_nick);
        durationText = itemView.findViewById(R.id.tv_duration);
        titleText = itemView.findViewById(R.id.tv_video_title);
        playNumText = itemView.findViewById(R.id.tv_play_num);
        playIcon = itemView.findViewById(R.id.iv_play);
        praiseNumText = itemView.findViewById(R.id.tv_priasenum);
        shareButton = itemView.findViewById(R.id.ib_share);
        praiseButton = itemView.findViewById(R.id.ib_praise);
        wechatCircleButton = itemView.findViewById(R.id.ib_wechat_clecre);
        wechatButton = itemView.findViewById(R.id.ib_wechat);
    }

    public void bind(HomeBean bean) {

        if(bean == null){
            return;
        }
        // The sizes are applied again on every bind, so a recycled view always matches the screen
        // width and the cover height.
        coverImage.getLayoutParams().height = coverHeight;
        videoLayout.getLayoutParams().width = screenWidth;
        videoLayout.getLayoutParams().height = coverHeight;

        if (bean.getUser_is_v() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(
                    bean.getUser_certify_type(),vipIcon,false);
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        //封面
        ImageLoader.getInstance().loadResizedImage(context, bean.getCover_url(), 0, coverImage, screenWidth, coverHeight);

        //头像
        ImageLoader.getInstance().loadImage(context, bean.getUser_avatar(),R.drawable.ic_def_avatar, avatarView);

        // Nicknames wider than 10 display units are cut to a width of 5 and given "..."; shorter
        // names are shown in full.
        if (StringUtils.getDisplayWidth(bean.getUser_nick()) > 10){
            nickText.setText(StringUtils.truncateToWidth(bean.getUser_nick(),5) +"...");
        }else{
            nickText.setText(bean.getUser_nick());
        }

        durationText.setText(bean.getDuration());
        titleText.setText(bean.getTitle());
        // The formatted count is put into the video_play_num string resource as its format
        // argument.
        playNumText.setText(context.getString(R.string.video_play_num, StringUtils.formatCount(context, bean.getView_count())));
    }
}
