/*
 * Binds a feed item that shows a grid of pictures: a pinned tag, an optional delete icon, the
 * source name, an expandable title with an optional highlighted search keyword, a view count and a
 * three-column picture grid. The owner sets the keyword and the delete flag first and then calls
 * bind for each item, because bind reads both fields. Taps on the title's expand toggle and
 * touches on the grid are passed to the item view by two small listener classes, so the row
 * behaves as one clickable item.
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
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.ui.adapter.CoverPictureAdapter;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;

public class ImageGridViewHolder extends BaseViewHolder {

    /**
     * Search term to highlight in the title; null or empty turns highlighting off.
     */
    private String keyword;
    private Context context;
    /**
     * Read only by bind, so a change appears at the next bind.
     */
    private boolean showDelete;
    private ExpandableTextView contentView;
    private ImageView deleteIcon;
    private RoundTextView tagView;
    private TextView commentText;
    private TextView sourceText;
    private RecyclerView imageList;
    private CoverPictureAdapter adapter;

    public ImageGridViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        contentView = itemView.findViewById(R.id.tv_content);
        deleteIcon = itemView.findViewById(R.id.ic_home_del);
        imageList = itemView.findViewById(R.id.rv_image);
        tagView = itemView.findViewById(R.id.tv_tag);
        commentText = itemView.findViewById(R.id.tv_comment);
        sourceText = itemView.findViewById(R.id.tv_source);
    }

    public void bind(HomeBean bean) {
        // A null bean is ignored and the views keep whatever the last bind put in them.
        if (bean == null) {
            return;
        }

        if (bean.getIs_top() == 1) {
            tagView.setVisibility(View.VISIBLE);
        } else {
            tagView.setVisibility(View.GONE);
        }

        if(showDelete){
            deleteIcon.setVisibility(View.VISIBLE);
        }else {
            deleteIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getSource_name())){
            sourceText.setVisibility(View.VISIBLE);
            sourceText.setText(bean.getSource_name());
        }else{
            sourceText.setVisibility(View.GONE);
        }

        // The plain title is set first, so it stays on screen when no form of the keyword matches.
        contentView.setContent(bean.getTitle());
        // Only one case form is marked: the keyword as given, else its lower case, else its upper
        // case, and every occurrence of that form is wrapped as [form](). For the keyword "Go" and
        // the title "go far, go on", the exact form is absent, so the value becomes "[go]() far,
        // [go]() on".
        if(!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(bean.getTitle())){
            String value = "";
            if(bean.getTitle().contains(keyword)){
                value = bean.getTitle().replace(keyword,"["+keyword+"]()");
            }else if(bean.getTitle().contains(keyword.toLowerCase())){
                value = bean.getTitle().replace(keyword.toLowerCase(),"["+keyword.toLowerCase()+"]()");
            }else if(bean.getTitle().contains(keyword.toUpperCase())){
                value = bean.getTitle().replace(keyword.toUpperCase(),"["+keyword.toUpperCase()+"]()");
            }
            // An empty value means no form matched, so the plain title stays in place.
            if(!TextUtils.isEmpty(value)){
                contentView.setNeedSelf(true);
                contentView.setSelfTextColor(ContextCompat.getColor(context,R.color.def_main_color_3));
                contentView.setContent(value);
            }
        }
        contentView.setExpandOrContractClickListener(new ImageGridExpandListener(this));

        // A count of zero or less hides the line, but the zero text is still written over the
        // previous item's count.
        if(bean.getView_count()>0){
            commentText.setVisibility(View.VISIBLE);
            commentText.setText(StringUtils.formatCount(context, bean.getView_count())+context.getString(R.string.append_view));
        }else{
            commentText.setVisibility(View.GONE);
            commentText.setText(StringUtils.formatCount(context, 0L)+context.getString(R.string.append_view));
        }

        // A new adapter and a new three-column GridLayoutManager are built on every bind from this
        // bean's picture list.
        if(bean.getPic_array().size()>0){
            imageList.setVisibility(View.VISIBLE);
            adapter = new CoverPictureAdapter(context,bean.getPic_array());
            GridLayoutManager layoutManager = new GridLayoutManager(context,3);
            imageList.setLayoutManager(layoutManager);
            imageList.setAdapter(adapter);
            // pass touches on the grid through to the item view
            imageList.setOnTouchListener(new ImageGridTouchListener(this));
        }else{
            imageList.setVisibility(View.GONE);
        }
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public void setDeleteVisible(boolean visible){
        this.showDelete = visible;
    }
}
