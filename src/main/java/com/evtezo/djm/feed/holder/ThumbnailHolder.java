/*
 * Fills a picture-post feed row from a HomeBean: avatar, badge and name, a full-width thumbnail of
 * the first picture, a type tag, the expandable title, and praise and share text. bind sizes the
 * thumbnail from the first picture's stored width and height. It picks a tag for GIF, long,
 * landscape or multi-picture posts. GIFs load into gifIcon through ThumbBlurListener or
 * CoverBlurListener, and other pictures load into thumbnail with a placeholder. Tapping the
 * thumbnail block opens a preview of all the post's pictures, starting at index 0.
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
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ThumbnailHolder extends BaseViewHolder {
    protected Context context;
    private RoundedImageView authorAvatar;
    private ImageView vlogo;
    private TextView authorName;
    private RelativeLayout thumbnailLayout;
    private ImageView gifIcon;
    ImageView thumbnail;
    private ExpandableTextView content;
    private RoundTextView typeTag;
    private TextView share;
    private TextView praise;

    public ThumbnailHolder(View view) {
        super(view);

        context = view.getContext();
        authorAvatar = view.findViewById(R.id.iv_author);
        vlogo = view.findViewById(R.id.iv_vlogo);
        authorName = view.findViewById(R.id.tv_author);
        thumbnailLayout = view.findViewById(R.id.rl_thumbnail_layout);
        gifIcon = view.findViewById(R.id.iv_thumbnail_gif);
        thumbnail = view.findViewById(R.id.iv_thumbnail);
        typeTag = view.findViewById(R.id.tv_thumbnail_type);
        content = view.findViewById(R.id.tv_content);
        praise = view.findViewById(R.id.tv_praise);
        share = view.findViewById(R.id.tv_share);
    }

    /**
     * A null bean returns at once, so this reused holder keeps whatever it showed before.
     */
    public void bind(HomeBean bean) {
        if (bean == null) {
            return;
        }

        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), authorAvatar);
        if (bean.getUser_is_v() == 1) {
            vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(),vlogo,false);
        } else {
            vlogo.setVisibility(View.GONE);
        }
        authorName.setText(bean.getUser_nick());

        // With no pictures the whole block is hidden, and no new click listener is set for it.
        if (bean.getPic_array().size() == 0) {
            thumbnailLayout.setVisibility(View.GONE);
        } else {
            thumbnailLayout.setVisibility(View.VISIBLE);
            // Made visible on every bind because the single-portrait case below hides it and
            // holders are reused.
            typeTag.setVisibility(View.VISIBLE);
            CoverBean cover = bean.getPic_array().get(0);
            boolean longImage = false;
            thumbnail.getLayoutParams().width = AppInitializer.getScreenWidth();
            // If either stored dimension is 0, the thumbnail falls back to a 16:9 box of screen
            // width; for example, 1080 px wide gives 607 px high.
            if (cover.getWidth() == 0 || cover.getHeight() == 0) {
                thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                // A GIF is recognised only by a URL ending in lowercase ".gif"; a ".GIF" or
                // query-string URL takes the still-image path.
                if (cover.getFull_url().endsWith(".gif")) {
                    gifIcon.setVisibility(View.VISIBLE);
                    gifIcon.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                    ImageLoader2.getInstance().loadWithListener(context, cover.getFull_url(), 0, gifIcon, new ThumbBlurListener(this));
                } else {
                    gifIcon.setVisibility(View.GONE);
                    thumbnail.getLayoutParams().width = AppInitializer.getScreenWidth();
                    ImageLoader2.getInstance().loadWithPlaceholder(context, cover.getFull_url(), R.drawable.ic_def_course, thumbnail);
                }
            } else {
                if (cover.getFull_url().endsWith(".gif")) {
                    thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                    gifIcon.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                    gifIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadWithListener(context, cover.getFull_url(), 0, gifIcon, new CoverBlurListener(this));
                } else {
                    gifIcon.setVisibility(View.GONE);
                    thumbnail.getLayoutParams().width = AppInitializer.getScreenWidth();
                    // 高宽比超过7:3视为长图
                    if (cover.getHeight() * 3 > cover.getWidth() * 7) {
                        longImage = true;
                    }
                    // Landscape pictures scale to screen width but never fall below 16:9. For
                    // example, a 2000x500 picture on a 1080 px screen gives 1080*500/2000 = 270,
                    // which is raised to 607.
                    if (cover.getWidth() > cover.getHeight()) {
                        thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * cover.getHeight() / cover.getWidth();
                        if (thumbnail.getLayoutParams().height < AppInitializer.getScreenWidth() * 9 / 16) {
                            thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                        }
                    } else {
                        // Portrait or square pictures keep their ratio but are capped at 4:3 of
                        // the width. For example, 1000x3000 on a 1080 px screen gives 3240, which
                        // is cut to 1440; that picture also counts as long, since 9000 > 7000.
                        thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * cover.getHeight() / cover.getWidth();
                        if (thumbnail.getLayoutParams().height > AppInitializer.getScreenWidth() * 4 / 3) {
                            thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 4 / 3;
                        }
                    }
                    ImageLoader2.getInstance().loadWithPlaceholder(context, cover.getFull_url(), R.drawable.ic_def_course, thumbnail);
                }
            }
            // For a single picture the order is GIF, then long, then landscape. A portrait
            // picture, or a still picture with a zero stored dimension, ends in the last branch
            // and hides the tag.
            if (bean.getPic_array().size() == 1) {
                if (cover.getFull_url().endsWith(".gif")) {
                    typeTag.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_list_gif), null, null, null);
                    typeTag.setText("");
                } else if (longImage) {
                    typeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    typeTag.setText(context.getString(R.string.image_long));
                } else if (cover.getWidth() > cover.getHeight()) {
                    typeTag.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    typeTag.setText(context.getString(R.string.image_horizontal));
                } else {
                    typeTag.setVisibility(View.GONE);
                }
            } else {
                // Several pictures show the multi-picture icon and the picture count, whatever the
                // first picture's shape.
                typeTag.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_list_duotu), null, null, null);
                typeTag.setText(String.valueOf(bean.getPic_array().size()));
            }
            // The lambda captures this bind's bean, so each bind replaces it with one for the
            // current pictures.
            thumbnailLayout.setOnClickListener(v -> {
                ImagePreviewBuilder.builder()
                        .from(context)
                        .setCurrentIndex(0)
                        .setImageList(bean.getPic_array())
                        .setShowIndicator(true)
                        .start();
            });
        }

        if (!TextUtils.isEmpty(bean.getTitle())) {
            content.setVisibility(View.VISIBLE);
            content.setContent(bean.getTitle());
        } else {
            content.setVisibility(View.GONE);
        }
        // Only is_praise 1 selects the praised icon and text color; any other value gets the
        // unpraised pair.
        praise.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(bean.getIs_praise() == 1 ?
                R.drawable.ic_list_praise : R.drawable.ic_list_un_priase), null, null, null);
        praise.setTextColor(context.getResources().getColor(bean.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color));
        // A zero praise count shows empty text instead of 0; the share text is always cleared.
        praise.setText(bean.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, bean.getPraise_count()));
        share.setText("");
    }

}
