/*
 * Base for activities that share a loading dialog, error toasts and a red packet countdown shown
 * across screens. With EventBus enabled through useEventBus, onPushReceiveEvent handles red packet
 * messages: a positive remaining time attaches the shared RedpacketTimer to this activity and
 * shows it, while zero ends the countdown. onStart restarts RedpacketService while a countdown
 * saved in prefs is still running, and onStop detaches the timer again. init runs initView before
 * initData.
 */
package com.ixvoria.yese.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import b.c.a.g_2;
import com.orhanobut.logger.Logger;

import com.ixvoria.mvp.event.MessageEvent;
import com.ixvoria.mvp.mvp.IPresent;
import com.ixvoria.mvp.mvp.XActivity;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.common.Paths;
import com.ixvoria.yese.service.RedpacketService;
import com.ixvoria.yese.ui.activity.redpacket.RedpacketActivity;
import com.ixvoria.yese.util.AppUtils;
import com.ixvoria.yese.util.TimeFormatter;
import com.ixvoria.yese.view.dialog.LoadingDialog;
import com.ixvoria.yese.widget.redpacket.OnRedpacketClickListener;
import com.ixvoria.yese.widget.redpacket.RedpacketTimer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<P extends IPresent> extends XActivity<P> {
    /**
     * 数据加载对话框
     */
    private LoadingDialog loadingDialog;

    /**
     * Creates the dialog on first use and reuses it afterwards; showLoadingDialog shares the same
     * instance.
     */
    public void showLoading(String info){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
        loadingDialog.setMessage(info);
    }

    /**
     * A null or empty msg only dismisses the dialog.
     */
    public void dismissAndToast(String msg){
        dismissDialog();
        if(!TextUtils.isEmpty(msg)){
            g_2.a(msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushReceiveEvent(MessageEvent event){


        // Events with any other code are ignored.
        if(event.getCode() == Paths.MessageCode.redPacketCode){
            // Negative values match neither branch and change nothing.
            long remainingMillis = (long)event.getData();
            if(remainingMillis > 0){
                // Attaching on every event is needed because onStop detaches the timer from the
                // activity.
                RedpacketTimer.getInstance().attach(this);
                RedpacketTimer redpacketTimer = RedpacketTimer.getInstance();
                redpacketTimer.show();
                redpacketTimer.setOnClickListener(new OnRedpacketClickListener() {
                    @Override
                    public void onClick() {
                        IntentBuilder builder = IntentBuilder.newIntent(context);
                        builder.to(RedpacketActivity.class);
                        builder.start();
                    }
                });
                // Refreshed on each event, so the shown time follows the remainder pushed in.
                redpacketTimer.setTime(TimeFormatter.format(remainingMillis));
            }else if(remainingMillis == 0){

                //结束了红包

                RedpacketTimer.getInstance().hide();
                stopService(new Intent(context, RedpacketService.class));

                // Resetting the start time to -1 keeps onStart from restarting the service; the
                // opened count then goes up by one.
                AppData.getPrefs().setIsOpenRedPacketTime(-1L);
                AppData.getPrefs().setIsOpenRedPacketNum(AppData.getPrefs().getIsOpenRedPacketNum()+1);


                RedpacketTimer.getInstance().hide();

                Logger.d("结束了");


            }
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public void onError(BookInfoResult result) {
    }

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onStart() {
        super.onStart();

        // Example: a stored start 100000 before now gives tempTime 100000 and stopTime 500000, so
        // the service starts if it is not running; at 600000 or more stopTime is zero or below and
        // nothing starts. A stored -1 is excluded explicitly.
        long tempTime = TimeFormatter.currentTime() - AppData.getPrefs().getIsOpenRedPacketTime();

        long stopTime = 600000L - tempTime;

        // 服务未运行且红包倒计时未结束时启动服务
        if(!AppUtils.isServiceRunning(RedpacketService.class.getName(),context)
                && AppData.getPrefs().getIsOpenRedPacketTime() != -1L && stopTime > 0){
            Intent intent  = new Intent(context, RedpacketService.class);

            startService(intent);
        }else if(RedpacketTimer.getInstance().isShowing()){
            RedpacketTimer.getInstance().hide();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the attach in onPushReceiveEvent, so a stopped activity no longer holds the
        // timer.
        RedpacketTimer.getInstance().detach(this);
    }

    @Override
    public void init(Bundle savedInstanceState){
        getWindow().getDecorView();

        initView();
        initData();

    }
    public void dismissDialog(){
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    public boolean isLoggedIn() {
        // Logged in means a non-empty stored user id.
        return !TextUtils.isEmpty(AppData.getPrefs().getUserid());
    }

    public void showLoadingDialog(){
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    /**
     * A null result only dismisses the dialog, without a toast.
     */
    public void showError(BookInfoResult result){
        dismissDialog();
        dismissAndToast(result == null ? null : result.getMessage());

    }

}
