/*
 * Binds replies with avatar, nickname, certification badge, content, time and praise state, and
 * handles praising them. convert compares each reply's uid with the session uid to show either a
 * delete or a reply action, and registers both as child clicks with the library. Praise taps are
 * handed to a ReplyPraiseListener along with the holder. togglePraise checks login and sends the
 * request, then PraiseResponseListener updates the ReplyBean and the captured count view and icon
 * in place, with no notify call. Long presses, mention links and avatar taps go to separate
 * listeners built with this adapter and the item.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.ReplyBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    ReplyActionListener actionListener;

    public ReplyAdapter(@Nullable List<ReplyBean> data) {
        super(R.layout.cell_reply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReplyBean item) {
        if (item == null) {
            return;
        }

        // Your own replies show delete and hide reply, and other replies show the reverse. If the
        // session uid is null, TextUtils.equals matches only replies whose uid is also null.
        helper.getView(R.id.ll_del).setVisibility(TextUtils.equals(UserSession.getInstance().getUid(), item.getUid())? View.VISIBLE : View.GONE);
        helper.getView(R.id.ll_reply).setVisibility(TextUtils.equals(UserSession.getInstance().getUid(), item.getUid())? View.GONE : View.VISIBLE);

        ImageLoader2.getInstance().loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_author));
        helper.setText(R.id.tv_author, item.getUser_nick());

        // The mention prefix with the target nickname is added only when touid is non-empty and
        // not "0"; "0" counts as no target. The combined string is what the expandable view shows
        // and links.
        String replyContent = (!TextUtils.isEmpty(item.getTouid()) && !TextUtils.equals("0", item.getTouid()))
                ? ("回复@" + item.getTonick() + ":  " + item.getContent())
                : item.getContent();

        // The badge shows only when user_is_v is 1, and setCertifyIcon then picks its image from
        // the certify type.
        if (item.getUser_is_v() == 1) {
            helper.getView(R.id.iv_vlogo).setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), (ImageView) helper.getView(R.id.iv_vlogo), false);
        } else {
            helper.getView(R.id.iv_vlogo).setVisibility(View.GONE);
        }

        ((ExpandableTextView) helper.getView(R.id.tv_reply_content)).setContent(replyContent);
        ((ExpandableTextView) helper.getView(R.id.tv_reply_content)).setLinkClickListener(new ReplyMentionListener(this, item));
        helper.setText(R.id.tv_reply_time, TimeUtil.formatRecentTime(mContext, item.getAdd_time() * 1000L));

        TextView praiseCount = (TextView) helper.getView(R.id.tv_praise_num);
        // A count of zero shows the praise label in normal weight instead of 0. Any other count is
        // formatted by StringUtils.formatCount in bold. PraiseResponseListener repeats this rule
        // after a toggle.
        if (item.getPraise_count() == 0) {
            praiseCount.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            praiseCount.setText(AppInitializer.getString(R.string.action_praise));
        } else {
            praiseCount.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            praiseCount.setText(StringUtils.formatCount(mContext, item.getPraise_count()));
        }

        if (item.getIs_praise() == 1) {
            helper.setImageResource(R.id.iv_praise, R.drawable.ic_list_praise);
        } else {
            helper.setImageResource(R.id.iv_praise, R.drawable.ic_list_un_priase);
        }

        // Both ids are registered as child clicks on every bind, even though only one of them is
        // visible for a given reply.
        helper.addOnClickListener(new int[]{R.id.ll_reply});
        helper.addOnClickListener(new int[]{R.id.ll_del});

        helper.itemView.setOnLongClickListener(new ReplyLongClickListener(this, item));
        helper.getView(R.id.ll_praise).setOnClickListener(new ReplyPraiseListener(this, item, helper));
        helper.getView(R.id.iv_author).setOnClickListener(new ReplyAvatarClickListener(this, item));
    }

    /**
     * When not logged in, opens LoginActivity and sends nothing. Otherwise, is_praise 1 sends
     * action 2 and any other value sends action 1. The boolean flag is true when the reply's
     * item_type is 103. The ReplyBean itself changes only when the request succeeds.
     */
    void togglePraise(ReplyBean comment, TextView praiseCountView, ImageView praiseIcon) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(mContext);
            return;
        }
        if (comment.getIs_praise() == 1) {
//            cancel praise
            QuickApi.ins().commentPraise(
                    mContext,
                    comment.getItem_id(),
                    comment.getCommentid(),
                    2,
                    comment.getItem_type() == 103,
                    new PraiseResponseListener(comment, praiseCountView, praiseIcon)
            );
        } else {
            QuickApi.ins().commentPraise(
                    mContext,
                    comment.getItem_id(),
                    comment.getCommentid(),
                    1,
                    comment.getItem_type() == 103,
                    new PraiseResponseListener(comment, praiseCountView, praiseIcon)
            );
        }
    }

    public ReplyActionListener getActionListener() {
        return actionListener;
    }

    public void setActionListener(ReplyActionListener actionListener) {
        this.actionListener = actionListener;
    }


    public interface ReplyActionListener {
        void onCommentLongPress(String title, String copyText, String reportId);
    }

    /**
     * Keeps the reply and the count view and icon from the tap, so a successful result updates
     * them directly instead of through a rebind.
     */
    public class PraiseResponseListener extends SimpleOnResponseListener {
        private ReplyBean reply;
        private TextView praiseCountView;
        private ImageView praiseIcon;

        public PraiseResponseListener(ReplyBean reply, TextView praiseCountView, ImageView praiseIcon) {
            this.reply = reply;
            this.praiseCountView = praiseCountView;
            this.praiseIcon = praiseIcon;
        }

        @Override
        public void onFailed() {
            AppInitializer.getInstance().dismissLoading();
        }

        @Override
        public void onPreRequest() {
            // The loading indicator shown here is dismissed by both onSuccess and onFailed.
            super.onPreRequest();
            AppInitializer.getInstance().showLoading(mContext);
        }

        @Override
        public void onSuccess(BaseBean response) {
            AppInitializer.getInstance().dismissLoading();

            // Only a non-null response with code 200 changes any state; any other response only
            // dismisses the loading. The direction of the toggle is read from is_praise at the
            // time the response arrives.
            if (response != null && response.getCode() == 200) {
                if (reply.getIs_praise() == 0) {
//                    praise success
                    reply.setIs_praise(1);
                    reply.setPraise_count(reply.getPraise_count() + 1);
                    praiseIcon.setImageResource(R.drawable.ic_list_praise);
                } else {
                    reply.setIs_praise(0);
                    // Unpraising stops at zero: a count of 0 stays 0 instead of becoming -1.
                    reply.setPraise_count((reply.getPraise_count() - 1) < 0 ? 0 : (reply.getPraise_count() - 1));
                    praiseIcon.setImageResource(R.drawable.ic_list_un_priase);
                }

                if (reply.getPraise_count() == 0) {
                    praiseCountView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
                    praiseCountView.setText(AppInitializer.getString(R.string.action_praise));
                } else {
                    praiseCountView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
                    praiseCountView.setText(StringUtils.formatCount(mContext, reply.getPraise_count()));
                }
            }
        }

    }
}
