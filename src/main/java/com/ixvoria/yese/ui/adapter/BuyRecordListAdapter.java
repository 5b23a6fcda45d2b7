/*
 * Purchase-record rows showing the time, book name, chapter name and amount charged; the record's
 * type decides which of two columns shows the amount.
 */
package com.ixvoria.yese.ui.adapter;

import app.util.log.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BuyrecordEntity;
import com.ixvoria.yese.util.TimeFormatter;

/**
 * 我的购买记录界面列表
 */
public class BuyRecordListAdapter extends BaseQuickAdapter<BuyrecordEntity.DataBean, BaseViewHolder> {

    public BuyRecordListAdapter() {
        super(R.layout.item_buyrecordlist);
    }

    @Override
    protected void convert(BaseViewHolder holder, BuyrecordEntity.DataBean item) {

        // getSubmitTime is treated as seconds, so 1,700 becomes 1,700,000 ms; the 1000L literal
        // keeps the product in long arithmetic.
        holder.setText(R.id.item_buyrecord_time, TimeFormatter.formatDateTime(item.getSubmitTime() * 1000L))
                .setText(R.id.item_buyrecord_bookname, item.getName())
                .setText(R.id.item_buyrecord_chaptername, item.getCname())
                .addOnClickListener(R.id.item_buyrecord_logo);

        // Type 1 puts the amount in the beans column with a minus sign, so money 30 gives "- 30"
        // there and "0" in the integral column; any other type shows the amount in the integral
        // column instead.
        if (item.getType()==1) {
            holder.setText(R.id.item_buyrecord_usebeans,"- "+item.getMoney());
            holder.setText(R.id.item_buyrecord_useintegral,"0");
        } else {
            holder.setText(R.id.item_buyrecord_usebeans,"0");
            holder.setText(R.id.item_buyrecord_useintegral,"- "+item.getMoney());
            LogUtils.log(item.getType() + "==========" + item.getMoney());
        }

    }
}
