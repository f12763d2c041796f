/*
 * RecyclerView adapter for transaction records. The type given at construction picks one rendering
 * scheme for every row: a description, a time, and a right-hand amount or status text whose color
 * marks success or failure. Type 5 also shows an expiry line. onCreateViewHolder inflates one row
 * layout for all types, and onBindViewHolder fills it from the record at that position.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.TranRecordBean;
import com.evtezo.djm.util.TimeUtil;

import java.util.List;

public class TranRecordAdapter extends RecyclerView.Adapter<TranRecordAdapter.TranRecordViewHolder> {
    private Context context;
    private List<TranRecordBean> records;
    /**
     * Fixed for the adapter's lifetime, so all rows take the same branch; values outside 1 to 6
     * leave rows unbound.
     */
    private int type;

    public TranRecordAdapter(Context context, List<TranRecordBean> records, int type) {
        this.context = context;
        this.records = records;
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull TranRecordViewHolder holder, int position) {
        TranRecordBean tranRecordBean = records.get(position);
        if (type == 3 || type == 4) {
            holder.descView.setText(tranRecordBean.getDesc());
            // add_time is parsed as a number for formatDateMinute and must be numeric, or
            // Long.parseLong throws.
            holder.timeView.setText(TimeUtil.formatDateMinute(Long.parseLong(tranRecordBean.getAdd_time())));
            holder.coinView.setTextColor(context.getResources().getColor(R.color.def_title_color));
            holder.coinView.setText(String.format(context.getString(R.string.top_up_coin_num), tranRecordBean.getAmount()));
        } else if (type == 2) {
            holder.descView.setText(tranRecordBean.getDesc());
            holder.timeView.setText(TimeUtil.formatDateMinute(Long.parseLong(tranRecordBean.getAdd_time())));
            // Comparing from the constant's side means a null status matches no case; a status
            // other than -1, 1, 2 or 3 sets nothing on coinView.
            if ("-1".equals(tranRecordBean.getStatus())) {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_title_color));
                holder.coinView.setText(context.getString(R.string.tr_wd_reviewing));
            } else if ("1".equals(tranRecordBean.getStatus())) {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_title_color));
                holder.coinView.setText(context.getString(R.string.tr_wd_success));
            } else if ("2".equals(tranRecordBean.getStatus())) {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_error_color));
                holder.coinView.setText(context.getString(R.string.tr_wd_filed));
            } else if ("3".equals(tranRecordBean.getStatus())) {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_error_color));
                holder.coinView.setText(context.getString(R.string.tr_wd_review_failed));
            }
        } else if (type == 1) {
            holder.descView.setText(tranRecordBean.getDesc());
            holder.timeView.setText(TimeUtil.formatDateMinute(Long.parseLong(tranRecordBean.getAdd_time())));
            // Here status must be non-null; any value other than "1" shows the record's own
            // status_text in the error color.
            if (tranRecordBean.getStatus().equals("1")) {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_title_color));
                holder.coinView.setText(context.getString(R.string.tr_top_up_success));
            } else {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_error_color));
                holder.coinView.setText(tranRecordBean.getStatus_text());
            }
        } else if (type == 5) {
            // Only this type makes the expiry line visible; its text carries the days until
            // expiry.
            holder.packetView.setVisibility(View.VISIBLE);
            holder.packetView.setText(context.getString(R.string.tr_reb_packet_otime, tranRecordBean.getExpire_time_day()));
            holder.descView.setText(tranRecordBean.getGet_type_text());
            // Types 5 and 6 use the preformatted add_time_text instead of parsing add_time.
            holder.timeView.setText(tranRecordBean.getAdd_time_text());
            holder.coinView.setText(context.getString(R.string.top_up_red_ad_num, tranRecordBean.getBonus_amount_text()));
            holder.coinView.setTextColor(Color.parseColor("#f86b28"));
        } else if (type == 6) {
            // The withdrawn amount goes in the description, and the status column follows the same
            // rule as type 1.
            holder.descView.setText(context.getString(R.string.top_up_red_num, tranRecordBean.getWithdraw_amount_text()));
            holder.timeView.setText(tranRecordBean.getAdd_time_text());
            if (tranRecordBean.getStatus().equals("1"))  {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_title_color));
                holder.coinView.setText(context.getString(R.string.tr_wd_success));
            } else {
                holder.coinView.setTextColor(context.getResources().getColor(R.color.def_error_color));
                holder.coinView.setText(tranRecordBean.getStatus_text());
            }
        }
    }

    @Override
    public int getItemCount() {
        // records must be non-null; its size sets the row count.
        return records.size();
    }

    @NonNull
    @Override
    public TranRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row proper layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tran_record, parent, false);
        return new TranRecordViewHolder(itemView);
    }

    class TranRecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public so onBindViewHolder can set them directly; each is found by id once per holder.
         */
        public TextView descView, coinView, packetView, timeView;

        public TranRecordViewHolder(View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_record_desc);
            coinView = itemView.findViewById(R.id.tv_record_coin);
            packetView = itemView.findViewById(R.id.tv_reb_packet);
            timeView = itemView.findViewById(R.id.tv_record_time);

        }

    }
}
