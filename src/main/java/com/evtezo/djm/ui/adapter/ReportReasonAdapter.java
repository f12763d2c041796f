/*
 * Shows report reasons as a single-choice list, where a tap marks one reason with an icon and a
 * color. The adapter tracks the choice in selectedPosition and also keeps direct references to the
 * chosen row's text and icon. A new choice can therefore unmark the previous row without a rebind.
 * getSelectedReason reads selectedPosition to return the chosen string.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;

import java.util.List;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReportReasonViewHolder> {

    private Context context;
    private List<String> reasons;
    /**
     * -1 means nothing is selected; any other value is an index into reasons.
     */
    private int selectedPosition=-1;
    private TextView selectedText;
    private ImageView selectedIcon;

    public ReportReasonAdapter(Context context,List<String>reasonsData) {
        this.context = context;
        this.reasons=reasonsData;
    }

    @NonNull
    @Override
    public ReportReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_report,parent,false);
        return new ReportReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportReasonViewHolder holder, int position) {
        holder.reasonText.setText(reasons.get(position));
        holder.itemView.setOnClickListener(v->{
            // Tapping a different row marks it with def_desc_color and the icon, and unmarks the
            // row held in selectedText and selectedIcon, if there is one, back to def_title_color.
            // Tapping the row at selectedPosition again toggles it by its icon: a visible icon
            // deselects it and resets to -1, and a hidden icon selects it again.
            if(position!=selectedPosition){
                holder.selectIcon.setVisibility(View.VISIBLE);
                holder.reasonText.setTextColor(context.getResources().getColor(R.color.def_desc_color));
                if(selectedText!=null&&selectedIcon!=null){
                    selectedIcon.setVisibility(View.INVISIBLE);
                    selectedText.setTextColor(context.getResources().getColor(R.color.def_title_color));
                }
                selectedText=holder.reasonText;
                selectedIcon=holder.selectIcon;
                selectedPosition=position;
            }else{
                if(holder.selectIcon.getVisibility()==View.VISIBLE){
                    holder.reasonText.setTextColor(context.getResources().getColor(R.color.def_title_color));
                    holder.selectIcon.setVisibility(View.INVISIBLE);
                    selectedPosition=-1;
                }else{
                    holder.reasonText.setTextColor(context.getResources().getColor(R.color.def_desc_color));
                    holder.selectIcon.setVisibility(View.VISIBLE);
                    selectedPosition=position;
                }
            }
        });
    }

    /**
     * Returns "" when nothing is selected, else the reason at the selected position.
     */
    public String getSelectedReason(){
        if(selectedPosition==-1){
            return "";
        }else{
            return reasons.get(selectedPosition);
        }
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    class ReportReasonViewHolder extends RecyclerView.ViewHolder {

        public TextView reasonText;
        public ImageView selectIcon;

        public ReportReasonViewHolder(View view) {
            super(view);
            reasonText=view.findViewById(R.id.tv_report_reason);
            selectIcon=view.findViewById(R.id.iv_report_select);
        }

    }
}
