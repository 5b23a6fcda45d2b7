/*
 * Lists categories by name for single selection: the row at the stored selected position gets a
 * highlighted background, every other row has its background cleared, and callers read the chosen
 * category's id back from the adapter.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.CategoryEntity;

public class ClassifyChooseAdapter extends BaseQuickAdapter<CategoryEntity.DataBean.ListBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public ClassifyChooseAdapter() {
        super(R.layout.item_classify_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, CategoryEntity.DataBean.ListBean item) {
        holder.setText(R.id.classify_name, item.getName());
        if (holder.getLayoutPosition() == selectedPosition) {
            holder.setBackgroundRes(R.id.content, R.drawable.rect_50_solid_ce6097);
        } else {
            // Resource 0 clears the background so a recycled row does not keep an earlier
            // highlight.
            holder.setBackgroundRes(R.id.content, 0);
        }
    }

    public long getSelectedId() {
        // With no selection, such as before any setSelectedPosition call, the id reported is 0.
        if (selectedPosition == -1) {
            return 0;
        } else {
            return getItem(selectedPosition).getId();
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds all rows so the old highlight is cleared and the new one drawn.
        notifyDataSetChanged();
    }
}
