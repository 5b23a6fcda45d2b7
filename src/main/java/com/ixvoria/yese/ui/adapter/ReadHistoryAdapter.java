/*
 * Lists books from the local reading history with cover, title and formatted last-read time. Each
 * row has a bookshelf button and a delete button whose taps go to the adapter's child click
 * listener. The bookshelf button is styled from each book's in-shelf flag, which toggleBookShelf
 * flips.
 */
package com.ixvoria.yese.ui.adapter;

import com.orhanobut.logger.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.util.TimeFormatter;

public class ReadHistoryAdapter extends BaseQuickAdapter<HistoryBookBean, BaseViewHolder> {
    public ReadHistoryAdapter() {
        super(R.layout.item_read_history);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBookBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.history_book_cover), item.getBookLogo(), null);
        // Logs the book's update time at debug level on every bind.
        Logger.d(item.getUpdataTime());
        holder.setText(R.id.history_book_name, item.getBookTitle())
                .setText(R.id.last_read_time, TimeFormatter.formatReadTime(item.getLastReadTimestamp()))
                .addOnClickListener(R.id.bookshelf_statu)
                .addOnClickListener(R.id.historyitem_book_delete);
        // Both branches set the background, icon and text color, so a recycled row never keeps the
        // other state's style.
        if (item.getIsInBookShelf()) {
            holder.setBackgroundRes(R.id.bookshelf_statu, R.drawable.selector_btn_14dp_eeeeee_red_f3f3f3)
                    .setImageResource(R.id.bookshelf_statu_img, R.mipmap.select)
                    .setTextColor(R.id.bookshelf_statu_text, mContext.getResources().getColor(R.color.bookshelf_text_added));
        } else {
            holder.setBackgroundRes(R.id.bookshelf_statu, R.drawable.selector_btn_14dp_red_f3f3f3)
                    .setImageResource(R.id.bookshelf_statu_img, R.mipmap.add_red)
                    .setTextColor(R.id.bookshelf_statu_text, mContext.getResources().getColor(R.color.bookshelf_text_normal));
        }
    }

    public void toggleBookShelf(int postion) {
        // Flips the flag in the data list itself, then rebinds only that row so convert applies
        // the matching style.
        getData().get(postion).setIsInBookShelf(!getData().get(postion).getIsInBookShelf());
        notifyItemChanged(postion);
    }
}
