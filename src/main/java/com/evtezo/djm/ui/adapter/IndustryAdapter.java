/*
 * Lists industries grouped under titles. Each IndustryBean with is_title 1 renders as a header,
 * and any other value renders as a clickable entry. One layout serves both kinds, and
 * onBindViewHolder switches which text and which divider view is visible. Taps on entries go to an
 * IndustryItemClickListener built with this adapter and the row position.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.IndustryBean;

import java.util.ArrayList;

public class IndustryAdapter extends RecyclerView.Adapter<IndustryAdapter.IndustryViewHolder> {

    private Context context;
    ArrayList<IndustryBean> industries;
    IndustrySelectListener listener;


    /**
     * Keeps the given list by reference, so later changes to it show once the adapter is notified.
     */
    public IndustryAdapter(Context context,ArrayList<IndustryBean>data){
        this.context=context;
        this.industries=data;
    }

    @NonNull
    @Override
    public IndustryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndustryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_industry_item,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndustryViewHolder holder, int position) {
        // Both branches set all four views, because a recycled holder may come from the other kind
        // of row. Header rows set no click listener, but industryText is hidden on them, so a
        // listener left from an earlier entry cannot be reached.
        if(industries.get(position).getIs_title()==1){
            holder.topView.setVisibility(View.VISIBLE);
            holder.bottomView.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.VISIBLE);
            holder.industryText.setVisibility(View.GONE);
            holder.titleText.setText(industries.get(position).getName());
        }else{
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.topView.setVisibility(View.GONE);
            holder.industryText.setVisibility(View.VISIBLE);
            holder.titleText.setVisibility(View.GONE);
            holder.industryText.setText(industries.get(position).getName());
            holder.industryText.setOnClickListener(new IndustryItemClickListener(this, position));
        }
    }

    public void setListener(IndustrySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return industries.size();
    }

    static class IndustryViewHolder extends RecyclerView.ViewHolder{
        TextView industryText;
        TextView titleText;
        View topView;
        View bottomView;
        public IndustryViewHolder(View view) {
            super(view);
            industryText=view.findViewById(R.id.tv_industry);
            titleText=view.findViewById(R.id.tv_industry_title);
            topView=view.findViewById(R.id.v_top);
            bottomView=view.findViewById(R.id.v_button);
        }
    }

    /**
     * Receives the chosen industry as a name String, not as the bean or its position.
     */
    public interface IndustrySelectListener{
        void onIndustrySelected(String industry);
    }
}
