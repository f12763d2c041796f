package com.evtezo.djm.ui.adapter;

import com.evtezo.djm.mvp.model.entry.ReplyBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.LinkType;
import com.orhanobut.logger.Logger;

/**
 * Responds to links in a reply's expandable text; a mention link opens a personal home page.
 */
class ReplyMentionListener implements ExpandableTextView.OnLinkClickListener {

    final ReplyAdapter owner;
    final ReplyBean reply;

    ReplyMentionListener(ReplyAdapter owner, ReplyBean reply) {
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public void onLinkClick(LinkType type, String content, String selfContent) {
        if (type == LinkType.MENTION_TYPE) {
            Logger.d("content=" + content);
            // The page opened is always the reply's target user id, whatever mention text was
            // clicked; other link types are ignored.
            PersonalHomePageActivity.startPage(owner.mContext, reply.getTouid());
        }
    }
}
