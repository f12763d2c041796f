/*
 * Shows withdrawal amount options as outlined number labels. Each item's isSelect() returns an int
 * that is compared with the row's layout position, and a match gets the highlighted colors and the
 * check icon. The selectable flag only controls a second icon on the first row. Taps on the number
 * label are routed to the adapter's item-child click handling.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MyBonus;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

public class WithdrawNumberAdapter extends BaseQuickAdapter<MyBonus.SelectNumberBean, WithdrawNumberAdapter.WithdrawNumberHolder> {

    private static final int MAX_SELECT_COUNT = 6;

    /**
     * Read during binding only, so rows already bound change only when rebound.
     */
    private boolean selectable;

    public WithdrawNumberAdapter(@Nullable List<MyBonus.SelectNumberBean> data) {
        super(R.layout.view_withdraw_number_wechat, data);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    protected void convert(WithdrawNumberHolder helper, MyBonus.SelectNumberBean item) {
        helper.numberText.setText(item.getNumber());
        // The second icon shows only when selectable is true and the row is at position 0.
        helper.selectIcon1.setVisibility(!selectable || helper.getLayoutPosition() != 0 ? View.GONE : View.VISIBLE);


        // For example, the row at position 2 is highlighted only when its own item returns 2, so
        // each item must carry the selected index for its row to match.
        if (item.isSelect() == helper.getLayoutPosition()) {
            helper.selectIcon.setVisibility(View.VISIBLE);
            helper.numberText.setTextColor(mContext.getResources().getColor(R.color.def_error_color));
            helper.numberText.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.def_main_color_2));
        } else {
            helper.selectIcon.setVisibility(View.GONE);
            helper.numberText.setTextColor(mContext.getResources().getColor(R.color.tag_text_color));
            helper.numberText.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.tag_text_color));
        }
        // Registers tv_coin_num so taps on it reach the adapter's item-child click listener.
        helper.addOnClickListener(new int[]{R.id.tv_coin_num});
    }

    /**
     * Caches the check icon, the first-row icon and the number label.
     */
    static class WithdrawNumberHolder extends BaseViewHolder {

        private ImageView selectIcon;
        private ImageView selectIcon1;
        private RoundTextView numberText;

        public WithdrawNumberHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.iv_select);
            selectIcon1 = itemView.findViewById(R.id.iv_select_1);
            numberText = itemView.findViewById(R.id.tv_coin_num);
        }
    }
}
