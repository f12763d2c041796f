/*
 * Binds one forwarded-post HomeBean to a feed row: avatar, name, verified badge, follow button,
 * expandable text, counters and, for item type 31, a picture grid. The adapter builds the holder
 * once with the inflated row, may call setKeyword, then calls bind for each item. The keyword and
 * mode live in fields, so a keyword set once stays in effect for later binds of the same holder.
 * Each bind sets every view it touches to shown or hidden, so a recycled row doesn't keep the
 * previous item's visibility.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.ui.adapter.PictureAdapter;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ForwardViewHolder extends BaseViewHolder {

    /**
     * Kept from the row view so bind can load images and read resources and strings without
     * another lookup.
     */
    protected Context context;
    protected RoundRelativeLayout forwardLayout;
    private RoundedImageView avatarImage;
    private ImageView vLogo;
    private TextView authorName;
    private TextView postTime;
    private FollowButton followButton;
    private ExpandableTextView contentText;
    private RecyclerView imageList;
    private TextView forwardNum;
    private TextView commentNum;
    private TextView praiseNum;
    private ImageView praiseIcon;
    /**
     * Layout mode from the last bind; it is handed to PictureAdapter and picks the span-count rule
     * below.
     */
    private int mode;
    private PictureAdapter imageAdapter;

    public String keyword;//高亮关键词

    public ForwardViewHolder(View view) {
        super(view);
        context = view.getContext();
        forwardLayout = view.findViewById(R.id.rll_forword);
        avatarImage = view.findViewById(R.id.iv_author);
        vLogo = view.findViewById(R.id.iv_vlogo);
        authorName = view.findViewById(R.id.tv_author);
        postTime = view.findViewById(R.id.tv_post_time);
        followButton = view.findViewById(R.id.btn_follow);
        contentText = view.findViewById(R.id.tv_content);
        imageList = view.findViewById(R.id.rv_image);
        forwardNum = view.findViewById(R.id.tv_forward_num);
        commentNum = view.findViewById(R.id.tv_comment_num);
        praiseNum = view.findViewById(R.id.tv_praise_num);
        praiseIcon = view.findViewById(R.id.iv_praise);
    }

    public void bind(HomeBean item, int mode) {

        // A null item returns early and leaves the row showing whatever was bound before.
        if (item == null) {
            return;
        }
        this.mode = mode;

        ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), avatarImage);
        authorName.setText(item.getUser_nick());

        // Only a value of exactly 1 shows the badge; UserSession picks the icon from the certify
        // type.
        if (item.getUser_is_v() == 1) {
            vLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
        } else {
            vLogo.setVisibility(View.GONE);
        }

        postTime.setText(item.getUser_tag());

        followButton.setFollowing(item.getIs_follow() == 1).setUserId(item.getUid());

        // The plain title is set first; the highlight step below may overwrite it with marked-up
        // text.
        if (!TextUtils.isEmpty(item.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(item.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Only one case variant is used, tried in order: as typed, lower case, upper case.
        // String.replace then wraps every occurrence of that variant in "[...]()". Example:
        // keyword "Ab" and title "ab AB" give "[ab]() AB". Mixed-case matches such as "aB" are not
        // found, and when nothing matches the plain title set above stays.
        if (!TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                String string = "";
                if (item.getTitle().contains(keyword)) {
                    string = item.getTitle().replace(keyword, "[" + keyword + "]()");
                } else if (item.getTitle().contains(keyword.toLowerCase())) {
                    string = item.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
                } else if (item.getTitle().contains(keyword.toUpperCase())) {
                    string = item.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
                }
                if (!TextUtils.isEmpty(string)) {
                    contentText.setNeedSelf(true);
                    contentText.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                    contentText.setContent(string);
                }
            }
        }
        // A new listener is attached on each bind; TextCardExpandListener receives this holder and
        // decides what a tap does.
        contentText.setExpandOrContractClickListener(new TextCardExpandListener(ForwardViewHolder.this));

        // A count of zero shows the action label instead of a number; other counts go through
        // StringUtils.formatCount.
        if (item.getComment_count() == 0) {
            commentNum.setText(context.getString(R.string.action_comment));
        } else {
            commentNum.setText(StringUtils.formatCount(context, item.getComment_count()));
        }

        if (item.getPraise_count() == 0) {
            praiseNum.setText(context.getString(R.string.action_praise));
        } else {
            praiseNum.setText(StringUtils.formatCount(context, item.getPraise_count()));
        }

        if (item.getIs_praise() == 1) {
            praiseIcon.setImageResource(R.drawable.ic_list_praise_yes);
        } else {
            praiseIcon.setImageResource(R.drawable.ic_list_praise_no);
        }

        // The && short-circuits, so getPic_array is only read for type 31 and must then be
        // non-null. A fresh PictureAdapter and layout manager are made on every bind.
        if (item.getItemType() == 31 && item.getPic_array().size() > 0) {
            imageList.setVisibility(View.VISIBLE);
            imageAdapter = new PictureAdapter(context, item.getPic_array(), mode);
            // The item's status is passed through to the adapter as its load state.
            imageAdapter.setLoadState(item.getStatus());
            // Columns come from the picture count: in mode 0, 1 picture gives 1 column, 2 or 4
            // give 2 (four make a 2x2 grid), any other count 3. In other modes 1 picture gives 1
            // column and every other count 3.
            int spanCount = 3;
            if (mode == 0) {
                if (item.getPic_array().size() == 1) {
                    spanCount = 1;
                } else if (item.getPic_array().size() == 2 || item.getPic_array().size() == 4) {
                    spanCount = 2;
                } else {
                    spanCount = 3;
                }
            } else {
                if (item.getPic_array().size() == 1) {
                    spanCount = 1;
                } else {
                    spanCount = 3;
                }
            }
            GridLayoutManager manager = new GridLayoutManager(context, spanCount);
            imageList.setLayoutManager(manager);
            imageList.setAdapter(imageAdapter);
        } else {
            imageList.setVisibility(View.GONE);
        }
    }

    /**
     * Call before bind; the keyword then applies to every later bind until it is changed.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
