/*
 * Fetches topic pages of 10 and passes each page number with its topic list to TopiclistActivity,
 * so the view can tell which page arrived.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.topiclist.TopiclistActivity;

public class TopicListPresenter extends XPresent<TopiclistActivity> {
    /**
     * 10 a page.
     */
    public void loadTopics(int page) {
        Calls.send(this, BookApi.get().topics(page, 10), model -> getV().showTopics(page, model.getData()),
                error -> getV().onError(error));
    }
}
