/*
 * Binds CommentBean items into cell_detail_comment rows through CommentViewHolder and gives each
 * row a long-press action menu.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.ui.comment.holder.CommentViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.cell_detail_comment, data);
    }


    /**
     * Returning a CommentViewHolder here is what makes the cast in convert valid.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(getItemView(R.layout.cell_detail_comment, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean) {
        ((CommentViewHolder) holder).bind(bean);
        // A new listener is attached on every bind, so it captures the bean and holder that this
        // recycled row now shows.
        holder.itemView.setOnLongClickListener(new CommentLongClickListener(CommentAdapter.this, bean, holder));
    }
}
