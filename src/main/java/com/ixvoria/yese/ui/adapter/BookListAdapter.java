/*
 * Book rows for BookListEntity items: cover, name, description, pen name, category, a
 * serial-status label and a word count formatted by NumberFormatter. It uses the same
 * item_booklist layout and fields as BookRecommendAdapter.
 */
package com.ixvoria.yese.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.util.NumberFormatter;

/**
 * 小说列表的适配器
 */
public class BookListAdapter extends BaseQuickAdapter<BookListEntity.DataBean, BaseViewHolder> {

    public BookListAdapter(){
        super(R.layout.item_booklist);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookListEntity.DataBean item) {

        //加载图片
        ImageLoader.getInstance().loadImage(holder.getView(R.id.book_logo),item.getCover(),null);
        // The initial empty string is always overwritten by one of the two branches below.
        String isFinish = "";
        // A getIsFinish of 0 picks the ongoing label; any other value, not only 1, picks the
        // finished label.
        if (item.getIsFinish() == 0) {
            isFinish = "连载";
        } else {
            isFinish = "完结";
        }

        holder.setText(R.id.book_title,item.getName())//设置书籍名称
                .setText(R.id.book_desc,item.getDescription())//设置书籍介绍
                .setText(R.id.book_author,item.getPenName())//设置书籍作者
                .setText(R.id.book_tag,item.getCategory())//设置书籍标签
                .setText(R.id.book_state,isFinish)//设置书籍状态
                .setText(R.id.book_word_count, NumberFormatter.formatWordCount(item.getWordCount()));//设置书籍字数

    }
}
