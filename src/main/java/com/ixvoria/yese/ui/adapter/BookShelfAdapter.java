/*
 * Shelf rows for HistoryBookBean books: logo, title, author, last-read chapter and newest chapter,
 * each chapter with a fixed prefix, plus a new-update marker driven by getBookIsupdata. Taps on
 * the auto-buy view go to the adapter's child-click listener. toggleAutoBuy flips that book's
 * stored flag and redraws its row.
 */
package com.ixvoria.yese.ui.adapter;


import app.util.log.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.db.HistoryBookBean;

/**
 * 书架界面书籍列表的适配器
 */
public class BookShelfAdapter extends BaseQuickAdapter<HistoryBookBean, BaseViewHolder> {

    public BookShelfAdapter() {
        super(R.layout.item_bookshelf);
    }

    @Override
    protected void convert(BaseViewHolder holder, HistoryBookBean item) {
        //加载书籍logo
        ImageLoader.getInstance().loadImage(holder.getView(R.id.bookshelf_item_logo), item.getBookLogo(), null);
        holder.setText(R.id.bookshelf_item_name, item.getBookTitle())
                .setText(R.id.bookshelf_item_author, item.getBookAuthor())//设置作者
                .setText(R.id.bookshelf_item_readlog, "已閱讀  " + item.getLastReadTitle())//设置上次阅读的位置
                .setText(R.id.bookshelf_item_newchapter, "連載至  " + item.getLastChapterTitle())//设置最后更新章节
                .addOnClickListener(R.id.bookshelf_item_autobuy);
        // Logs the book id, last-read timestamp and update flag on every bind.
        LogUtils.log(item.getBookId()+"=========="+item.getLastReadTimestamp()+"==============="+item.getBookIsupdata());
        //判断是否有新章节
        if (item.getBookIsupdata()){
            holder.setVisible(R.id.bookshelf_item_newupdate, true);
        }else {
            holder.setVisible(R.id.bookshelf_item_newupdate, false);
        }

    }

    /**
     * 切换自动购买状态
     *
     * @param position
     */
    public void toggleAutoBuy(int position) {
        getData().get(position).setIsAutoBuy(!getData().get(position).getIsAutoBuy());
        notifyItemChanged(position);
    }
}
