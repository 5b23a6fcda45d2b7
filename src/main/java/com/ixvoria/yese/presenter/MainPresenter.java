/*
 * Backs the main screen. It fetches a recommendation for a popup, refreshes the cached user
 * account, offers the last-read book from the local history database, and resets the daily sign-in
 * and red-packet state. Only the two network loads go through Calls.send; the history lookup and
 * the reset run synchronously on the caller's thread.
 */
package com.ixvoria.yese.presenter;

import com.ixvoria.mvp.mvp.XPresent;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.db.GreenDaoManager;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.entity.UserInfoEntity;
import com.ixvoria.yese.net.BookApi;
import com.ixvoria.yese.pref.UserPrefs;
import com.ixvoria.yese.ui.activity.MainActivity;
import com.ixvoria.yese.util.TimeFormatter;

public class MainPresenter extends XPresent<MainActivity> {
    public void loadRecommend() {
        Calls.send(this, BookApi.get().recommend(), model -> getV().showRecommendPop(model.getData()),
                error -> getV().onError(error));
    }

    public void loadUserInfo() {
        Calls.send(this, BookApi.get().userInfo(), model -> {
            UserInfoEntity.DataBean user = model.getData();
            // Writes each field to the preferences without touching the view, so a successful
            // reply updates stored state only.
            UserPrefs prefs = AppData.getPrefs();
            prefs.setNickname(user.getNickname());
            prefs.setIsVip(user.getIsVip());
            prefs.setIsBind(user.getIsBind());
            prefs.setMoney(user.getMoney());
            prefs.setTicket(user.getTicket());
            // The refresh time is stamped only after every field has been stored. A failed request
            // leaves the old values and the old time in place.
            prefs.setLastUpTime(TimeFormatter.currentTime());
        }, error -> getV().onError(error));
    }

    public void loadHistoryBook() {
        HistoryBookBean book = GreenDaoManager.getInstance().getLastReadBook();
        // With no history record nothing is shown, so a first run has no continue-reading offer.
        if (book != null) {
            getV().showContinueReading(book);
        }
    }

    /**
     * Back to each day's start: not signed in, first red packet.
     */
    public void resetDailyData() {
        // This only writes the two preferences. Deciding when a new day has started is up to the
        // caller.
        AppData.getPrefs().setSignStatus(0);
        AppData.getPrefs().setIsOpenRedPacketNum(1);
    }
}
