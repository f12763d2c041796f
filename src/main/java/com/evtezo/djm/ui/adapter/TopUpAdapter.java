/*
 * Offers top-up options as cards in a RecyclerView, each showing a coin amount and a money amount
 * taken from two lists at the same position. One card is selected at a time: it shows a check icon
 * and the main stroke colour, while the others get the unselected stroke. Taps arrive at the
 * adapter's own onClick, which reads the position from the card's tag, reports the money string to
 * the listener and rebinds only the old and new selected cards. selectLast and setSelectedIndex
 * move the selection without calling the listener.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class TopUpAdapter extends RecyclerView.Adapter<TopUpAdapter.TopUpViewHolder> implements View.OnClickListener {

    private Context context;
    private int selectedIndex = 0;
    /**
     * The constructor replaces both lists. moneyList needs at least as many entries as coinList,
     * because coinList sets the count.
     */
    private List<String> coinList = new ArrayList<>();
    private List<String> moneyList = new ArrayList<>();
    private OnTopUpSelectedListener listener;

    public TopUpAdapter(
            Context context,
            List<String> coinList,
            List<String> moneyList,
            OnTopUpSelectedListener listener) {
        this.context = context;
        this.coinList = coinList;
        this.moneyList = moneyList;
        this.listener = listener;
    }

    public class TopUpViewHolder extends BaseViewHolder {
        RoundRelativeLayout layoutView;
        TextView coinView;
        TextView moneyView;
        ImageView selectIcon;

        public TopUpViewHolder(View view) {
            super(view);
            layoutView = view.findViewById(R.id.rrl_item_layout);
            coinView = view.findViewById(R.id.tv_item_coin);
            moneyView = view.findViewById(R.id.tv_item_money);
            selectIcon = view.findViewById(R.id.iv_item_select);
        }
    }

    @Override
    public TopUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopUpViewHolder(LayoutInflater.from(context).inflate(R.layout.item_top_up,
                parent, false));
    }

    @Override
    public void onBindViewHolder(TopUpAdapter.TopUpViewHolder holder, int position) {
        // Both branches set the coin and money text the same way; only the check icon and the
        // stroke colour differ.
        if (position == selectedIndex) {
            holder.selectIcon.setVisibility(View.VISIBLE);
            holder.coinView.setVisibility(View.VISIBLE);
            holder.moneyView.setVisibility(View.VISIBLE);
            holder.layoutView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.def_main_color_2));
            holder.coinView.setText(String.format(context.getString(R.string.top_up_coin_num), coinList.get(position)));
            holder.moneyView.setText(String.format(context.getString(R.string.top_up_money_num), moneyList.get(position)));
        } else {
            holder.selectIcon.setVisibility(View.GONE);
            holder.coinView.setVisibility(View.VISIBLE);
            holder.moneyView.setVisibility(View.VISIBLE);
            holder.layoutView.getDelegate().setStrokeColor(context.getResources().getColor(R.color.top_up_unselect_color));
            holder.coinView.setText(String.format(context.getString(R.string.top_up_coin_num), coinList.get(position)));
            holder.moneyView.setText(String.format(context.getString(R.string.top_up_money_num), moneyList.get(position)));
        }
        // The position is kept in the tag because onClick receives only the view. It is reset on
        // every bind, so a recycled card reports its current position.
        holder.layoutView.setTag(position);
        holder.layoutView.setOnClickListener(this);
    }

    public int getSelectedIndex(){
        return selectedIndex;
    }

    public void selectLast(){
        // The old card is repainted first, then the selection moves to the last option. With five
        // options, selectedIndex becomes 4.
        if(selectedIndex >= 0) notifyItemChanged(selectedIndex);
        selectedIndex = coinList.size() - 1;
        notifyItemChanged(selectedIndex);
    }

    @Override
    public int getItemCount() {
        return coinList.size();
    }

    @Override
    public void onClick(View view) {
        // The cast unboxes the Integer stored in the tag by onBindViewHolder.
        int pos = (int)view.getTag();
        // Tapping the card that is already selected does nothing, and the listener is not called.
        if (pos != selectedIndex) {
            if (listener != null) listener.onSelected(moneyList.get(pos));
            // For example, moving from 0 to 2 rebinds row 0 without the check and row 2 with it.
            if (selectedIndex >= 0) notifyItemChanged(selectedIndex);
            selectedIndex = pos;
            notifyItemChanged(selectedIndex);
        }
    }

    public void setSelectedIndex(int p){
        // Every row is rebound. If the value matches no position, no card shows as selected.
        selectedIndex = p;
        notifyDataSetChanged();
    }

    public interface OnTopUpSelectedListener {
        void onSelected(String money);
    }
}
