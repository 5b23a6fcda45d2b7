/*
 * Lists the books stored on the shelf in a vertical list and reloads them from GreenDaoManager
 * whenever lazyLoad runs. initView must run before lazyLoad, because lazyLoad uses the adapter and
 * the empty-state view that initView creates. Tapping a row opens BookActivity with that row's
 * book id. Tapping the row's child control flips auto-buy in the adapter and writes the changed
 * bean back to the database, so the next reload still shows it.
 */
package com.ixvoria.yese.ui.fragment.bookshelf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseLazyFragment;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.adapter.BookShelfAdapter;

import java.util.List;

/**
 * 书架: the stored books on the shelf, loaded each time the tab is shown (onVisible).
 */
public class BookshelfFragment extends BaseLazyFragment<XPresent<BookshelfFragment>> {
    private TextView shelfEmpty;
    private BookShelfAdapter shelfAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookshelf;
    }

    @Override
    public XPresent<BookshelfFragment> createPresenter() {
        return new XPresent<>();
    }

    @Override
    public void initView() {
        // getView() is read here, so this only works once the fragment's view has been inflated.
        shelfEmpty = getView().findViewById(R.id.shelf_empty);
        RecyclerView shelfRv = getView().findViewById(R.id.shelf_rv);
        shelfRv.setLayoutManager(new LinearLayoutManager(context));
        shelfAdapter = new BookShelfAdapter();
        shelfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentBuilder.newIntent(context)
                        .to(BookActivity.class)
                        .putExtra("bookId", shelfAdapter.getItem(position).getBookId())
                        .start();
            }
        });
        // The auto-buy control is the only child the adapter registers.
        shelfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The toggle comes first so that the bean saved on the next line already holds the
                // new auto-buy value.
                shelfAdapter.toggleAutoBuy(position);
                GreenDaoManager.getInstance().updateHistoryBookData(shelfAdapter.getItem(position));
            }
        });
        shelfRv.setAdapter(shelfAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isLazyLoad() {
        // The shelf is filled in lazyLoad, not in initData, which stays empty.
        return true;
    }

    @Override
    public void lazyLoad() {
        List<HistoryBookBean> books = GreenDaoManager.getInstance().getBookshelfBooks();
        shelfAdapter.replaceData(books);
        // An empty query result shows the shelf_empty placeholder and any book hides it, so a
        // shelf that is emptied and then refilled switches back correctly.
        shelfEmpty.setVisibility(books.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
