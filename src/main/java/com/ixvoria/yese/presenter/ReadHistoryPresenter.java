/*
 * Reads pages of reading history synchronously from the local database instead of the network.
 * Each page goes to the view together with its page number.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.ui.activity.history.ReadHistoryActivity;

public class ReadHistoryPresenter extends XPresent<ReadHistoryActivity> {
    /**
     * The stored reading history, newest first, 12 a page.
     */
    public void loadHistory(int page) {
        getV().showBooks(page, GreenDaoManager.getInstance().getHistoryBooks(page, 12));
    }
}
