/*
 * Rows for HistoryBookBean books, each with a logo, title, author, latest chapter and a switch
 * showing the book's auto-buy flag. Taps on the switch go to the adapter's child-click listener.
 * setAutoBuy writes the new flag into the item and redraws that one row, so the switch always
 * follows the stored flag.
 */
package com.ixvoria.yese.ui.adapter;

import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.db.HistoryBookBean;

/**
 * 自动购买界面书籍列表的适配器
 */
public class AutobuyAdapter extends BaseQuickAdapter<HistoryBookBean, BaseViewHolder> {

    public AutobuyAdapter() {
        super(R.layout.item_autobuy);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBookBean item) {

        //加载书籍logo
        ImageLoader.getInstance().loadImage(holder.getView(R.id.item_autobuy_logo), item.getBookLogo(), null);
        holder.setText(R.id.item_autobuy_name, item.getBookTitle())
                .setText(R.id.item_autobuy_author, item.getBookAuthor())
                .setText(R.id.item_autobuy_newchapter, item.getLastChapterTitle())
                .addOnClickListener(R.id.item_autobuy_autobuy);

        Switch mSwitch = holder.getView(R.id.item_autobuy_autobuy);
        // Both branches set the switch because rows are reused and may still show another book's
        // state.
        if (item.getIsAutoBuy()){
            mSwitch.setChecked(true);
        }else {
            mSwitch.setChecked(false);
        }

    }

    /**
     * 设置购买状态
     *
     * @param position
     * @param isAutoBuy
     */
    public void setAutoBuy(int position, boolean isAutoBuy) {
        // position must be a valid index into getData().
        getData().get(position).setIsAutoBuy(isAutoBuy);
        notifyItemChanged(position);
    }

}
