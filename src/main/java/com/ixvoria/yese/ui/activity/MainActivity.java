/*
 * Hosts the app's three main pages (bookshelf, book city, my) in a pager driven by a bottom tab
 * bar. A click on a tab and the startup choice both go through selectTab. selectTab first paints
 * every tab as unselected, then styles the status bar, highlights the chosen tab and moves the
 * pager. The presenter does the data work: recommendations, user info, reading history and daily
 * reset. The public show methods display an update dialog, a recommendation popup and a temporary
 * continue-reading bar. The history book passed to showContinueReading is kept in a field so the
 * continue-reading click can open ReadActivity at the last chapter read.
 */
package com.ixvoria.yese.ui.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.android.ActivityEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.App;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.base.PageAdapter;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.db.HistoryBookBean;
import com.ixvoria.yese.entity.RecommedEntity;
import com.ixvoria.yese.entity.VersionEntity;
import com.ixvoria.yese.presenter.MainPresenter;
import com.ixvoria.yese.ui.activity.book.ReadActivity;
import com.ixvoria.yese.ui.fragment.bookcity.BookCityFragment;
import com.ixvoria.yese.ui.fragment.bookshelf.BookshelfFragment;
import com.ixvoria.yese.ui.fragment.my.MyFragment;
import com.ixvoria.yese.ui.popwindow.RecommendPop;
import com.ixvoria.yese.util.AppUtils;
import com.ixvoria.yese.util.DimenUtils;
import com.ixvoria.yese.util.TimeFormatter;
import com.ixvoria.yese.view.dialog.UpdateDialog;
import com.ixvoria.yese.widget.viewpage.NoScrollViewPager;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity<MainPresenter> {

    /**
     * These view fields are filled by MainActivity_ViewBinding and set back to null by its unbind,
     * so they are valid only while the binding is in place.
     */
    @BindView(R.id.main_bookshelf_spot)
    ImageView mainBookshelfSpot;
    @BindView(R.id.main_bookshelf_iv)
    ImageView mainBookshelfIv;
    @BindView(R.id.main_bookshelf_tv)
    TextView mainBookshelfTv;
    @BindView(R.id.main_bookshelf_ll)
    RelativeLayout mainBookshelfLl;
    @BindView(R.id.main_bookcity_iv)
    ImageView mainBookcityIv;
    @BindView(R.id.main_bookcity_tv)
    TextView mainBookcityTv;
    @BindView(R.id.main_bookcity_ll)
    LinearLayout mainBookcityLl;
    @BindView(R.id.main_my_spot)
    ImageView mainMySpot;
    @BindView(R.id.main_my_iv)
    ImageView mainMyIv;
    @BindView(R.id.main_my_tv)
    TextView mainMyTv;
    @BindView(R.id.main_my_ll)
    RelativeLayout mainMyLl;
    @BindView(R.id.main_readcontinue_chapter)
    TextView mainReadcontinueChapter;
    @BindView(R.id.main_readcontinue_ll)
    LinearLayout mainReadcontinueLl;
    @BindView(R.id.main_vp)
    NoScrollViewPager mainVp;
    /**
     * Created only once. Later initView calls reuse it with the same fragments list object.
     */
    private PageAdapter pagerAdapter;
    /**
     * The list order sets the pager positions: 0 bookshelf, 1 book city, 2 my. These are the same
     * indices selectTab uses.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BookshelfFragment bookshelfFragment;
    private BookCityFragment bookCityFragment;
    private MyFragment myFragment;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * toast.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return 2131427381;
    }

    /**
     * Sets all three tabs to their unselected icon and shared text colour. selectTab calls this
     * first, so at most one tab looks selected.
     */
    private void resetTabs() {
        mainBookshelfIv.setBackgroundResource(2131492895);
        mainBookshelfTv.setTextColor(getResources().getColor(2131034243));
        mainBookcityIv.setBackgroundResource(2131492892);
        mainBookcityTv.setTextColor(getResources().getColor(2131034243));
        mainMyIv.setBackgroundResource(2131492935);
        mainMyTv.setTextColor(getResources().getColor(2131034243));
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. Example: a first press at t stores t. A press at
        // t+1500 exits. A press at t+2500 instead shows the toast again and moves the window to
        // start at t+2500.
        if (currentTime - lastBackPressTime > 2000) {
            dismissAndToast(this.getResources().getString(2131624406));
            lastBackPressTime = currentTime;
        } else {
            // Ends the whole process, not only this activity.
            System.exit(0);
        }
    }

    @OnClick({R.id.main_bookshelf_ll, R.id.main_bookcity_ll, R.id.main_my_ll, R.id.main_readcontinue_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The bookshelf tab logs a SELECT_CONTENT analytics event with fixed item values
            // before it switches. The other tabs only switch.
            case R.id.main_bookshelf_ll:

                //自定义事件

                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "name");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
                App.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                selectTab(0);
                break;
            case R.id.main_bookcity_ll:
                selectTab(1);
                break;
            case R.id.main_my_ll:
                selectTab(2);
                break;
            case R.id.main_readcontinue_ll:
                // Opens the reader with the title, book id and last-read chapter id of the history
                // book stored by showContinueReading.
                IntentBuilder intentBuilder = IntentBuilder.newIntent(context);
                intentBuilder.to(ReadActivity.class);
                intentBuilder.putExtra("bookTitle", historyBook.getBookTitle());
                intentBuilder.putExtra("bookId", historyBook.getBookId());
                intentBuilder.putExtra("chapterId", historyBook.getLastReadId());
                intentBuilder.start();
                break;
            default:
        }
    }

    @Override
    protected void initView() {
        mainBookshelfIv = this.findViewById(R.id.main_bookshelf_iv);
        bookshelfFragment = new BookshelfFragment();
        bookCityFragment = new BookCityFragment();
        myFragment = new MyFragment();
        // Clearing before adding keeps the list at exactly three fragments if initView runs again.
        fragments.clear();
        fragments.add(bookshelfFragment);
        fragments.add(bookCityFragment);
        fragments.add(myFragment);
        if (pagerAdapter == null) {
            pagerAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        }
        mainVp.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps both other pages alive whichever page is shown.
        // Switching tabs then does not recreate fragments.
        mainVp.setOffscreenPageLimit(2);
        // A one-shot flag: it is reset to false here, so only the next start opens on book city.
        // Starts after that open on the bookshelf.
        if (AppData.Settings.isShowBookCity()) {
            AppData.Settings.setShowBookCity(false);
            selectTab(1);
        } else {
            selectTab(0);
        }

        AppUtils.checkUpdate(context);


        // Fetches the instance ID token asynchronously. The result is only logged. On failure the
        // exception is logged and the listener returns without reading the result.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            Logger.d("getInstanceId failed" + task.getException());
                            return;
                        }
                        // Get new Instance ID token
                        InstanceIdResult result = task.getResult();
                        String token = result.getToken();
                        Logger.d("--------------------->"+token);
                    }
                });

        getPresenter().loadRecommend();


    }

    /**
     * Runs each time the activity becomes visible again, so the login label, user info and reading
     * history are refreshed each time, not only at creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (isLoggedIn()) {
            getPresenter().loadUserInfo();
            mainMyTv.setText(getResources().getString(2131624323));
        } else {
            mainMyTv.setText(getResources().getString(2131624388));
        }
        getPresenter().loadHistoryBook();

        // First start on a new day resets the daily data
        if (!AppData.Settings.getLastDate().equals(TimeFormatter.formatDate(TimeFormatter.currentTime()))) {
            AppData.Settings.setLoginStreak(1);
            AppData.Settings.setLastDate(TimeFormatter.formatDate(TimeFormatter.currentTime()));
            getPresenter().resetDailyData();
        }
    }

    /**
     * Positions 0 to 2 match the fragment order. Any other value leaves all tabs unselected and
     * passes the position straight to the pager.
     */
    public void selectTab(int position) {
        resetTabs();
        switch (position) {
            case 0:
                // Tabs 0 and 1 share one status bar colour with light text. Tab 2 uses another
                // colour with dark text. fitsSystemWindows is set each time because every case
                // builds a fresh ImmersionBar and applies it with init.
                ImmersionBar bookshelfBar = ImmersionBar.with(context);
                bookshelfBar.fitsSystemWindows(true);
                bookshelfBar.statusBarColor(2131034239);
                bookshelfBar.statusBarDarkFont(false);
                bookshelfBar.init();
                mainBookshelfIv.setBackgroundResource(2131492896);
                mainBookshelfTv.setTextColor(getResources().getColor(2131034241));
                break;
            case 1:
                ImmersionBar bookcityBar = ImmersionBar.with(context);
                bookcityBar.fitsSystemWindows(true);
                bookcityBar.statusBarColor(2131034239);
                bookcityBar.statusBarDarkFont(false);
                bookcityBar.init();
                resetTabs();
                mainBookcityIv.setBackgroundResource(2131492893);
                mainBookcityTv.setTextColor(getResources().getColor(2131034241));
                break;
            case 2:
                ImmersionBar myBar = ImmersionBar.with(context);
                myBar.fitsSystemWindows(true);
                myBar.statusBarColor(2131034245);
                myBar.statusBarDarkFont(true);
                myBar.init();
                mainMyIv.setBackgroundResource(2131492936);
                mainMyTv.setTextColor(getResources().getColor(2131034241));
                break;
            default:
        }
        // The page changes only after the tab and status bar styling is applied.
        mainVp.setCurrentItem(position);
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    private UpdateDialog updateDialog;

    public void showUpdateDialog(VersionEntity.DataBean dataBean) {
        // Returns without showing anything when the installed version code is equal to or higher
        // than the one offered.
        if (AppUtils.getVersionCode(context) >= dataBean.getVersionCode()) {
            return;
        }
        // The dialog is built once with the first DataBean and then reused. A later call only
        // reshows it, or returns if it is already showing.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(context, dataBean);
        }
        if (updateDialog.isShowing()) {
            return;
        }
        updateDialog.show();
        updateDialog.setOnUpdateListener(new UpdateDialog.OnUpdateListener() {
            @Override
            public void onUpdate() {
                // The APK is downloaded only when the URL starts with "http", which also covers
                // "https". Any other URL does nothing on update.
                if (dataBean.getDownUrl().startsWith("http")) {
                    AppUtils.downloadApk(context, dataBean.getDownUrl());
                }
            }
        });
    }

    public void showRecommendPop(RecommedEntity.DataBean dataBean) {
        // Width is set to 360 dp, converted to pixels for this screen.
        XPopup.Builder builder = new XPopup.Builder(context);
        builder.popupWidth(DimenUtils.dp2px(360.0F));
        BasePopupView popup = RecommendPop.create(context, dataBean);
        builder.asCustom(popup);
        popup.show();

    }

    private HistoryBookBean historyBook;

    public void showContinueReading(HistoryBookBean historyBook) {
        // Stored so the continue-reading click can read the book's id, title and last chapter.
        this.historyBook = historyBook;
        mainReadcontinueLl.setVisibility(View.VISIBLE);
        mainReadcontinueChapter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mainReadcontinueChapter.getPaint().setAntiAlias(true);//抗锯齿
        // The text is underlined twice: by the paint flag and by the <u> tag around the last-read
        // chapter title.
        mainReadcontinueChapter.setText(Html.fromHtml("<u>" + historyBook.getLastReadTitle() + "</u>"));
        // Hide the continue-reading bar after five seconds
        Flowable.intervalRange(0L, 5L, 0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    // The emitted values are ignored; only completion matters.
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // intervalRange emits 0 to 4 at 0, 1, 2, 3 and 4 seconds and completes
                        // right after the last one, so the bar is hidden about four seconds in.
                        // The stream is tied to the activity's DESTROY event, so it does not
                        // outlive the activity.
                        mainReadcontinueLl.setVisibility(View.GONE);
                    }
                })
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe();
    }
}
