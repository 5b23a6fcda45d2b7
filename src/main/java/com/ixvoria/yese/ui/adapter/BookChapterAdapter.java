/*
 * Rows for a book's FiveChapsBean entries, each showing the title returned by getFirstChapterTitle
 * in the single text view of item_bookchapter.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BookinfoEntity;

/**
 * 章节标题列表的适配器
 */
public class BookChapterAdapter extends BaseQuickAdapter<BookinfoEntity.DataBean.FiveChapsBean, BaseViewHolder> {
    public BookChapterAdapter() {
        super(R.layout.item_bookchapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookinfoEntity.DataBean.FiveChapsBean item) {
        holder.setText(R.id.book_chapts_title,item.getFirstChapterTitle());
    }
}
