/*
 * Feed adapter that hands all binding of a PostEntity to PostViewHolder2. onCreateDefViewHolder
 * always builds that holder from cell_home_post, which is what makes the cast in convert hold. The
 * layout id passed in is ignored.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.feed.holder.PostViewHolder2;
import com.evtezo.djm.mvp.model.entry.PostEntity;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<PostEntity, BaseViewHolder> {

    public PostAdapter(@Nullable List<PostEntity> data) {
        super(R.layout.cell_home_post, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        return new PostViewHolder2(getItemView(R.layout.cell_home_post, parent));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PostEntity item) {
        PostViewHolder2 holder = (PostViewHolder2) baseViewHolder;
        holder.bind(item);
    }

}
