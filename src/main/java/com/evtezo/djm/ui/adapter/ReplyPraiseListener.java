package com.evtezo.djm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ReplyBean;

/**
 * On click, passes a reply together with its praise count view and praise icon to the owning
 * adapter's togglePraise.
 */
class ReplyPraiseListener implements View.OnClickListener {
    final ReplyAdapter owner;
    final BaseViewHolder holder;
    final ReplyBean reply;

    ReplyPraiseListener(ReplyAdapter owner, ReplyBean reply, BaseViewHolder holder) {
        this.owner = owner;
        this.reply = reply;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The views are looked up from the holder at click time, so they are those of the row the
        // holder shows then.
        owner.togglePraise(reply, (TextView) holder.getView(R.id.tv_praise_num),
                (ImageView) holder.getView(R.id.iv_praise));
    }
}
