/*
 * List adapter for interaction messages with four view types: 2, 3 and 4 share the comment layout,
 * and 5 uses the follow layout, each with its own holder class. onCreateDefViewHolder builds the
 * holder for a type, and convert binds the row through it. convert then attaches
 * AuthorClickListener to the author view and MsgItemClickListener to the whole row, handing the
 * latter a position value chosen by view type.
 */
package com.evtezo.djm.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.message.interaction.FollowHolder;
import com.evtezo.djm.message.interaction.ForwardHolder;
import com.evtezo.djm.message.interaction.MessageCommentHolder;
import com.evtezo.djm.message.interaction.PraiseHolder;

import java.util.List;

/**
 * 互动消息 Adapter
 *
 */
public class MsgInteractionAdapter extends BaseMultiItemQuickAdapter<MsgInteractionBean.ListBean, BaseViewHolder> {

    public MsgInteractionAdapter(List<MsgInteractionBean.ListBean> data) {
        super(data);
        // Registers a layout for each view type value; types 2 to 4 reuse one layout and differ
        // only in the holder class picked below.
        addItemType(2, R.layout.view_msg_interaction_item_comment);
        addItemType(3, R.layout.view_msg_interaction_item_comment);
        addItemType(4, R.layout.view_msg_interaction_item_comment);
        addItemType(5, R.layout.view_msg_interaction_item_follow);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 2:
                holder = new MessageCommentHolder(getItemView(R.layout.view_msg_interaction_item_comment, parent));
                break;
            case 3:
                holder = new ForwardHolder(getItemView(R.layout.view_msg_interaction_item_comment, parent));
                break;
            case 4:
                holder = new PraiseHolder(getItemView(R.layout.view_msg_interaction_item_comment, parent));
                break;
            case 5:
                holder = new FollowHolder(getItemView(R.layout.view_msg_interaction_item_follow, parent));
                break;
            // Unknown view types still get a FollowHolder on the follow layout, so creation does
            // not fail; convert then binds nothing for them.
            default:
                holder = new FollowHolder(getItemView(R.layout.view_msg_interaction_item_follow, parent));
                break;

        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, MsgInteractionBean.ListBean listsBean) {
        // position only feeds the row click: 1 for types 2 and 5, 0 for 3, 2 for 4, and it stays 1
        // for anything else.
        int position = 1;
        // Each cast relies on onCreateDefViewHolder having built the matching holder class for the
        // same view type.
        switch (holder.getItemViewType()) {
            case 2:
                position = 1;
                ((MessageCommentHolder) holder).bind(listsBean);
                break;
            case 3:
                position = 0;
                ((ForwardHolder) holder).bind(listsBean);
                break;
            case 4:
                position = 2;
                ((PraiseHolder) holder).bind(listsBean);
                break;
            case 5:
                position = 1;
                ((FollowHolder) holder).bind(listsBean);
                break;
            default:
                break;

        }
        int finalPosition = position;
        // Both listeners are made fresh on every bind, so a recycled row never keeps the previous
        // row's bean; every layout here must contain R.id.iv_author.
        holder.getView(R.id.iv_author).setOnClickListener(new AuthorClickListener(this, listsBean));

        holder.itemView.setOnClickListener(new MsgItemClickListener(this, holder, listsBean, finalPosition));
    }
}
