/*
 * Binds a live-stream feed item: the author's avatar, certification icon and nickname, a 16:9
 * cover sized to the screen width, a title that can carry a highlighted keyword, a hot count and a
 * praise state with its count. The cover height is worked out once in the constructor and reused
 * for every bind.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveViewHolder2 extends BaseViewHolder {
    private Context context;
    private String keyword;
    private RoundedImageView avatarView;
    private ImageView vipIcon;
    private TextView authorNameText;
    private RelativeLayout liveLayout;
    private ImageView coverImage;
    private TextView titleText;
    private TextView hotNumText;
    private TextView praiseText;
    /**
     * Full screen width in pixels, used as the requested width when the cover is loaded.
     */
    private int screenWidth;
    private int coverHeight;

    public LiveViewHolder2(View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatarView = itemView.findViewById(R.id.iv_author);
        vipIcon = itemView.findViewById(R.id.iv_vlogo);
        authorNameText = itemView.findViewById(R.id.tv_author);
        liveLayout = itemView.findViewById(R.id.rl_live);
        coverImage = itemView.findViewById(R.id.iv_video_cover);
        titleText = itemView.findViewById(R.id.tv_content);
        hotNumText = itemView.findViewById(R.id.tv_hot_num);
        praiseText = itemView.findViewById(R.id.tv_praise);

        screenWidth = AppInitializer.getScreenWidth();
        // Integer 16:9 height, for example a 1080 px screen gives 1080 * 9 / 16 = 607.
        coverHeight = screenWidth * 9 / 16;
        // The cover container gets this height once here, and bind never changes it.
        liveLayout.getLayoutParams().height = coverHeight;
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public void bind(HomeBean bean) {

        if(bean == null){
            return;
        }

        ImageLoader.getInstance().loadAvatar(context, bean.getUser_avatar(), avatarView);
        if (bean.getUser_is_v() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(),vipIcon,false);
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        authorNameText.setText(bean.getUser_nick());
        // The cover is requested at exactly screenWidth by coverHeight pixels, which matches the
        // container.
        ImageLoader.getInstance().loadResizedImage(context, bean.getLive_img(), 0, coverImage, screenWidth, coverHeight);

        // The live title is shown when present; otherwise the text view is hidden.
        if(!TextUtils.isEmpty(bean.getLive_title())){
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(bean.getLive_title());
        }else{
            titleText.setVisibility(View.GONE);
        }

        // With a keyword set, this replaces the text above with the bean's title, where each match
        // of the first case form found (as given, lower, upper) is wrapped in a font tag holding
        // the highlight colour as an integer. When no form matches, the live title stays.
        if(!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(bean.getTitle())){
            if(bean.getTitle().contains(keyword)){
                titleText.setText(Html.fromHtml(bean.getTitle().replace(keyword,"<font color='"+context.getResources().getColor(R.color.def_main_color_3)+"'>"+keyword+"</font>")));
            }else if(bean.getTitle().contains(keyword.toLowerCase())){
                titleText.setText(Html.fromHtml(bean.getTitle().replace(keyword.toLowerCase(),"<font color='"+context.getResources().getColor(R.color.def_main_color_3)+"'>"+keyword.toLowerCase()+"</font>")));
            }else if(bean.getTitle().contains(keyword.toUpperCase())){
                titleText.setText(Html.fromHtml(bean.getTitle().replace(keyword.toUpperCase(),"<font color='"+context.getResources().getColor(R.color.def_main_color_3)+"'>"+keyword.toUpperCase()+"</font>")));
            }
        }

        titleText.setMaxLines(2);

        hotNumText.setText(StringUtils.formatCount(context, bean.getHotNum())+context.getString(R.string.live_hot));
        // Icon and text colour both follow is_praise == 1, so a recycled row never mixes the
        // praised icon with the unpraised colour.
        praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(bean.getIs_praise()==1?R.drawable.ic_list_praise:R.drawable.ic_list_un_priase), null, null, null);
        praiseText.setTextColor(context.getResources()
                .getColor(bean.getIs_praise()==1? R.color.item_praise_text_color :R.color.tag_text_color));
        // A praise count of zero shows empty text instead of "0".
        praiseText.setText(bean.getPraise_count()==0?"":StringUtils.formatCount(context,bean.getPraise_count()));
    }
}
