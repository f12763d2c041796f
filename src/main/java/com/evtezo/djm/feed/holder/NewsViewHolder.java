/*
 * Binds a single-picture news feed item: a pinned tag, an optional delete icon, the source name,
 * an expandable title with an optional highlighted keyword, a view count and a thumbnail of the
 * first picture. Set the keyword and the delete flag before calling bind, because bind reads them.
 * The thumbnail view is tagged with its URL so a recycled holder skips reloading the same image,
 * and a loader callback clears the view's background once the image arrives.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;

public class NewsViewHolder extends BaseViewHolder {

    private String keyword;
    private Context context;
    private boolean showDelete;
    private ExpandableTextView contentView;
    private ImageView deleteIcon;
    private RoundTextView tagView;
    private TextView commentText;
    private TextView sourceText;
    private RoundLinearLayout pictureLayout;
    /**
     * Package-private so that ImageLoadListener can reset its background after a load.
     */
    ImageView pictureView;
    private int imageWidth;
    private int imageHeight;

    public NewsViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        contentView = itemView.findViewById(R.id.tv_content);
        deleteIcon = itemView.findViewById(R.id.ic_home_del);
        tagView = itemView.findViewById(R.id.tv_tag);
        commentText = itemView.findViewById(R.id.tv_comment);
        sourceText = itemView.findViewById(R.id.tv_source);
        pictureView = itemView.findViewById(R.id.iv_picture);
        pictureLayout = itemView.findViewById(R.id.tv_news_layout);
        // Thumbnail size of 104 x 73 dp converted to pixels once, for resized image requests.
        imageWidth = ScreenUtils.dpToPx(AppInitializer.application, 104.0F);
        imageHeight = ScreenUtils.dpToPx(AppInitializer.application, 73.0F);
    }

    public void bind(HomeBean bean) {

        if (bean == null) {
            return;
        }

        if (bean.getIs_top() == 1) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }

        // Read from the flag set through setDeleteVisible, so the flag has to be set before bind.
        deleteIcon.setVisibility(showDelete? View.VISIBLE:View.GONE);

        if (!TextUtils.isEmpty(bean.getSource_name())){
            sourceText.setVisibility(View.VISIBLE);
            sourceText.setText(bean.getSource_name());
        }else{
            sourceText.setVisibility(View.GONE);
        }

        contentView.setContent(bean.getTitle());
        // One case form is highlighted: the keyword as given, else its lower case, else its upper
        // case, with every occurrence wrapped as [form](). For the keyword "AI" in "ai news", the
        // exact form is missing, "ai" is missing, and upper case "AI" is also missing, so value
        // stays empty and the plain title remains.
        if(!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(bean.getTitle())){
            String value = "";
            if(bean.getTitle().contains(keyword)){
                value = bean.getTitle().replace(keyword,"["+keyword+"]()");
            }else if(bean.getTitle().contains(keyword.toLowerCase())){
                value = bean.getTitle().replace(keyword.toLowerCase(),"["+keyword.toLowerCase()+"]()");
            }else if(bean.getTitle().contains(keyword.toUpperCase())){
                value = bean.getTitle().replace(keyword.toUpperCase(),"["+keyword.toUpperCase()+"]()");
            }
            if(!TextUtils.isEmpty(value)){
                contentView.setNeedSelf(true);
                contentView.setSelfTextColor(ContextCompat.getColor(context,R.color.def_main_color_3));
                contentView.setContent(value);
            }
        }
        contentView.setExpandOrContractClickListener(new NewsExpandListener(this));

        // A count of zero or less hides the line, but the zero text still replaces any earlier
        // count.
        if(bean.getView_count()>0){
            commentText.setVisibility(View.VISIBLE);
            commentText.setText(StringUtils.formatCount(context, bean.getView_count())+context.getString(R.string.append_view));
        }else{
            commentText.setVisibility(View.GONE);
            commentText.setText(StringUtils.formatCount(context, 0L)+context.getString(R.string.append_view));
        }

        if(bean.getPic_array().size()>=1){
            pictureView.setVisibility(View.VISIBLE);
            pictureLayout.setVisibility(View.VISIBLE);
            // Only the first picture in the array is shown, even when there are more.
            String url = bean.getPic_array().get(0).getFull_url();
            // the URL tag keeps a recycled view from reloading the same picture
            if(pictureView.getTag(R.id.iv_picture) ==null || !url.equals(pictureView.getTag(R.id.iv_picture))){
                pictureView.setTag(R.id.iv_picture,url);
                ImageLoader.getInstance().loadResizedImageWithListener(context, url, 0, pictureView, imageWidth, imageHeight, new ImageLoadListener(this));
            }
            // A new click listener is set on every bind whenever a picture is shown.
            pictureView.setOnClickListener(new NewsPictureClickListener(this));
        }else{
            // Both the image and its rounded container are hidden, so no empty frame stays behind.
            pictureView.setVisibility(View.GONE);
            pictureLayout.setVisibility(View.GONE);
        }
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public void setDeleteVisible(boolean visible){
        this.showDelete = visible;
    }
}
