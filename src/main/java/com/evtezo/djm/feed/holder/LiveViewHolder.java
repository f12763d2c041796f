/*
 * Binds a live-stream HomeBean to a full-width row: avatar, verified badge, name, a cover at 16:9
 * of the screen width, a plain TextView title, an animated live icon, heat count and praise state.
 * Unlike the card holders, it highlights the keyword with an HTML font tag parsed by Html.fromHtml
 * rather than through ExpandableTextView. Sizes are fixed once in the constructor, and bind only
 * loads content into them.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveViewHolder extends BaseViewHolder {

    private Context context;
    private RoundedImageView avatarImage;
    private ImageView vLogo;
    private TextView authorName;
    private RelativeLayout liveLayout;
    private ImageView coverImage;
    private TextView contentText;
    private ImageView liveIcon;
    private TextView hotNum;
    private TextView shareText;
    private TextView praiseText;
    private int screenWidth;
    private int coverHeight;
    private String keyword;

    public LiveViewHolder(View view) {
        super(view);
        context = view.getContext();
        avatarImage = view.findViewById(R.id.iv_author);
        vLogo = view.findViewById(R.id.iv_vlogo);
        authorName = view.findViewById(R.id.tv_author);
        liveLayout = view.findViewById(R.id.rl_live);
        coverImage = view.findViewById(R.id.iv_video_cover);
        contentText = view.findViewById(R.id.tv_content);
        liveIcon = view.findViewById(R.id.iv_living);
        hotNum = view.findViewById(R.id.tv_hot_num);
        shareText = view.findViewById(R.id.tv_share);
        praiseText = view.findViewById(R.id.tv_praise);
        // The height is integer 16:9 of the screen width, so 1080 gives 9720 / 16 = 607. The live
        // container gets that height, and the same width and height size the cover load.
        screenWidth = AppInitializer.getScreenWidth();
        coverHeight = screenWidth * 9 / 16;
        liveLayout.getLayoutParams().height = coverHeight;
    }

    public void bind(HomeBean item) {
        if (item == null) {
            return;
        }

        ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), avatarImage);

        if (item.getUser_is_v() == 1) {
            vLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
        } else {
            vLogo.setVisibility(View.GONE);
        }

        authorName.setText(item.getUser_nick());

        ImageLoader2.getInstance().loadResized(context, item.getLive_img(), 0, coverImage, screenWidth, coverHeight);

        // An empty live title hides the text view; the highlight step below can still replace its
        // text.
        if (!TextUtils.isEmpty(item.getLive_title())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setText(item.getLive_title());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Searches getTitle for the keyword as typed, then lower case, then upper case. The first
        // variant found has every occurrence wrapped in a font tag carrying the def_main_color_3
        // value, and the parsed result replaces the live title. With no match the live title stays
        // as set.
        if (!TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                if (item.getTitle().contains(keyword)) {
                    contentText.setText(Html.fromHtml(item.getTitle().replace(keyword, "<font color='" + context.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword + "</font>")));
                } else if (item.getTitle().contains(keyword.toLowerCase())) {
                    contentText.setText(Html.fromHtml(item.getTitle().replace(keyword.toLowerCase(), "<font color='" + context.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword.toLowerCase() + "</font>")));
                } else if (item.getTitle().contains(keyword.toUpperCase())) {
                    contentText.setText(Html.fromHtml(item.getTitle().replace(keyword.toUpperCase(), "<font color='" + context.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword.toUpperCase() + "</font>")));
                }
            }
        }


        ((AnimationDrawable) liveIcon.getDrawable()).start();

        // The heat count is formatted, then the live_hot label is appended.
        hotNum.setText(StringUtils.formatCount(context, item.getHotNum()) + context.getString(R.string.live_hot));

        // A praise flag of 1 picks the filled icon and the praise text color; any other value
        // picks the unpraised pair. The icon is placed on the left.
        praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(item.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase), null, null, null);
        praiseText.setTextColor(context.getResources().getColor(item.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color));
        // Zero praises show no text, only the icon.
        praiseText.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, item.getPraise_count()));
        // The share text is always blanked.
        shareText.setText("");
    }

    /**
     * Stored for later binds; a null or empty value turns highlighting off.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
