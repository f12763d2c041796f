/*
 * Binds a post that is still uploading: its icon and title by type code, then its progress bar or
 * its cancel and retry texts by state code. Each bind attaches an upload listener to the entity
 * and click listeners to cancel and retry, so events after this point update this holder. The
 * context and the three status views are package-private because those listener classes change
 * them directly.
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
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.GradientProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public class PostViewHolder2 extends BaseViewHolder {

    /**
     * Cast to Activity by the post listeners, so the item view must be inflated with an Activity
     * context.
     */
    Context context;
    private RoundedImageView iconView;
    private ImageView videoIcon;
    private RelativeLayout iconLayout;
    private TextView titleText;
    TextView cancelText;
    TextView retryText;
    GradientProgress progressBar;

    public PostViewHolder2(View itemView) {
        super(itemView);
        context = itemView.getContext();
        iconLayout = itemView.findViewById(R.id.rl_icon);
        iconView = itemView.findViewById(R.id.iv_icon);
        videoIcon = itemView.findViewById(R.id.iv_video);
        titleText = itemView.findViewById(R.id.tv_post_title);
        cancelText = itemView.findViewById(R.id.tv_post_cancel);
        retryText = itemView.findViewById(R.id.tv_post_retry);
        progressBar = itemView.findViewById(R.id.bottom_progressbar);
    }

    /**
     * A null entity is ignored and the views keep what the last bind put in them.
     */
    public void bind(PostEntity entity) {

        if(entity == null){
            return;
        }

        // Type 1 (image post) shows the icon only when there is an image and falls back to the
        // share-image text when the title is blank. Types 2 to 4 always show the icon, and types 3
        // and 4 add the video mark.
        if (entity.getType() == 1){
            videoIcon.setVisibility(View.GONE);
            if(TextUtils.isEmpty(entity.getImage())){
                iconLayout.setVisibility(View.GONE);
            }else{
                iconLayout.setVisibility(View.VISIBLE);
            }

            titleText.setText(StringUtils.isBlank(entity.getTitle())? AppInitializer.getString(R.string.share_img):entity.getTitle());

        }else if(entity.getType() == 2){
            iconLayout.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            videoIcon.setVisibility(View.GONE);

            // An article with no image uses the article drawable; when it has one, the loader
            // below sets the image.
            if(TextUtils.isEmpty(entity.getImage())){
                iconView.setImageResource(R.drawable.ic_post_article);
            }
            titleText.setText(entity.getTitle());
        }else if(entity.getType() == 3){
            iconLayout.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            videoIcon.setVisibility(View.VISIBLE);
            titleText.setText(StringUtils.isBlank(entity.getTitle())?AppInitializer.getString(R.string.share_video):entity.getTitle());
        }else if(entity.getType() == 4){
            iconLayout.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.VISIBLE);
            videoIcon.setVisibility(View.VISIBLE);
            titleText.setText(entity.getTitle());
        }

        // A blank image path skips loading, so the icon keeps its placeholder or the article
        // drawable.
        if(!StringUtils.isBlank(entity.getImage())){
            ImageLoader.getInstance().loadCoverImage(context,entity.getImage(),R.drawable.ic_def_cover,iconView);
        }

        // State 1 shows progress (a fixed 50 when there is no image), state 2 shows a full bar,
        // and state 3 shows cancel and retry with the bar kept INVISIBLE so it still holds its
        // space.
        if(entity.getState() == 1) {
            cancelText.setVisibility(View.GONE);
            retryText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(entity.getImage())) {
                progressBar.setProgress(50.0F);
            }else{
                progressBar.setProgress(entity.getProgress());
            }
        }else if(entity.getState() == 2) {
            cancelText.setVisibility(View.GONE);
            retryText.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(100.0F);
        }else if(entity.getState()==3){
            cancelText.setVisibility(View.VISIBLE);
            retryText.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }

        // The entity now points at this holder, so upload events go to whichever holder bound it
        // most recently.
        entity.setListener(new PostUploadListener(this,entity));
        cancelText.setOnClickListener(new PostItemClickListener(this,entity));
        retryText.setOnClickListener(new PostRetryClickListener(this,entity));
    }
}
