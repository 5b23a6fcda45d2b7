/*
 * Binds one book of a topic detail into the item_home_page_item_book layout with its cover, name,
 * description, pen name, category, finish status and formatted word count.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.TopicDetEntity;
import com.ixvoria.yese.util.NumberFormatter;

public class TopicBookAdapter extends BaseQuickAdapter<TopicDetEntity.DataBean.ItemBean, BaseViewHolder> {
    public TopicBookAdapter() {
        // Shares its row layout with the search results list.
        super(R.layout.item_home_page_item_book);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicDetEntity.DataBean.ItemBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.book_cover), item.getCover(), null);
        // A finish flag of 0 selects the first status label; any other value selects the second.
        String finish = item.getIsFinish() == 0 ? "连载" : "完结";
        holder.setText(R.id.book_name, item.getName())
                .setText(R.id.book_brief, item.getDescription())
                .setText(R.id.book_author, item.getPenName())
                .setText(R.id.book_category, item.getCategory())
                .setText(R.id.book_status, finish)
                .setText(R.id.word_num, NumberFormatter.formatWordCount(item.getWordCount()));
    }
}
