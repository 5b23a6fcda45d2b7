/*
 * Lets the user filter a paged book list by one category and one serial/finished option. Each
 * filter row is a chip list backed by its own ClassifyChooseAdapter, and an "all" label next to
 * each row clears that row's selection. Any change to either filter, a retry or a refresh calls
 * the presenter's loadBooks with both adapters' current selected ids and a page number. The
 * presenter answers through setCategories, which fills both chip rows, and showBooks, which fills
 * or extends the book list and switches the state view.
 */
package com.ixvoria.yese.ui.activity.classify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.entity.CategoryEntity;
import com.ixvoria.yese.presenter.ClassifyPresenter;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.adapter.ClassifyChooseAdapter;
import com.ixvoria.yese.ui.adapter.SearchBookListAdapter;
import com.ixvoria.yese.widget.recyclerview.DividerItemDecoration;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;
import com.ixvoria.yese.widget.stateview.StateView;

import java.util.ArrayList;
import java.util.List;

public class ClassifyActivity extends BaseActivity<ClassifyPresenter> {

    @BindView(R.id.classifyr_back)
    ImageView classifyrBack;
    @BindView(R.id.classify_classify_rv)
    RecyclerView classifyClassifyRv;
    @BindView(R.id.classify_isfinish_rv)
    RecyclerView classifyIsfinishRv;
    @BindView(R.id.classify_booklist_rv)
    RefreshRecyclerView classifyBooklistRv;
    @BindView(R.id.classify_classify_all)
    TextView classifyClassifyAll;
    @BindView(R.id.classify_isfinish_all)
    TextView classifyIsfinishAll;

