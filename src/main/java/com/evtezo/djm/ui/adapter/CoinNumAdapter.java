/*
 * Shows six fixed reward amounts in a RecyclerView and keeps at most one cell selected. Binding
 * styles each cell from selectedPosition and tags its text view with its position. The adapter
 * itself is the click listener for every cell: onClick reads that tag, moves the selection,
 * redraws the new and old cells, and reports the amount to the listener. Labels come from the
 * reward_money string array, but the value sent to the listener comes from coinNums at the same
 * index.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 打赏金币金额Adapter
 */
public class CoinNumAdapter extends RecyclerView.Adapter<CoinNumAdapter.CoinViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * -1 means nothing is selected yet; onClick skips redrawing an old cell while this is
     * negative.
     */
    private int selectedPosition = -1;
    private String[] coinNums = new String[]{"1", "5", "10", "50", "100", "自定义"};
    private CoinSelectListener listener;

    public CoinNumAdapter(Context context, CoinSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinViewHolder(LayoutInflater.from(context).inflate(R.layout.view_coin_num, parent, false));
    }

    @Override
    public void onBindViewHolder(CoinViewHolder holder, int position) {
        if (position == selectedPosition) {//设置选中状态
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.coinText.setTextColor(context.getResources().getColor(R.color.white));
            holder.coinText.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.def_main_color_2));
        } else {
            holder.selectIcon.setVisibility(View.GONE);
            holder.coinText.setTextColor(context.getResources().getColor(R.color.def_line_color));
            holder.coinText.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        // The tag carries the position to onClick, because one listener instance serves every
        // cell.
        holder.coinText.setTag(position);
        holder.coinText.setOnClickListener(this);

        // The displayed label indexes reward_money by position, so that array needs at least as
        // many entries as getItemCount returns.
        holder.coinText.setText(context.getResources().getStringArray(R.array.reward_money)[position]);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        int lastSelected = selectedPosition;
        // Tapping the cell that is already selected does nothing, so a selection can't be cleared
        // by tapping it again.
        if (position != lastSelected) {
            selectedPosition = position;

            notifyItemChanged(selectedPosition);
            if (listener != null) {
                // Example: tapping position 2 sends "10"; tapping position 5 sends the text label
                // stored in coinNums[5] rather than a digit string.
                listener.onCoinNumSelected(coinNums[selectedPosition]);
            }

            if (lastSelected >= 0) {
                notifyItemChanged(lastSelected);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at six to match the length of coinNums, which onClick indexes with the clicked
        // position.
        return 6;
    }

    public interface CoinSelectListener {
        void onCoinNumSelected(String coinNum);
    }

    public class CoinViewHolder extends BaseViewHolder {

        RoundTextView coinText;
        ImageView selectIcon;

        public CoinViewHolder(View itemView) {
            super(itemView);
            coinText = itemView.findViewById(R.id.tv_coin_num);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }
    }
}
