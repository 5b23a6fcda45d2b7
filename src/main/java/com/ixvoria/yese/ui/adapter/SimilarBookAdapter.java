package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.util.NumberFormatter;

public class SimilarBookAdapter extends BaseQuickAdapter<BookListEntity.DataBean, BaseViewHolder> {
    public SimilarBookAdapter() {
        super(R.layout.item_similar_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookListEntity.DataBean item) {
        // Cover and name only.
        ImageLoader.getInstance().loadImage(holder.getView(R.id.similar_img), item.getCover(), null);
        holder.setText(R.id.similar_name, item.getName())
                .setText(R.id.color_num, NumberFormatter.formatCount(item.getAllClick()));
    }
}
