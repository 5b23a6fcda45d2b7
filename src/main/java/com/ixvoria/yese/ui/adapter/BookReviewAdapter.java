/*
 * Review rows showing the reviewer's avatar, nickname, time and review text; the time is shown
 * exactly as the item returns it, with no formatting here.
 */
package com.ixvoria.yese.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BookReviewEntity;
import com.ixvoria.yese.util.ImageOptions;

/**
 * 书籍评论列表适配器
 */
public class BookReviewAdapter extends BaseQuickAdapter<BookReviewEntity.DataBean, BaseViewHolder> {

    public BookReviewAdapter() {
        super(R.layout.item_bookreview);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookReviewEntity.DataBean item) {

        // Unlike the other adapters here, this avatar load passes ImageOptions.getDefault()
        // instead of null options.
        ImageLoader.getInstance().loadImage(holder.getView(R.id.bookrevi_user_Logo), item.getHeadimgurl(), ImageOptions.getDefault());

        holder.setText(R.id.bookrevi_user_name, item.getNickname())
                .setText(R.id.bookrevi_user_longtime, item.getTime())
                .setText(R.id.bookrevi_content,item.getContent());

    }
}
