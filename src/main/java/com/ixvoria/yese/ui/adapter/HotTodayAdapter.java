/*
 * Binds one book of the today-hot list into the item_binge_reading layout, loading the cover
 * through the shared ImageLoader and showing the book name and the author's pen name.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HottodayEntity;

public class HotTodayAdapter extends BaseQuickAdapter<HottodayEntity.DataBean, BaseViewHolder> {
    public HotTodayAdapter() {
        super(R.layout.item_binge_reading);
    }

    @Override
    protected void convert(BaseViewHolder holder, HottodayEntity.DataBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.book_img), item.getCover(), null);
        holder.setText(R.id.name_book, item.getName())
                .setText(R.id.name_author, item.getPen_name());
    }
}
