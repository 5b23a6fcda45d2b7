/*
 * Fetches one topic by id and passes its payload (logo, name and books) to TopicActivity, or the
 * failure to onError.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.topiclist.TopicActivity;

public class TopicDetailPresenter extends XPresent<TopicActivity> {
    public void loadTopicDetail(long topicId) {
        Calls.send(this, BookApi.get().topic(topicId), model -> getV().showTopicDetail(model.getData()),
                error -> getV().onError(error));
    }
}
