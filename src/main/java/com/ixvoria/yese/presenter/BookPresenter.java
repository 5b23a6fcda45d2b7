package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.entity.BookinfoEntity;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.book.BookActivity;

public class BookPresenter extends XPresent<BookActivity> {
    /**
     * Keeps the book's title, cover, author and latest chapter in its stored record, which the
     * shelf and the history list show, then hands the book to the screen.
     */
    public void loadBookInfo(long bookId) {
        Calls.send(this, BookApi.get().bookInfo(bookId), model -> {
            BookinfoEntity.DataBean book = model.getData();
            HistoryBookBean record = GreenDaoManager.getInstance().getHistoryBookBean(bookId);
            record.setBookTitle(book.getName());
            record.setBookLogo(book.getCover());
            record.setBookAuthor(book.getPenName());
            record.setLastChapterTitle(book.getLatestChapterTitle());
            GreenDaoManager.getInstance().updateHistoryBookData(record);
            getV().showBookInfo(book);
        }, error -> getV().onError(error));
    }

    /**
     * Reviews and similar books only toast a failure: the error state is the book info's.
     */
    public void loadReviews(long bookId, int page) {
        Calls.send(this, BookApi.get().reviews(bookId, page), model -> getV().showReviews(model.getData()),
                error -> getV().showError(error));
    }

    public void loadSimilarBooks(long categoryId, int page) {
        Calls.send(this, BookApi.get().similarBooks(categoryId, page), model -> getV().showSimilarBooks(model.getData()),
                error -> getV().showError(error));
    }
}
