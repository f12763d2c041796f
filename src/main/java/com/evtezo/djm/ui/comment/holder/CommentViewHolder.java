/*
 * Binds one comment row and serves as the hub for the listener classes beside it. bind stores the
 * comment and installs the click listeners. Praise and delete clicks start requests, and the
 * shared response listeners read this holder's context and comment back to update the row or post
 * an event. The comment field therefore reflects the last bind. refreshPraise must run after the
 * praise state changes so that the icon and count match it.
 */
package com.evtezo.djm.ui.comment.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentViewHolder extends BaseViewHolder {

    /**
     * Package-private so the listener classes in this package can start activities, show dialogs
     * and send requests with it.
     */
    Context context;

    private RoundedImageView authorAvatarView; // 作者头像
    private ImageView vipLogoView; // 认证标识
    private TextView authorNameView; // 作者昵称
    private TextView timeView; // 评论时间
    private LinearLayout praiseLayout; // 点赞布局
    private TextView praiseCountView; // 点赞数
    private ImageView praiseIconView; // 点赞图标
    private TextView contentView; // 评论内容
    private LinearLayout replyLayout; // 回复布局
    private TextView replyCountView; // 回复数量
    private LinearLayout deleteLayout; // 删除布局

    /**
     * The comment from the last non-null bind. Listeners and response handlers read it, and it
     * stays null until bind receives a comment.
     */
    CommentBean comment;

    /**
     * Each holder creates one praise listener and one delete response listener and reuses them for
     * every request. They act on this holder rather than on a fixed comment.
     */
    SimpleOnResponseListener praiseResponseListener = new CommentPraiseResponseListener(this);
    SimpleOnResponseListener deleteResponseListener = new CommentDeleteResponseListener(this);

    public CommentViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        authorAvatarView = (RoundedImageView) itemView.findViewById(R.id.iv_author);
        authorNameView = (TextView) itemView.findViewById(R.id.tv_author);
        praiseCountView = (TextView) itemView.findViewById(R.id.tv_praise_num);
        contentView = (TextView) itemView.findViewById(R.id.tv_comment);
        timeView = (TextView) itemView.findViewById(R.id.tv_comment_time);
        replyCountView = (TextView) itemView.findViewById(R.id.tv_reply);

        praiseIconView = (ImageView) itemView.findViewById(R.id.iv_praise);
        vipLogoView = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_praise);
        replyLayout = (LinearLayout) itemView.findViewById(R.id.ll_reply);
        deleteLayout = (LinearLayout) itemView.findViewById(R.id.ll_del);
    }

    /**
     * Shows the praise action label when the count is zero, otherwise the count formatted by
     * StringUtils in bold. The icon shows the praised state only when is_praise is 1.
     */
    final void refreshPraise() {
        if (comment.getPraise_count() == 0) {
            praiseCountView.setText(AppInitializer.getString(R.string.action_praise));
        } else {
            praiseCountView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            praiseCountView.setText(StringUtils.formatCount(context, comment.getPraise_count()));
        }
        if (comment.getIs_praise() == 1) {
            praiseIconView.setImageResource(R.drawable.ic_list_praise);
        } else {
            praiseIconView.setImageResource(R.drawable.ic_list_un_priase);
        }
    }

    /**
     * Builds a new confirmation dialog on each call, and the cast requires the item view's context
     * to be an Activity. Cancel only dismisses the dialog; OK sends the delete request through the
     * confirm listener.
     */
    final void showDeleteDialog() {
        MessageDialog dialog = new MessageDialog((Activity) context);
        dialog.setMessage(context.getString(R.string.comment_del_dialog_msg));
        dialog.setCancelButton(context.getString(R.string.action_cancel), new CommentDeleteCancelListener(this, dialog));
        dialog.setOkButton(context.getString(R.string.action_sure), new CommentDeleteConfirmListener(this));
        dialog.show();
    }

    /**
     * Returns early for null, which keeps the previous comment. Every other call rewrites each
     * view and listener, since a recycled holder would otherwise show the old item's state.
     */
    public void bind(CommentBean comment) {
        if (comment == null) return;
        this.comment = comment;

        // The delete option appears only on the viewer's own comments. TextUtils.equals also
        // counts two null uids as a match.
        if (TextUtils.equals(UserSession.getInstance().getUid(), comment.getUid())) {
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
        // When there are replies, the count shows in bold. With none, the reply label shows in
        // normal weight on other users' comments, and the whole layout is hidden on the viewer's
        // own.
        if (comment.getReply_count() > 0) {
            replyLayout.setVisibility(View.VISIBLE);
            replyCountView.setText(String.valueOf(comment.getReply_count()));
            replyCountView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        } else {
            replyLayout.setVisibility(TextUtils.equals(UserSession.getInstance().getUid(), comment.getUid()) ? View.GONE : View.VISIBLE);
            replyCountView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            replyCountView.setText(context.getString(R.string.detail_comment_reply));
        }
        ImageLoader.getInstance().loadImage(context, comment.getAvatar(), authorAvatarView);

        if (comment.getUser_is_v() == 1) {
            vipLogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(comment.getUser_certify_type(), vipLogoView, false);
        } else {
            vipLogoView.setVisibility(View.GONE);
        }
        authorNameView.setText(comment.getUser_nick());
        // The long literal makes the scaling run in long arithmetic: 1,700,000,000 times 1000
        // would overflow an int but fits in a long.
        timeView.setText(TimeUtil.formatRecentTime(context, comment.getAdd_time() * 1000L));
        contentView.setText(comment.getContent());
        refreshPraise();

        // Listeners are recreated on each bind so they capture this comment. The delete listener
        // needs only the holder, because the confirm step reads holder.comment at click time.
        praiseLayout.setOnClickListener(new CommentPraiseClickListener(this, comment));
        authorNameView.setOnClickListener(new CommentUserClickListener(this, comment));
        authorAvatarView.setOnClickListener(new CommentAvatarClickListener(this, comment));
        deleteLayout.setOnClickListener(new CommentDeleteClickListener(this));
    }
}
