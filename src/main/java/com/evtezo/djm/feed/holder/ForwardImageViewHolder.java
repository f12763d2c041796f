/*
 * Binds a HomeBean that forwards an image post. It first binds the shared forward part through
 * ForwardViewHolder.bind unless hideBase is set, then sets the forwarded text prefixed with the
 * author's @nickname, applies an optional keyword highlight and fills an image grid. It also sets
 * what a tap on the forwarded block does and picks the corners and action bar by comment id.
 * context, keyword and forwardLayout are inherited from ForwardViewHolder. setHideBase must be
 * called before bind to skip the base part.
 */
package com.evtezo.djm.feed.holder;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.CoverAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.LinkType;

/**
 * @Description: 图文转发 item
 */
public class ForwardImageViewHolder extends ForwardViewHolder {

    private ExpandableTextView forwardContent;
    private RecyclerView imageList2;
    private CoverAdapter imageAdapter2;
    private LinearLayout bottomActions;
    /**
     * When true, bind skips the base part and the image adapter is put in detail mode.
     */
    private boolean hideBase;

    public ForwardImageViewHolder(View itemView) {
        super(itemView);
        forwardContent = itemView.findViewById(R.id.tv_forward_content);
        imageList2 = itemView.findViewById(R.id.rv_forward_image);
        bottomActions = itemView.findViewById(R.id.ll_bottom_action);
    }

    public void setHideBase(boolean hideBase) {
        this.hideBase = hideBase;
    }

    @Override
    public void bind(HomeBean bean, int position) {
        if (bean == null) return;

        if (!hideBase) {
            super.bind(bean, position);
        }

        // For example, nick "Amy" and content "hi" give "@Amy:" followed by the space string and
        // "hi".
        String content = "@" + bean.getUser_nick() + ":" + context.getString(R.string.space) + bean.getContent();
        forwardContent.setContent(content);

        // Only mention links are handled, and they open the forwarded author's page; other link
        // types do nothing.
        forwardContent.setLinkClickListener((linkType, content1, link) -> {
            if (linkType == LinkType.MENTION_TYPE) {
                PersonalHomePageActivity.startPage(context, bean.getUid());
            }
        });

        // Uses the same exact, then lowercase, then uppercase matching order as the other feed
        // holders, coloured here with def_error_color.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(content)) {
            String str = "";

            if (content.contains(keyword)) {//先精确匹配
                str = content.replace(keyword, "[" + keyword + "]()");
            } else if (content.contains(keyword.toLowerCase())) {//替换为小写
                str = content.replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (content.contains(keyword.toUpperCase())) {//替换为大写
                str = content.replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            if (!TextUtils.isEmpty(str)) {
                forwardContent.setNeedSelf(true);
                forwardContent.setSelfTextColor(ContextCompat.getColor(context, R.color.def_error_color));
                forwardContent.setContent(str);
            }
        }

        // A new adapter is built on each bind, with its layout type taken from the bean's status.
        if (bean.getPic_array().size() > 0) {
            imageList2.setVisibility(View.VISIBLE);
            imageAdapter2 = new CoverAdapter(context, bean.getPic_array());
            imageAdapter2.setLayoutType(bean.getStatus());
            imageAdapter2.setDetailMode(hideBase);

            GridLayoutManager layoutManager;
            // One image gives one column and two or four images give two columns (a 2x2 block for
            // four); any other count gives three, so five images fill two rows of three.
            int gridCount = 3;

            if (bean.getPic_array().size() == 1) {
                gridCount = 1;
            } else if (bean.getPic_array().size() == 2 || bean.getPic_array().size() == 4) {
                gridCount = 2;
            }

            layoutManager = new GridLayoutManager(context, gridCount);
            imageList2.setLayoutManager(layoutManager);
            imageList2.setAdapter(imageAdapter2);
        } else {
            imageList2.setVisibility(View.GONE);
        }

        forwardLayout.setOnClickListener(v -> {
            // Status -10 shows a toast instead of opening the post. Otherwise the detail screen
            // opens with a new HomeBean carrying the item id, type 1, scene id and request id,
            // with the comment flag false.
            if (bean.getStatus() == -10) {
                ToastUtil.showBottomToast(context.getString(R.string.news_not_err));
            } else {
                HomeDetailActivity.startDetailWithCommentFlag(context, new HomeBean(bean.getItem_id(), 1, bean.getScene_id(), bean.getRequest_id()), false);
            }
        });

        //有评论时调整转发区圆角并隐藏底部操作栏
        if (!TextUtils.isEmpty(bean.getCommentid())) {
            // Both bottom corners get 5 dp converted to pixels; the else branch resets them to 0
            // because the holder is recycled.
            forwardLayout.getDelegate().setBottomLeftRadius((int) DeviceUtils.dpToPixel(context, 5));
            forwardLayout.getDelegate().setBottomRightRadius((int) DeviceUtils.dpToPixel(context, 5));
            bottomActions.setVisibility(View.GONE);
        } else {
            forwardLayout.getDelegate().setBottomLeftRadius(0);
            forwardLayout.getDelegate().setBottomRightRadius(0);
            bottomActions.setVisibility(View.VISIBLE);
        }
    }
}
