/*
 * Shows recharge options as selectable tiles with name, explanation and dollar price. The tile at
 * the selected index gets a selected background and light text colors; the others get one of two
 * normal backgrounds and darker text. A corner tag image is picked from the option's type.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.RechargeliszEntity;

public class RechrgeListAdapter extends BaseQuickAdapter<RechargeliszEntity.DataBean.RechargeListBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first option is selected until changed.
     */
    private int selectedPosition = 0;

    public RechrgeListAdapter() {
        super(R.layout.item_recharge_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeliszEntity.DataBean.RechargeListBean item) {
        // Rows without recharge details get none of the settings below.
        if(item.getRecharge()==null)return;
        holder
                .setText(R.id.paynum, item.getRecharge().getName())
                .setText(R.id.extra_info, item.getRecharge().getExplain())
                .setText(R.id.cost, "$" + item.getRecharge().getPrice());
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.paynum, mContext.getResources().getColor(R.color.white))
                    .setTextColor(R.id.extra_info, mContext.getResources().getColor(R.color.app_orange_ffe4c3))
                    .setBackgroundRes(R.id.pay_root, R.drawable.shape_recharge_type_selected);
        } else {
            // An is_vip value of 3 selects the first normal background; any other value selects
            // the second.
            if(item.getRecharge().getIs_vip()==3) {
                holder.setBackgroundRes(R.id.pay_root, R.drawable.shape_recharge_type1_normal);
            }else{
                holder.setBackgroundRes(R.id.pay_root, R.drawable.shape_recharge_type2_normal);
            }
            holder.setTextColor(R.id.paynum, mContext.getResources().getColor(R.color.tv_3c302b))
                    .setTextColor(R.id.extra_info, mContext.getResources().getColor(R.color.recharge_extra_info_normal));
        }
        // Types 1 to 4 show the tag, each with its own icon, since setGone with true makes it
        // visible; any other type hides it.
        switch (item.getRecharge().getType()){
            case 1:
                holder.setGone(R.id.tag ,true).setImageResource(R.id.tag, R.mipmap.icon_favourable);
                break;
            case 2:
                holder.setGone(R.id.tag ,true).setImageResource(R.id.tag, R.mipmap.icon_novice);
                break;
            case 3:
                holder.setGone(R.id.tag ,true).setImageResource(R.id.tag, R.mipmap.icon_recommend);
                break;
            case 4:
                holder.setGone(R.id.tag ,true).setImageResource(R.id.tag, R.mipmap.icon_best);
                break;
            default:
                holder.setGone(R.id.tag, false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public RechargeliszEntity.DataBean.RechargeListBean getSelectedBean() {
        // Reads the data list at the stored index, so the list must hold at least one item and the
        // index must be in range.
        return getData().get(selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index; highlights change when rows are next rebound, so callers refresh
        // the adapter themselves.
        this.selectedPosition = selectedPosition;
    }
}
