/*
 * Header of a reply page that shows one comment with its author, time, text, praise count and
 * follow button, and passes on the user's actions on it. setData stores the comment and fills the
 * child views, then calls refreshPraise and refreshFollow to draw the state that depends on the
 * comment. Both of those dereference comment, so setData must run first. Avatar taps open the
 * author's page, and praise taps send a toggle request whose response goes to responseListener.
 * Delete-button taps are handed to refreshPraiseListener together with the comment.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.ReportActivity;
import com.evtezo.djm.widget.FollowButton2;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only the XML constructor exists, so the view must be inflated from a layout; its children are
 * bound in onFinishInflate.
 */
public class ReplyHeadView extends RelativeLayout implements View.OnClickListener {

    OnRefreshPraiseListener refreshPraiseListener;
    /**
     * Created once per view with a reference back to it, and passed to every praise request this
     * header sends.
     */
    SimpleOnResponseListener responseListener = new ReplyPraiseResponseListener(this);
    /**
     * Null until setData receives a non-null bean; the praise and delete handlers return early
     * while it is null.
     */
    CommentBean comment;
    private RoundedImageView avatarView;
    private ImageView vipLogoView;
    private TextView nickView;
    private TextView contentView;
    private TextView timeView;
    private TextView praiseNumView;
    private TextView titleView;
    private Button deleteButton;
    private LinearLayout praiseLayout;
    private LinearLayout replyLayout;
    private LinearLayout reportLayout;
    private FollowButton2 followButton;
    private ImageView praiseIcon;

    public ReplyHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hands out the reply row so the host can attach its own handler; this view does not listen to
     * that row.
     */
    public LinearLayout getLl_reply() {
        return replyLayout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
                if (comment != null) {
                    PersonalHomePageActivity.startPage(getContext(), comment.getUid());
                }
                break;
            case R.id.ll_praise:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getContext());
                    return;
                }
                if (comment == null) {
                    return;
                }
                // The praise action sent is the opposite of the current state: 2 when the comment
                // is already praised, 1 otherwise. The last argument is true only for comments
                // whose item type is 103. The count and icon are not changed here.
                if (comment.getIs_praise() == 1) {
                    QuickApi.ins().commentPraise(getContext(), comment.getItem_id(), comment.getCommentid(), 2, comment.getItem_type() == 103, responseListener);
                } else {
                    QuickApi.ins().commentPraise(getContext(), comment.getItem_id(), comment.getCommentid(), 1, comment.getItem_type() == 103, responseListener);
                }
                break;
            case R.id.ll_report:
                ReportActivity.startForComment(getContext(), comment.getCommentid());
                break;
            case R.id.btn_del:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getContext());
                    return;
                }
                if (comment == null) {
                    return;
                }
                // The delete button does not delete anything here. It only passes the comment to
                // onReplyClicked, and nothing happens if no listener is set.
                if (refreshPraiseListener != null) {
                    refreshPraiseListener.onReplyClicked(comment);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        avatarView = (RoundedImageView) findViewById(R.id.iv_avatar);
        vipLogoView = (ImageView) findViewById(R.id.iv_vlogo);
        nickView = (TextView) findViewById(R.id.tv_nick);
        contentView = (TextView) findViewById(R.id.tv_comment);
        timeView = (TextView) findViewById(R.id.tv_comment_time);
        praiseNumView = (TextView) findViewById(R.id.tv_praise_num);
        titleView = (TextView) findViewById(R.id.tv_title);
        followButton = (FollowButton2) findViewById(R.id.btn_follow);
        deleteButton = (Button) findViewById(R.id.btn_del);
        praiseLayout = (LinearLayout) findViewById(R.id.ll_praise);
        replyLayout = (LinearLayout) findViewById(R.id.ll_reply);
        reportLayout = (LinearLayout) findViewById(R.id.ll_report);
        praiseIcon = (ImageView) findViewById(R.id.iv_praise);

        // Only these four children get click handling here; the reply row is left to the host
        // through getLl_reply.
        avatarView.setOnClickListener(this);
        praiseLayout.setOnClickListener(this);
        reportLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
    }

    public void setData(CommentBean replyBean) {
        // A null bean leaves the previous comment and its display in place.
        if (replyBean == null) {
            return;
        }
        this.comment = replyBean;

        // The badge is made visible only when user_is_v is 1, and the certify type chooses its
        // icon.
        if (comment.getUser_is_v() == 1) {
            vipLogoView.setVisibility(VISIBLE);
            UserSession.getInstance().setCertifyIcon(comment.getUser_certify_type(), vipLogoView, false);
        }
        ImageLoader.getInstance().load(getContext(), comment.getAvatar(), avatarView);
        nickView.setText(comment.getUser_nick());
        // add_time is in seconds and is converted to milliseconds. The long literal keeps the
        // product from overflowing int: 1,700,000,000 seconds becomes 1,700,000,000,000 ms.
        timeView.setText(TimeUtil.formatRecentTime(getContext(), comment.getAdd_time() * 1000L));
        contentView.setText(comment.getContent());
        // Reply and report are hidden when the signed-in user's uid equals the comment author's
        // uid, so users cannot reply to or report their own comment.
        replyLayout.setVisibility(TextUtils.equals(UserSession.getInstance().getUid(), replyBean.getUid()) ? GONE : VISIBLE);
        reportLayout.setVisibility(TextUtils.equals(UserSession.getInstance().getUid(), replyBean.getUid()) ? GONE : VISIBLE);

        refreshPraise();
        refreshFollow();
    }

    public void setOnRefreshPraiseListener(OnRefreshPraiseListener l) {
        this.refreshPraiseListener = l;
    }

    /**
     * Any positive count shows the "all replies" title; zero or a negative count shows the empty
     * title.
     */
    public void setReplyCount(int count) {
        if (count > 0) {
            titleView.setText(getContext().getString(R.string.reply_title_all));
        } else {
            titleView.setText(getContext().getString(R.string.reply_title_empty));
        }
    }

    private void refreshFollow() {
        // Follow is hidden on the user's own comment, and a new follow-state listener is attached
        // on each refresh.
        followButton.setVisibility(comment.getUid().equals(UserSession.getInstance().getUid()) ? GONE : VISIBLE);
        followButton.setFollowing(comment.getIs_follow() == 1)
                .setUserId(comment.getUid())
                .setOnFollowStateListener(new ReplyFollowListener(this));
    }

    /**
     * Reads praise_count and is_praise from the stored comment, so a caller must update those
     * fields before calling it again to see a change.
     */
    public void refreshPraise() {
        // A count of 0 shows the praise action label in normal weight instead of a number; any
        // other count is formatted and shown in bold.
        if (comment.getPraise_count() == 0) {
            praiseNumView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
            praiseNumView.setText(AppInitializer.getString(R.string.action_praise));
        } else {
            praiseNumView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            praiseNumView.setText(StringUtils.formatCount(getContext(), comment.getPraise_count()));
        }
        if (comment.getIs_praise() == 1) {
            praiseIcon.setImageResource(R.drawable.ic_list_praise);
        } else {
            praiseIcon.setImageResource(R.drawable.ic_list_un_priase);
        }
    }

    /**
     * 刷新点赞接口
     */
    public interface OnRefreshPraiseListener {
        void onPraiseToggled();

        void onReplyClicked(CommentBean replyBean);
    }
}