    /**
     * Category chips; getSelectedId on this adapter is the first filter argument of every
     * loadBooks call.
     */
    private ClassifyChooseAdapter classifyAdapter;
    /**
     * Serial/finished chips; getSelectedId on this adapter is the second filter argument of every
     * loadBooks call.
     */
    private ClassifyChooseAdapter isFinishAdapter;
    private SearchBookListAdapter bookAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initData() {
        // A retry from the error state shows loading again and asks for page 1 with whatever
        // filters are selected at that moment.
        classifyBooklistRv.getSwitchview().setErrorListener(new StateView.ErrorListener() {
            @Override
            public void onRetry() {
                classifyBooklistRv.getSwitchview().showLoading();
                getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), 1);
            }
        });
        // A full refresh restarts at page 1, and the paged callback loads the given page with the
        // same two filter ids, so later pages always follow the filters in effect.
        classifyBooklistRv.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshClickListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), 1);
            }

            @Override
            public void onRefresh(int page) {
                getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), page);
            }
        });
    }

    @Override
    protected void initView() {
        // The adapters must exist before any presenter reply arrives, because setCategories and
        // showBooks call them directly.
        initViews();
        classifyBooklistRv.getSwitchview().showLoading();
        getPresenter().loadCategories();
        // The first load passes 0L for both filters instead of reading the adapters, since no chip
        // has been picked yet.
        getPresenter().loadBooks(0L, 0L, 1);
    }

    private void initViews() {
        //设置adapter
        FlexboxLayoutManager classifyManager = new FlexboxLayoutManager(context);
        classifyManager.setFlexDirection(FlexDirection.ROW);
        classifyManager.setJustifyContent(JustifyContent.FLEX_START);
        classifyClassifyRv.setLayoutManager(classifyManager);
        // Adapters and their click listeners are created only once, so running this setup again
        // keeps the existing adapters and their selection.
        if (classifyAdapter == null) {
            classifyAdapter = new ClassifyChooseAdapter();
            classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Picking a chip removes the highlight from the "all" label, the reverse of
                    // what its click handler does, so only one of the two looks selected. The list
                    // then reloads from page 1.
                    classifyAdapter.setSelectedPosition(position);
                    classifyClassifyAll.setBackgroundResource(0);
                    classifyBooklistRv.getSwitchview().showLoading();
                    getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), 1);
                }
            });
        }
        classifyClassifyRv.setAdapter(classifyAdapter);

        //设置finishAdapter
        FlexboxLayoutManager isFinishManager = new FlexboxLayoutManager(context);
        isFinishManager.setFlexDirection(FlexDirection.ROW);
        isFinishManager.setJustifyContent(JustifyContent.FLEX_START);
        classifyIsfinishRv.setLayoutManager(isFinishManager);
        if (isFinishAdapter == null) {
            isFinishAdapter = new ClassifyChooseAdapter();
            isFinishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    isFinishAdapter.setSelectedPosition(position);
                    classifyIsfinishAll.setBackgroundResource(0);
                    classifyBooklistRv.getSwitchview().showLoading();
                    getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), 1);
                }
            });
        }
        classifyIsfinishRv.setAdapter(isFinishAdapter);

        //设置bookAdapter
        classifyBooklistRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        classifyBooklistRv.getRecyclerView().addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL,
                1, R.color.book_list_line));
        if (bookAdapter == null) {
            // The book list starts on an empty list.
            bookAdapter = new SearchBookListAdapter("");
            bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IntentBuilder builder = IntentBuilder.newIntent(context);
                    builder.to(BookActivity.class);
                    // The clicked row's id is passed to BookActivity as the "bookId" extra.
                    builder.putExtra("bookId", bookAdapter.getItem(position).getId());
                    builder.start();
                }
            });
        }
        classifyBooklistRv.getRecyclerView().setAdapter(bookAdapter);
    }

    @OnClick({R.id.classifyr_back, R.id.classify_classify_all, R.id.classify_isfinish_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classifyr_back:
                finish();
                break;
            case R.id.classify_classify_all:
                // Tapping "all" highlights the label with the gray background and sets the chip
                // selection to -1, then reloads page 1 with that row's new selected id.
                classifyClassifyAll.setBackgroundResource(R.drawable.shape_gray_details_bg);
                classifyAdapter.setSelectedPosition(-1);
                classifyBooklistRv.getSwitchview().showLoading();
                getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), 1);
                break;
            case R.id.classify_isfinish_all:
                classifyIsfinishAll.setBackgroundResource(R.drawable.shape_gray_details_bg);
                isFinishAdapter.setSelectedPosition(-1);
                classifyBooklistRv.getSwitchview().showLoading();
                getPresenter().loadBooks(classifyAdapter.getSelectedId(), isFinishAdapter.getSelectedId(), 1);
                break;
        }
    }

    public void setCategories(List<CategoryEntity.DataBean.ListBean> categories) {
        // The server's categories replace the whole chip list, so calling this again does not add
        // duplicate chips.
        classifyAdapter.replaceData(categories);
        // the serial/finished filter has two fixed options
        List<CategoryEntity.DataBean.ListBean> list = new ArrayList<>();
        CategoryEntity.DataBean.ListBean serialOption = new CategoryEntity.DataBean.ListBean();
        // The two fixed options carry ids 1 and 2, with names from string resources.
        serialOption.setId(1L);
        serialOption.setName(getResources().getString(R.string.serialize));
        list.add(serialOption);
        CategoryEntity.DataBean.ListBean finishedOption = new CategoryEntity.DataBean.ListBean();
        finishedOption.setId(2L);
        finishedOption.setName(getResources().getString(R.string.finish));
        list.add(finishedOption);
        isFinishAdapter.replaceData(list);
    }

    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }

    public void showBooks(int pager, List<BookListEntity.DataBean> books) {
        // finishLoad runs before the empty check, so the refresh or load-more state ends even when
        // the reply is empty. It gets the page number, the number of books returned and 10.
        classifyBooklistRv.finishLoad(pager, books.size(), 10);
        // Only an empty first page shows the empty state. For example, page 1 with 0 books shows
        // the empty text and keeps the old rows hidden behind it, while page 3 with 0 books
        // appends nothing and shows the content.
        if (books.size() == 0 && pager == 1) {
            classifyBooklistRv.getSwitchview().setEmptyText("暫無書籍");
            classifyBooklistRv.getSwitchview().showEmpty();
            return;
        }
        // Page 1 replaces the rows so a new filter never mixes with old results. Any later page is
        // appended.
        if (pager == 1) {
            bookAdapter.replaceData(books);
        } else {
            bookAdapter.addData(books);
        }
        classifyBooklistRv.getSwitchview().showContent();
    }
}
