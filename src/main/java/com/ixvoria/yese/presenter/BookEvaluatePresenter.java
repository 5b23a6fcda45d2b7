/*
 * Submits one review. It shows the loading dialog, posts bookId, score and text, then hands the
 * server's reply string to finishWithMessage or the failure to showError.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.book.BookEvaluateActivity;

public class BookEvaluatePresenter extends XPresent<BookEvaluateActivity> {
    public void submitReview(long bookId, int score, String text) {
        // finishWithMessage and showError dismiss it again.
        getV().showLoadingDialog();
        Calls.send(this, BookApi.get().postReview(bookId, score, text), model -> getV().finishWithMessage(model.getData()),
                error -> getV().showError(error));
    }
}
