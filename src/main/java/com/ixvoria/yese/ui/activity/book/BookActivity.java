/*
 * Shows a book's detail screen and lets the user act on it. initView reads the book id from the
 * intent, loads the book's local history record, sets up the chapter, similar-book and review
 * lists, shows the loading state, and asks the presenter for the book info and the first page of
 * reviews. The public show methods and onError take the loaded data: showBookInfo fills the
 * header, requests similar books for the book's category and switches to content. onViewClicked
 * opens the reader, chapter list, review screens or login, reloads similar books from a random
 * page, or flips the bookshelf flag stored through GreenDaoManager.
 */
package com.ixvoria.yese.ui.activity.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.idlestar.ratingstar.RatingStarView;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.presenter.BookPresenter;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.entity.BookListEntity;
import com.ixvoria.yese.entity.BookReviewEntity;
import com.ixvoria.yese.entity.BookinfoEntity;
import com.ixvoria.yese.util.NumberFormatter;
import com.ixvoria.yese.ui.activity.login.LoginActivity;
import com.ixvoria.yese.ui.adapter.BookChapterAdapter;
import com.ixvoria.yese.ui.adapter.BookReviewAdapter;
import com.ixvoria.yese.ui.adapter.SimilarBookAdapter;
import com.ixvoria.yese.widget.recyclerview.DividerItemDecoration;
import com.ixvoria.yese.widget.stateview.StateView;
import com.zly.widget.CollapsedTextView;

import java.util.List;

/**
 * 书籍详情
 */

public class BookActivity extends BaseActivity<BookPresenter> {

    @BindView(R.id.book_back)
    ImageView bookBack;
    @BindView(R.id.book_title2)
    TextView bookTitle2;
    @BindView(R.id.book_head)
    LinearLayout bookHead;
    @BindView(R.id.book_logo)
    ImageView bookLogo;
    @BindView(R.id.book_title)
    TextView bookTitle;
    @BindView(R.id.book_category)
    TextView bookCategory;
    @BindView(R.id.book_score)
    RatingStarView bookScore;
    @BindView(R.id.book_author)
    TextView bookAuthor;
    @BindView(R.id.book_readnum)
    TextView bookReadnum;
    @BindView(R.id.book_content)
    CollapsedTextView bookContent;
    @BindView(R.id.book_evaluate_ll)
    LinearLayout bookEvaluateLl;
    @BindView(R.id.book_evaluate_rv)
    RecyclerView bookEvaluateRv;
    @BindView(R.id.book_evaluate_more)
    TextView bookEvaluateMore;
    @BindView(R.id.book_similar_new)
    LinearLayout bookSimilarNew;
    @BindView(R.id.book_similar_rv)
    RecyclerView bookSimilarRv;
    @BindView(R.id.book_read)
    TextView bookRead;
    @BindView(R.id.book_addbookshelf)
    LinearLayout bookAddbookshelf;
    @BindView(R.id.book_scrollview)
    NestedScrollView bookScrollview;
    @BindView(R.id.book_stateview)
    StateView bookStateview;
    @BindView(R.id.book_addbookshelf_iv)
    ImageView bookAddbookshelfIv;
    @BindView(R.id.book_addbookshelf_tv)
    TextView bookAddbookshelfTv;
    @BindView(R.id.book_chapter_new_tv)
    TextView bookChapterNewTv;
    @BindView(R.id.book_chapter_new_ll)
    LinearLayout bookChapterNewLl;
    @BindView(R.id.book_chapter_rv)
    RecyclerView bookChapterRv;

    /**
     * Replaced in initView by the "bookId" intent extra, or 0 when the extra is absent; the loads,
     * the history lookups and most outgoing intents use this value.
     */
    private long bookId = 11673;
    /**
     * Set only by showBookInfo; the read, chapter-list and similar-reshuffle clicks read it, so
     * they rely on the book info having arrived.
     */
    private BookinfoEntity.DataBean bookInfo;

    /**
     * The adapters are created once in initRecyclerViews and kept, so the show methods can call
     * replaceData on them.
     */
    private SimilarBookAdapter similarAdapter;
    private BookReviewAdapter reviewAdapter;
    private BookChapterAdapter chapterAdapter;
    /**
     * Re-read from GreenDaoManager in initView, in showBookInfo and by the bookshelf toggle,
     * which then flips and saves it.
     */
    HistoryBookBean historyBook;

    @Override
    public int getLayoutId(){
        return R.layout.act_book;
    }

