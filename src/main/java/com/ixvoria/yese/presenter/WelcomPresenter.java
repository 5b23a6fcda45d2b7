package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.ui.activity.WelcomActivity;

public class WelcomPresenter extends XPresent<WelcomActivity> {
    /**
     * Asks the server for a visitor id and keeps it as the user id; the screen moves on either way.
     */
    public void loadData() {
        Calls.send(this, BookApi.get().visitor(), model -> {
            AppData.getPrefs().setUserid(model.getData());
            getV().navigateNext();
        }, error -> getV().navigateNext());
    }
}
