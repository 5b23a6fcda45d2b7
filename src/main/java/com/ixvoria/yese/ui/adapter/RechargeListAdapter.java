/*
 * Lists recharge records with a formatted submit time, the amount prefixed by a plus sign and a
 * remaining value fixed at "0". Each row reports taps through child clicks.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.RechargeEntity;
import com.ixvoria.yese.util.TimeFormatter;

public class RechargeListAdapter extends BaseQuickAdapter<RechargeEntity.DataBean, BaseViewHolder> {
    public RechargeListAdapter() {
        super(R.layout.item_cons_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeEntity.DataBean item) {
        // Submit time is scaled by 1000 as a long before formatting.
        holder.setText(R.id.cons_time, TimeFormatter.formatDateTime(item.getSubmitTime()*1000L))
                .setText(R.id.cons_num, "+"+item.getMoney())
                .setText(R.id.cons_remain, "0")
                .addOnClickListener(R.id.cons_item);
    }
}