    /**
     * The id must be read before the history lookup and the loads, and the lists must be set up
     * before the loads so the show callbacks find their adapters.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(context)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .init();
        // The intent key matches the one this class puts when it opens itself for a similar book.
        bookId = getIntent().getLongExtra("bookId", 0);
        historyBook = GreenDaoManager.getInstance().getHistoryBookBean(bookId);
        initRecyclerViews();

        // The state view stays in loading until showBookInfo calls showContent or onError calls
        // showError.
        bookStateview.showLoading();
        getPresenter().loadBookInfo(bookId);
        // Only page 1 of reviews is requested; more reviews are reached through the "more" link.
        getPresenter().loadReviews(bookId, 1);
    }

    @Override
    protected void initData() {
        // A retry reloads only the book info; reviews are not requested again here.
        bookStateview.setErrorListener(new StateView.ErrorListener() {
            @Override
            public void onRetry() {
                bookStateview.showLoading();
                getPresenter().loadBookInfo(bookId);
            }
        });

        bookScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the vertical scroll offset in pixels, so the second title shows once
                // the page is scrolled past 100 px and hides again at 100 or less.
                if(scrollY > 100) {
                    bookTitle2.setVisibility(View.VISIBLE);
                }else{
                    bookTitle2.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public BookPresenter createPresenter() {
        return new BookPresenter();
    }

    /**
     * The null checks keep one adapter instance, with its click listener attached once, even if
     * this runs again.
     */
    public void initRecyclerViews(){
        bookChapterRv.setLayoutManager(new LinearLayoutManager(context));
        bookChapterRv.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, 1, R.color.background));

        if(chapterAdapter == null){
            chapterAdapter = new BookChapterAdapter();
            chapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The record is re-read at click time, not taken from the historyBook field,
                    // so the saved position is built on the latest stored values.
                    HistoryBookBean bookBean = GreenDaoManager.getInstance().getHistoryBookBean(bookId);
                    // position indexes the chapter preview list from getFiveChaps; tapping the
                    // third row stores index 2 and page 0, the start of that chapter.
                    bookBean.setLastReadIndex(position);
                    bookBean.setLastReadPage(0);
                    bookBean.setLastReadId(chapterAdapter.getItem(position).getFirstChapterId());
                    bookBean.setLastReadTitle(chapterAdapter.getItem(position).getFirstChapterTitle());
                    GreenDaoManager.getInstance().updateHistoryBookData(bookBean);

                    // Only the book id is passed; the chosen chapter goes through the record saved
                    // just above.
                    IntentBuilder.newIntent(context)
                            .to(ReadActivity.class)
                            .putExtra("bookId",bookId)
                            .start();
                }
            });
        }
        bookChapterRv.setAdapter(chapterAdapter);

        // Similar books are laid out four per row.
        bookSimilarRv.setLayoutManager(new GridLayoutManager(context,4));
        if(similarAdapter == null){
            similarAdapter = new SimilarBookAdapter();
            similarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens another detail screen for the tapped book, keyed by the same "bookId"
                    // extra that initView reads.
                    IntentBuilder.newIntent(context)
                            .to(BookActivity.class)
                            .putExtra("bookId",similarAdapter.getItem(position).getId())
                            .start();
                }
            });
        }
        bookSimilarRv.setAdapter(similarAdapter);

        bookEvaluateRv.setLayoutManager(new LinearLayoutManager(context));
        bookEvaluateRv.addItemDecoration(new DividerItemDecoration(context, RecyclerView.VERTICAL, 1, R.color.background));
        if(reviewAdapter == null){
            reviewAdapter = new BookReviewAdapter();
        }
        bookEvaluateRv.setAdapter(reviewAdapter);
    }

    /**
     * Stores the book before anything else because the similar-book request needs its category id
     * and the click handlers need the whole object.
     */
    public void showBookInfo(BookinfoEntity.DataBean book){
        bookInfo = book;
        getPresenter().loadSimilarBooks(bookInfo.getCategoryId(),1);
        ImageLoader.getInstance().loadImage(bookLogo,book.getCover(), null);
        bookTitle.setText(book.getName());
        bookTitle2.setText(book.getName());
        // Joins the two category names with a spaced bar, as in "A  |  B".
        bookCategory.setText(book.getFirstCate() + "  |  " + book.getSecondCate());
        bookScore.setStarNum(book.getStar());
        bookAuthor.setText(book.getPenName());
        bookContent.setText(book.getDescription());
        // The raw click count is passed through NumberFormatter before display.
        bookReadnum.setText(NumberFormatter.formatCount(book.getAllClick()));

        historyBook = GreenDaoManager.getInstance().getHistoryBookBean(bookId);//refresh historybook
        // A book on the shelf gets the "added" label and icon and the plain read text; otherwise
        // the add-to-shelf label and the trial-read text are shown.
        if(historyBook.getIsInBookShelf()){
            bookAddbookshelfTv.setText(getResources().getString(R.string.book_has_add_bookshelf));
            bookAddbookshelfIv.setImageResource(R.drawable.book_icon_read);
            bookRead.setText(getResources().getString(R.string.book_read));
        }else{
            bookAddbookshelfTv.setText(getResources().getString(R.string.book_add_bookshelf));
            bookAddbookshelfIv.setImageResource(R.drawable.book_icon_bookshelf);
            bookRead.setText(getResources().getString(R.string.book_read_trial));
        }
        bookChapterNewTv.setText("更新至" + book.getLatestChapterTitle());
        // replaceData swaps the whole chapter preview for the book's latest list.
        chapterAdapter.replaceData(book.getFiveChaps());
        // Content is shown only after every header field and the chapter preview are set.
        bookStateview.showContent();
    }

    public void showSimilarBooks(List<BookListEntity.DataBean> books){
        // Each call replaces the grid, so a reshuffle shows only the newly loaded page.
        similarAdapter.replaceData(books);
    }

    public void showReviews(List<BookReviewEntity.DataBean> reviews){
        reviewAdapter.replaceData(reviews);
        // The "more" link appears only when this page has at least one review; an empty list hides
        // it.
        if(reviews.size()>0){
            bookEvaluateMore.setVisibility(View.VISIBLE);
        }else{
            bookEvaluateMore.setVisibility(View.GONE);
        }
    }

    /**
     * After the base handling and showError, the state view switches to error, and its retry
     * listener from initData reloads the info.
     */
    @Override
    public void onError(BookInfoResult result){
        super.onError(result);
        showError(result);
        bookStateview.showError();
    }

    @OnClick({R.id.book_back, R.id.book_head, R.id.book_chapter_new_ll, R.id.book_evaluate_ll, R.id.book_evaluate_more, R.id.book_similar_new, R.id.book_read, R.id.book_addbookshelf})
    public void onViewClicked(View view) {
        // Each case matches one id from the @OnClick list; an id outside the list does nothing.
        switch (view.getId()) {
            case R.id.book_back:
                finish();
                break;
            // The header and the read button share one action, using the id from the loaded
            // bookInfo rather than the bookId field.
            case R.id.book_head:
            case R.id.book_read:
                IntentBuilder.newIntent(context)
                        .to(ReadActivity.class)
                        .putExtra("bookId",bookInfo.getId())
                        .start();
                break;
            case R.id.book_chapter_new_ll:
                // The chapter list gets the book title, the first category as its title, the
                // chapter id from the book info and the book id.
                IntentBuilder.newIntent(context)
                        .to(ChapterActivity.class)
                        .putExtra("bookTitle",bookInfo.getName())
                        .putExtra("title",bookInfo.getFirstCate())
                        .putExtra("chapterId", bookInfo.getReadChpterId())
                        .putExtra("bookId",bookId)
                        .start();
                break;
            case R.id.book_evaluate_more:
                IntentBuilder.newIntent(context)
                        .to(BookEvaluateListActivity.class)
                        .putExtra("bookId",bookId)
                        .start();
                break;
            case R.id.book_evaluate_ll:
                // Without a login the user sees a toast and is sent to LoginActivity, and return
                // skips opening the review editor.
                if(!isLoggedIn()){
                    dismissAndToast(getResources().getString(R.string.need_login));
                    IntentBuilder.newIntent(context)
                            .to(LoginActivity.class)
                            .start();
                    return;
                }
                IntentBuilder.newIntent(context)
                        .to(BookEvaluateActivity.class)
                        .putExtra("bookId",bookId)
                        .start();
                break;
            case R.id.book_similar_new:
                // random page from 1 to 5
                int page = (int)(1 + Math.random()*(5));
                // page spans 1..5. Math.random() is in [0,1), so 1 + x*5 lies in [1,6) and the cast
                // truncates; x = 0.99 gives 5.95, so page 5.
                getPresenter().loadSimilarBooks(bookInfo.getCategoryId(),page);
                break;
            case R.id.book_addbookshelf:
                // The stored record is read fresh, its flag flipped and the label and icon set to
                // match the new state, the reverse of the mapping in showBookInfo.
                historyBook = GreenDaoManager.getInstance().getHistoryBookBean(bookId);
                if(historyBook.getIsInBookShelf()){
                    bookAddbookshelfTv.setText(getResources().getString(R.string.book_add_bookshelf));
                    bookAddbookshelfIv.setImageResource(R.drawable.book_icon_bookshelf);
                    historyBook.setIsInBookShelf(false);
                }else{
                    bookAddbookshelfTv.setText(getResources().getString(R.string.book_has_add_bookshelf));
                    bookAddbookshelfIv.setImageResource(R.drawable.book_icon_read);
                    historyBook.setIsInBookShelf(true);
                }
                // Saving persists the flipped flag, so the next showBookInfo or toggle reads the
                // new state.
                GreenDaoManager.getInstance().updateHistoryBookData(historyBook);
                break;
        }
    }
}
