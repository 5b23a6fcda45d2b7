/*
 * Binds one grid cell of a home page section: the book's cover is loaded through the shared
 * ImageLoader, its title and description are shown, and the change view is registered for child
 * clicks.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HomePageEntity;

public class HomePageItemAdapter extends BaseQuickAdapter<HomePageEntity.DataBean.BooklistBean, BaseViewHolder> {
    public HomePageItemAdapter() {
        super(R.layout.item_home_page_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageEntity.DataBean.BooklistBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.img), item.getCover(), null);
        holder.setText(R.id.name, item.getTitle())
                .setText(R.id.brief, item.getDescription())
                .addOnClickListener(R.id.change);
    }
}
