/*
 * Shows each message's title, content and submit time in the item_messsage layout.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.GetMessageEntity;
import com.ixvoria.yese.util.TimeFormatter;

public class MessageAdapter extends BaseQuickAdapter<GetMessageEntity.DataBean, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_messsage);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetMessageEntity.DataBean item) {
        // submit_time is multiplied by 1000 as a long before formatting, so a value of 90 reaches
        // formatDateTime as 90000 and the product cannot overflow an int.
        holder.setText(R.id.message_title, item.getTitle())
                .setText(R.id.message_content, item.getContent())
                .setText(R.id.time, TimeFormatter.formatDateTime(item.getSubmit_time() * 1000L));
    }
}
