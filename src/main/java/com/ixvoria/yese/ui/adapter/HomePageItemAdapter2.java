/*
 * Binds one row of a home page list section with the book's cover, name, description, pen name,
 * category, finish status and formatted word count.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HomePageEntity;
import com.ixvoria.yese.util.NumberFormatter;

public class HomePageItemAdapter2 extends BaseQuickAdapter<HomePageEntity.DataBean.BooklistBean, BaseViewHolder> {
    public HomePageItemAdapter2() {
        super(R.layout.item_home_page_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageEntity.DataBean.BooklistBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.book_cover), item.getCover(), null);
        // A finish flag of 0 selects the first status label; any other value selects the second.
        String finish = item.getIsFinish() == 0 ? "连载" : "完结";
        // The word count is passed through NumberFormatter before display rather than shown raw.
        holder.setText(R.id.book_name, item.getName())
                .setText(R.id.book_brief, item.getDescription())
                .setText(R.id.book_author, item.getPenName())
                .setText(R.id.book_category, item.getCategory())
                .setText(R.id.book_status, finish)
                .setText(R.id.word_num, NumberFormatter.formatWordCount(item.getWordCount()));
    }
}
