/*
 * Shows the entry screen: it sets a transparent status bar and starts event tracking. A logged-out
 * user is handed to the presenter's loadData. A logged-in user goes straight to navigateNext.
 * navigateNext records login-day milestones, then routes. If the launch extras carry a "type" key,
 * they go through UrlRouter, the same builder the push notification service uses for taps.
 * Otherwise the main screen opens. This activity then finishes.
 */
package com.ixvoria.yese.ui.activity;


import com.orhanobut.logger.Logger;

import com.gyf.immersionbar.ImmersionBar;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.presenter.WelcomPresenter;
import com.ixvoria.yese.util.EventTracker;
import com.ixvoria.yese.util.TimeFormatter;
import com.ixvoria.yese.util.UrlRouter;

import java.util.HashMap;
import java.util.Map;

public class WelcomActivity extends BaseActivity<WelcomPresenter> {
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return 2131427394;
    }

    @Override
    protected void initView() {
        ImmersionBar immersionBar = ImmersionBar.with(context);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
        EventTracker.getInstance(context).init();
        // Only the logged-in path reaches navigateNext from here. The logged-out path goes through
        // the presenter.
        if (!isLoggedIn()) {
            getPresenter().loadData();
        } else {
            navigateNext();
        }
    }

    public void navigateNext() {
        // Zero means no start time was ever stored. The first run stores now as both the last
        // login time and the start time.
        if (AppData.Settings.getLoginStartTime() == 0) {
            long timeMillis = TimeFormatter.currentTime();
            AppData.Settings.setLastLoginTime(timeMillis);
            AppData.Settings.setLoginStartTime(timeMillis);
        } else {
            // Milestones are checked only when the stored last login date differs from today's
            // date.
            if (!TimeFormatter.formatDate(AppData.Settings.getLastLoginTime()).equals(TimeFormatter.formatDate(TimeFormatter.currentTime()))) {
                // Only exact gaps of 2, 3, 7, 14 or 30 days log an event and move the start time
                // to now. Example: start on day 1 and launch on day 3, a gap of 2: "2_days_login"
                // is logged, and later gaps count from day 3. A gap such as 4 logs nothing and
                // keeps the old start.
                int daysBetween = TimeFormatter.daysBetween(AppData.Settings.getLoginStartTime(), TimeFormatter.currentTime());
                switch (daysBetween) {
                    case 2:
                        EventTracker.getInstance(context).logEvent("2_days_login");
                        AppData.Settings.setLoginStartTime(TimeFormatter.currentTime());
                        break;
                    case 3:
                        EventTracker.getInstance(context).logEvent("3_days_login");
                        AppData.Settings.setLoginStartTime(TimeFormatter.currentTime());
                        break;
                    case 7:
                        EventTracker.getInstance(context).logEvent("7_days_login");
                        AppData.Settings.setLoginStartTime(TimeFormatter.currentTime());
                        break;
                    case 14:
                        EventTracker.getInstance(context).logEvent("14_days_login");
                        AppData.Settings.setLoginStartTime(TimeFormatter.currentTime());
                        break;
                    case 30:
                        EventTracker.getInstance(context).logEvent("30_days_login");
                        AppData.Settings.setLoginStartTime(TimeFormatter.currentTime());
                        break;
                    default:
                        break;
                }
            }
        }


        if (getIntent().getExtras() != null) {
            // Collect the launch extras to decide where to go
            Map map = new HashMap();
            // Every extra is copied into a raw map unchanged and logged with its key.
            for (String key : getIntent().getExtras().keySet()) {
                Logger.d("WelcomActivity---->" + key + "--" + getIntent().getExtras().get(key));
                map.put(key, getIntent().getExtras().get(key));
            }
            // A non-null "type" extra sends the map to UrlRouter to pick the destination. Extras
            // without it fall back to the main screen.
            if (map.get("type") != null) {
                startActivity(UrlRouter.buildIntent(this, map));
            } else {
                IntentBuilder intentBuilder = IntentBuilder.newIntent(context);
                intentBuilder.to(MainActivity.class);
                intentBuilder.start();
            }
        } else {
            IntentBuilder intentBuilder = IntentBuilder.newIntent(context);
            intentBuilder.to(MainActivity.class);
            intentBuilder.start();
        }
        // Finishing here removes the entry screen, so back from the next screen does not return to
        // it.
        finish();
    }

    @Override
    public WelcomPresenter createPresenter() {
        return new WelcomPresenter();
    }
}
