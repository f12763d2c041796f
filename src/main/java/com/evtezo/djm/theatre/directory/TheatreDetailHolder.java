/*
 * Shows one theatre entry in a detail list: a cover image, a title and a period line. The
 * constructor fixes the layout from the parent theatre type: horizontal for type 3, and vertical
 * with a 138dp width for any other type. Because of this, a holder fits only rows of that type.
 * bind uses the title view's tag to remember which bean id is shown and skips reloading when the
 * same id is bound again.
 */
package com.evtezo.djm.theatre.directory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;
import com.evtezo.djm.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 剧场详细页面的布局显示控制类
 */
public class TheatreDetailHolder extends BaseViewHolder {

    private Context context;

    public LinearLayout contentLayout;
    public RelativeLayout contentRelativeLayout;
    public RoundedImageView theatrePreView;
    public TextView positionView;
    public TextView titleView;

    public TheatreDetailHolder(View itemView, int parentTheatreType) {
        super(itemView);
        this.context = itemView.getContext();

        contentLayout = itemView.findViewById(R.id.ll_content);
        contentRelativeLayout = itemView.findViewById(R.id.rl_content);
        theatrePreView = itemView.findViewById(R.id.iv_theatre_pre);
        theatrePreView = itemView.findViewById(R.id.iv_theatre_pre);
        positionView = itemView.findViewById(R.id.tv_positon);
        titleView = itemView.findViewById(R.id.tv_theatre_dir_title);


        // 根据类型改变布局方向
        if (parentTheatreType == 3) {
            // Type 3 keeps the width from the layout. Every other type gets a vertical stack at a
            // fixed 138dp width.
            contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        } else {
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
            params.width = ScreenUtils.dp2px(itemView.getContext(), 138);
            contentLayout.setLayoutParams(params);
        }
    }

    public void bind (TheatreDetailBean.SubDetailListBean bean) {
        // A null bean leaves the row showing whatever it was last bound to.
        if(bean == null) return;

        // 同一条目已绑定时不重复加载
        if (titleView.getTag() == null ||
                ((int)titleView.getTag()) != bean.getId()) {

            // This block runs when the tag is unset or holds another id. For example, after id 42,
            // binding 42 again skips it, so a changed title, cover or period for the same id is
            // not shown. Binding 43 reloads. The tag is only set here, as a boxed int, so the int
            // cast holds.
            ImageLoader2.getInstance().loadImageWithPlaceholder(context, bean.getCover_url(), R.drawable.ic_def_cover, theatrePreView);
            titleView.setTag(bean.getId());
            titleView.setText(bean.getTitle());
            // theatre_list_4 is a format string, and now_period fills its argument.
            positionView.setText(context.getString(R.string.theatre_list_4, bean.getNow_period()));

        }
    }
}
