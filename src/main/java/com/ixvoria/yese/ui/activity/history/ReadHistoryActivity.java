/*
 * Shows the user's reading history as a paged list loaded through ReadHistoryPresenter. Each row
 * can toggle whether its book is on the shelf, be removed, or open the book's detail screen. Shelf
 * changes and deletions are written through the GreenDaoManager singleton, while the presenter
 * answers loadHistory calls through showBooks. Pull-to-refresh, load-more and retry all call
 * loadHistory with a page number.
 */
package com.ixvoria.yese.ui.activity.history;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.presenter.ReadHistoryPresenter;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.adapter.ReadHistoryAdapter;
import com.ixvoria.yese.widget.recyclerview.DividerItemDecoration;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;
import com.ixvoria.yese.widget.stateview.StateView;

import java.util.List;

public class ReadHistoryActivity extends BaseActivity<ReadHistoryPresenter> {

    @BindView(R.id.readhistory_back)
    ImageView readhistoryBack;
    @BindView(R.id.readhistory_rv)
    RefreshRecyclerView readhistoryRv;
    private ReadHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_readhistory;
    }

    @Override
    protected void initData() {
        readhistoryRv.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshClickListener() {
            @Override
            public void onRefresh() {
                // A full refresh always restarts at page 1, and the paged callback passes through
                // the page the list asks for.
                getPresenter().loadHistory(1);
            }

            @Override
            public void onRefresh(int page) {
                getPresenter().loadHistory(page);
            }
        });
        readhistoryRv.getSwitchview().setErrorListener(new StateView.ErrorListener() {
            @Override
            public void onRetry() {
                // A retry returns to the loading state before reloading page 1, the same sequence
                // the first load uses in initView.
                readhistoryRv.getSwitchview().showLoading();
                getPresenter().loadHistory(1);
            }
        });
    }

    @Override
    protected void initView() {
        // The status bar is set to white with light icons, and the layout is fitted below the
        // system bars. This runs before the list is set up.
        ImmersionBar immersionBar = ImmersionBar.with(context);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor(R.color.white);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        initViews();
        readhistoryRv.getSwitchview().showLoading();
        getPresenter().loadHistory(1);
    }

    private void initViews() {
        readhistoryRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        readhistoryRv.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                1, R.color.book_list_line));
        // The adapter and its listeners are created only once, so running this setup again reuses
        // the same adapter.
        if (historyAdapter == null) {
            historyAdapter = new ReadHistoryAdapter();
            historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.bookshelf_statu:
                            // The toggle must come before the database update so that the stored
                            // row gets the new shelf state.
                            historyAdapter.toggleBookShelf(position);
                            GreenDaoManager.getInstance().updateHistoryBookData(historyAdapter.getItem(position));
                            break;
                        case R.id.historyitem_book_delete:
                            // books still on the shelf keep their stored history
                            if (!historyAdapter.getItem(position).getIsInBookShelf()) {
                                // The item is read before remove, because removing first would
                                // shift positions and the wrong row's id would be used. Only books
                                // off the shelf lose their stored record. A shelved book is just
                                // hidden from this list until the next reload.
                                GreenDaoManager.getInstance().deleteHistoryBookData(historyAdapter.getItem(position).getBookId());
                                historyAdapter.remove(position);
                            } else {
                                historyAdapter.remove(position);
                            }
                            break;
                    }
                }
            });
            historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IntentBuilder builder = IntentBuilder.newIntent(context);
                    builder.to(BookActivity.class);
                    // Every history row needs a book id. It is unboxed here, and a null would throw.
                    builder.putExtra("bookId", historyAdapter.getItem(position).getBookId());
                    builder.start();
                }
            });
        }
        readhistoryRv.getRecyclerView().setAdapter(historyAdapter);
    }

    @Override
    public ReadHistoryPresenter createPresenter() {
        return new ReadHistoryPresenter();
    }

    @OnClick(R.id.readhistory_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.readhistory_back:
                finish();
                break;
        }
    }

    public void showBooks(int pager, List<HistoryBookBean> books) {
        // finishLoad is called for every reply, empty or not, so loading always ends. It gets the
        // page number, the number of items returned and 12.
        readhistoryRv.finishLoad(pager, books.size(), 12);
        // Only an empty first page shows the empty state, using the state view's default text. An
        // empty later page appends nothing and keeps the content visible.
        if (pager == 1 && books.size() == 0) {
            readhistoryRv.getSwitchview().showEmpty();
            return;
        }
        // Page 1 replaces the rows, and later pages are appended to them.
        if (pager == 1) {
            historyAdapter.replaceData(books);
        } else {
            historyAdapter.addData(books);
        }
        readhistoryRv.getSwitchview().showContent();
    }
}
