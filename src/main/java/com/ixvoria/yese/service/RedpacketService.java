/*
 * Runs a ten-minute red packet countdown as a background service and broadcasts every tick over
 * the app's EventBus. onCreate computes how much of the window is left from a stored start time,
 * then starts a one-second CountDownTimer only if time remains. onDestroy cancels that timer.
 * onBind returns null, so the service is used only in its started form.
 */
package com.ixvoria.yese.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.orhanobut.logger.Logger;

import com.ixvoria.mvp.event.EventBus;
import com.ixvoria.mvp.event.MessageEvent;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.common.Paths;
import com.ixvoria.yese.util.TimeFormatter;

/**
 * 主要功能：红包倒计时
 */

public class RedpacketService extends Service {
    private CountDownTimer countDownTimer;//红包倒计时时间
    /**
     * This starting value is overwritten in onCreate before the timer reads it.
     */
    private long remainingMillis=10000;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Ten minutes counted from the stored red packet start time
        remainingMillis=600000L-(TimeFormatter.currentTime()-AppData.getPrefs().getIsOpenRedPacketTime());
        Logger.d("服务开启了" + remainingMillis+"---"+TimeFormatter.currentTime()+"---"+AppData.getPrefs().getIsOpenRedPacketTime());
        // If the window has already passed, the result is zero or negative, no timer starts and
        // nothing is posted.
        if (remainingMillis > 0) {
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                    @Override
                    public void onFinish() {
                        // 0 marks the finish, which BaseActivity tests for.
                        EventBus.post(new MessageEvent(Paths.MessageCode.redPacketCode, 0L));
                        this.cancel();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick posts the time still left under the same message code that
                        // onFinish later posts 0 with.
                        EventBus.post(new MessageEvent(Paths.MessageCode.redPacketCode, millisUntilFinished));
                    }
                };
            }
            countDownTimer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Logger.t("MyService").d("服务终止了");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.t("MyService").d("onStartCommand() executed");
        // Defers to Service's default return value for restart behaviour.
        return super.onStartCommand(intent, flags, startId);
    }
}
