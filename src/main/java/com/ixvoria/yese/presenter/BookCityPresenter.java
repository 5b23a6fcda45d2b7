/*
 * Loads the four parts of the book city screen: banners, topics, home page sections and the
 * notice. Each is an independent request whose payload goes to the matching fragment setter and
 * whose failure goes to onError. The calls share no state, so they can be issued in any order.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.fragment.bookcity.BookCityFragment;

public class BookCityPresenter extends XPresent<BookCityFragment> {
    public void loadBanners() {
        Calls.send(this, BookApi.get().banners(), model -> getV().setBanners(model.getData()),
                error -> getV().onError(error));
    }

    public void loadTopics(int page, int pageSize) {
        // page and pageSize pass straight to the server. No page size is fixed here, unlike in
        // TopicListPresenter.
        Calls.send(this, BookApi.get().topics(page, pageSize), model -> getV().setTopics(model.getData()),
                error -> getV().onError(error));
    }

    public void loadHomePage(int page) {
        Calls.send(this, BookApi.get().homePage(page), model -> getV().setHomePageData(model.getData()),
                error -> getV().onError(error));
    }

    public void loadNotice() {
        Calls.send(this, BookApi.get().notice(), model -> getV().setNotice(model.getData()),
                error -> getV().onError(error));
    }
}
