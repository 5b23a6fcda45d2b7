/*
 * Binds one book of a ranking list with its cover, name, description, pen name and category, plus
 * a rank number taken from the row's layout position.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.util.NumberFormatter;

public class RankRightAdapter extends BaseQuickAdapter<BookListEntity.DataBean, BaseViewHolder> {
    public RankRightAdapter() {
        super(R.layout.item_rank_right);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookListEntity.DataBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.rank_img), item.getCover(), null);
        // Rank is layout position plus one, so the first row shows 1 and the tenth shows 10; the
        // total_click view receives the formatted word count.
        holder.setText(R.id.no, String.valueOf(holder.getLayoutPosition() + 1))
                .setText(R.id.rank_name, item.getName())
                .setText(R.id.rank_brief, item.getDescription())
                .setText(R.id.author, item.getPenName())
                .setText(R.id.type, item.getCategory())
                .setText(R.id.total_click, NumberFormatter.formatWordCount(item.getWordCount()));
    }
}
