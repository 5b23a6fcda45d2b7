/*
 * Binds search results with the search keyword highlighted. Name, description and pen name become
 * spannable strings that KeywordHighlighter colors at keyword matches. Category, finish status and
 * formatted word count are shown plain.
 */
package com.ixvoria.yese.ui.adapter;

import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.util.KeywordHighlighter;
import com.ixvoria.yese.util.NumberFormatter;

public class SearchBookListAdapter extends BaseQuickAdapter<BookListEntity.DataBean, BaseViewHolder> {
    /**
     * Set only at construction, with no setter, so a different keyword needs a new adapter.
     */
    private String keyword;

    public SearchBookListAdapter(String keyword) {
        super(R.layout.item_home_page_item_book);
        this.keyword = keyword;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookListEntity.DataBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.book_cover), item.getCover(), null);
        // A finish flag of 0 selects the first status label; any other value selects the second.
        String finish = item.getIsFinish() == 0 ? "连载" : "完结";
        // All three highlighted fields use the same red_light color.
        SpannableString name = KeywordHighlighter.highlight(mContext.getResources().getColor(R.color.red_light), item.getName(), keyword);
        SpannableString desc = KeywordHighlighter.highlight(mContext.getResources().getColor(R.color.red_light), item.getDescription(), keyword);
        SpannableString author = KeywordHighlighter.highlight(mContext.getResources().getColor(R.color.red_light), item.getPenName(), keyword);
        holder.setText(R.id.book_name, name)
                .setText(R.id.book_brief, desc)
                .setText(R.id.book_author, author)
                .setText(R.id.book_category, item.getCategory())
                .setText(R.id.book_status, finish)
                .setText(R.id.word_num, NumberFormatter.formatWordCount(item.getWordCount()));
    }
}
