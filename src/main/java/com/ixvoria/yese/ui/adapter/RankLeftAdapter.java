/*
 * Lists ranking names as plain strings with one selected row. The selected row is drawn with a
 * filled accent background and white text; the rest get a transparent background and grey text.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;

public class RankLeftAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public RankLeftAdapter() {
        super(R.layout.item_rank_left);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setBackgroundColor(R.id.rank_left_name, mContext.getResources().getColor(R.color.color_ce6097))
            .setTextColor(R.id.rank_left_name, mContext.getResources().getColor(R.color.color_white));
        } else {
            holder.setBackgroundColor(R.id.rank_left_name, mContext.getResources().getColor(R.color.transparent))
                    .setTextColor(R.id.rank_left_name, mContext.getResources().getColor(R.color.tv_666666));
        }
        holder.setText(R.id.rank_left_name, item);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row so only the new index keeps the highlight.
        notifyDataSetChanged();
    }
}
