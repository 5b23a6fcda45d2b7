/*
 * Builds the home page as a list of sections, each drawn by one of two layouts chosen from the
 * entry's item type, and each holding its own nested RecyclerView of books. A TYPE2 section shows
 * its first book in a large card and the remaining books in a three-column grid; any other section
 * shows up to three books in a vertical list. Taps on a nested book open BookActivity with that
 * book's id. Taps on the change button and the large card are registered as child clicks for the
 * listener set on this adapter.
 */
package com.ixvoria.yese.ui.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HomePageEntity;
import com.ixvoria.yese.util.NumberFormatter;
import com.ixvoria.yese.widget.recyclerview.DividerItemDecoration;
import com.ixvoria.yese.widget.recyclerview.GridSpacingItemDecoration;
import com.ixvoria.yese.ui.activity.book.BookActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class HomePageAdapter extends BaseMultiItemQuickAdapter<HomePageEntity.DataBean, BaseViewHolder> {
    /**
     * Registers one layout per item type; each entry is routed by the type its data bean reports.
     */
    public HomePageAdapter(List<HomePageEntity.DataBean> data) {
        super(data);
        addItemType(HomePageEntity.DataBean.TYPE1, R.layout.item_home_page_1);
        addItemType(HomePageEntity.DataBean.TYPE2, R.layout.item_home_page_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageEntity.DataBean item) {
        if (holder.getItemViewType() == HomePageEntity.DataBean.TYPE2) {
            holder.setText(R.id.title, item.getTitle())
                    .addOnClickListener(R.id.change);
            // The large card reads booklist index 0, so a TYPE2 section needs at least one book.
            ImageLoader.getInstance().loadImage(holder.getView(R.id.home_book_cover), item.getBooklist().get(0).getCover(), null);
            // An isFinish of 0 picks the first status label; any other value picks the second.
            String finish = item.getBooklist().get(0).getIsFinish() == 0 ? "連載" : "完結";
            holder.setText(R.id.home_book_name, item.getBooklist().get(0).getName())
                    .setText(R.id.home_book_brief, item.getBooklist().get(0).getDescription())
                    .setText(R.id.home_book_author, item.getBooklist().get(0).getPenName())
                    .setText(R.id.home_book_category, item.getBooklist().get(0).getCategory())
                    .setText(R.id.home_book_status, finish)
                    .setText(R.id.home_word_num, NumberFormatter.formatWordCount(item.getBooklist().get(0).getWordCount()))
                    .addOnClickListener(R.id.book_item);
            RecyclerView recyclerView = holder.getView(R.id.recycle_list);
            // A new layout manager and child adapter are attached on each bind, replacing whatever
            // a recycled holder had.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            // A rebound holder keeps its decoration; add it only once
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(mContext,
                        AutoSizeUtils.dp2px(mContext, 2), R.color.divider_color));
            }
            HomePageItemAdapter itemAdapter = new HomePageItemAdapter();
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The cast requires the adapter's context to be an Activity.
                    IntentBuilder intentBuilder = IntentBuilder.newIntent((Activity) mContext);
                    intentBuilder.to(BookActivity.class);
                    intentBuilder.putExtra("bookId", itemAdapter.getItem(position).getId());
                    intentBuilder.start();
                }
            });
            recyclerView.setAdapter(itemAdapter);
            // Index 0 is already in the large card, so the grid gets the rest: with five books it
            // shows four, and with one book it is empty.
            itemAdapter.replaceData(item.getBooklist().subList(1, item.getBooklist().size()));
        } else {
            holder.setText(R.id.title, item.getTitle())
                    .addOnClickListener(R.id.change);
            RecyclerView recyclerView = holder.getView(R.id.recycle_list);
            // Non-TYPE2 sections use a single-column vertical list with a divider between rows.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL,
                        1, R.color.list_divider));
            }
            HomePageItemAdapter2 itemAdapter = new HomePageItemAdapter2();
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IntentBuilder intentBuilder = IntentBuilder.newIntent((Activity) mContext);
                    intentBuilder.to(BookActivity.class);
                    intentBuilder.putExtra("bookId", itemAdapter.getItem(position).getId());
                    intentBuilder.start();
                }
            });
            recyclerView.setAdapter(itemAdapter);
            List<HomePageEntity.DataBean.BooklistBean> list = new ArrayList<>();
            // Caps the list at three books, so five books show the first three and two books show
            // both.
            if (item.getBooklist().size() > 3) {
                list = item.getBooklist().subList(0, 3);
            } else {
                list = item.getBooklist();
            }
            itemAdapter.replaceData(list);
        }

    }
}
