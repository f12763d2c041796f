/*
 * List adapter for system messages: each row shows the message text and its time formatted by
 * TimeUtil. Rows of the bind-request type also get refuse and agree buttons and a status label,
 * whose look follows the bean's is_process value. Only rows still open for a decision get live
 * buttons. Their taps go to the ActionListener set through setActionListener.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MsgSystemBean;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

/**
 * 系统消息 Adapter
 *
 */
public class MsgSystemAdapter extends BaseQuickAdapter<MsgSystemBean.ListBean, MsgSystemAdapter.MsgSystemViewHolder> {
    /**
     * Message type whose rows carry the refuse/agree controls; every other type hides them.
     */
    private static final int BIND_REQUEST_TYPE = 6;

    /**
     * Receiver for refuse and agree taps; while it is null, taps do nothing.
     */
    private ActionListener actionListener;

    public MsgSystemAdapter(@Nullable List<MsgSystemBean.ListBean> data) {
        super(R.layout.view_msg_system_item, data);
    }

    @Override
    protected void convert(MsgSystemViewHolder msgSystemViewHolder, MsgSystemBean.ListBean listBean) {
        msgSystemViewHolder.contentView.setText(listBean.getMessage());
        // add_time is a string of seconds, multiplied into milliseconds; Long.parseLong throws
        // NumberFormatException if it is not numeric.
        msgSystemViewHolder.timeView.setText(TimeUtil.formatRecentTime(mContext, Long.parseLong(listBean.getAdd_time()) * 1000));
        // Both buttons start unclickable on every bind because holders are recycled; only the
        // open-decision branch below turns them on again.
        msgSystemViewHolder.refuseButton.setClickable(false);
        msgSystemViewHolder.agreeButton.setClickable(false);

        if (listBean.getType() == BIND_REQUEST_TYPE) {
            // Refuse stays visible for is_process 0, 1 and 2, where in 1 and 2 it acts as a status
            // badge; agree shows only for 0, and the status label only for 3 and 4.
            msgSystemViewHolder.refuseButton.setVisibility(listBean.getIs_process() == 0
                    || listBean.getIs_process() == 2
                    || listBean.getIs_process() == 1 ? View.VISIBLE : View.INVISIBLE);
            msgSystemViewHolder.agreeButton.setVisibility(listBean.getIs_process() == 0 ? View.VISIBLE : View.INVISIBLE);
            msgSystemViewHolder.statusView.setVisibility(listBean.getIs_process() == 3 || listBean.getIs_process() == 4 ? View.VISIBLE : View.INVISIBLE);
            if (listBean.getIs_process() == 1) {
                msgSystemViewHolder.refuseButton.getDelegate().setBackgroundColor(Color.parseColor("#b8b8b8"));
                msgSystemViewHolder.refuseButton.setTextColor(Color.WHITE);
                msgSystemViewHolder.refuseButton.setText(mContext.getString(R.string.confirm_bind1));
            } else if (listBean.getIs_process() == 2) {
                msgSystemViewHolder.refuseButton.getDelegate().setBackgroundColor(Color.parseColor("#b8b8b8"));
                msgSystemViewHolder.refuseButton.setTextColor(Color.WHITE);
                msgSystemViewHolder.refuseButton.setText(mContext.getString(R.string.confirm_bind2));
            } else {
                // Reached for 0, 3, 4 and any other value: 3 and 4 only set the status text, while
                // the rest get clickable buttons, and all get the default styling below.
                if (listBean.getIs_process() == 3) {
                    msgSystemViewHolder.statusView.setText(mContext.getString(R.string.confirm_bind));
                } else if (listBean.getIs_process() == 4) {
                    msgSystemViewHolder.statusView.setText(mContext.getString(R.string.confirm_bind0));
                } else {
                    msgSystemViewHolder.refuseButton.setClickable(true);
                    msgSystemViewHolder.agreeButton.setClickable(true);

                    // A tap is dropped when ActionThrottle reports a duplicate for this view id or
                    // no listener is set; refuse reports false, agree true.
                    msgSystemViewHolder.refuseButton.setOnClickListener(v -> {
                        if (!ActionThrottle.isDuplicateAction(v.getId()) && actionListener != null) {
                            actionListener.onAction(listBean, false);
                        }
                    });

                    msgSystemViewHolder.agreeButton.setOnClickListener(v -> {
                        if (!ActionThrottle.isDuplicateAction(v.getId()) && actionListener != null) {
                            actionListener.onAction(listBean, true);
                        }
                    });
                }
                // Resets the colors and labels that states 1 and 2 may have left on a recycled
                // holder.
                msgSystemViewHolder.agreeButton.getDelegate().setBackgroundColor(Color.parseColor("#ee5e5e"));
                msgSystemViewHolder.refuseButton.getDelegate().setBackgroundColor(0);
                msgSystemViewHolder.refuseButton.setTextColor(Color.parseColor("#959595"));
                msgSystemViewHolder.refuseButton.setText(mContext.getString(R.string.action_refuse));
                msgSystemViewHolder.agreeButton.setText(mContext.getString(R.string.action_agree));
            }
        } else {
            // GONE rather than INVISIBLE, so non-request rows take no space for the controls.
            msgSystemViewHolder.refuseButton.setVisibility(View.GONE);
            msgSystemViewHolder.agreeButton.setVisibility(View.GONE);
            msgSystemViewHolder.statusView.setVisibility(View.GONE);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onAction(MsgSystemBean.ListBean listBean, boolean agreeOrRefuse);
    }

    /**
     * Finds the row's views by id once per holder, so convert only sets their content.
     */
    static class MsgSystemViewHolder extends BaseViewHolder {
        private TextView contentView;
        private TextView timeView;
        private TextView statusView;
        private RoundTextView refuseButton;
        private RoundTextView agreeButton;

        public MsgSystemViewHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            timeView = itemView.findViewById(R.id.tv_time);
            statusView = itemView.findViewById(R.id.tv_cancel);
            refuseButton = itemView.findViewById(R.id.rtv_refuse);
            agreeButton = itemView.findViewById(R.id.rtv_sure);
        }
    }
}
