/*
 * Loads the category list and filtered, paged book lists for the classify screen. Each result goes
 * to the activity, and each failure goes to onError.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.classify.ClassifyActivity;

public class ClassifyPresenter extends XPresent<ClassifyActivity> {
    public void loadCategories() {
        // setCategories receives the list inside the payload, not the payload itself.
        Calls.send(this, BookApi.get().categories(), model -> getV().setCategories(model.getData().getList()),
                error -> getV().onError(error));
    }

    /**
     * 0 means any category or state; finishState 1 is serialising, 2 finished. 10 a page.
     */
    public void loadBooks(long categoryId, long finishState, int page) {
        // page is passed to showBooks along with the books, so the view knows which page they
        // belong to.
        Calls.send(this, BookApi.get().books(categoryId, finishState, page, 10), model -> getV().showBooks(page, model.getData()),
                error -> getV().onError(error));
    }
}
