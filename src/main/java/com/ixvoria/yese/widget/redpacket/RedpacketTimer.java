/*
 * Keeps one floating countdown label for the whole app and moves it between activities. attach
 * builds a new rounded red TextView in the activity's content frame, and detach removes it. Time,
 * visibility and the click listener are stored in the singleton rather than in the view, so the
 * label rebuilt for the next activity shows the same state at once.
 */
package com.ixvoria.yese.widget.redpacket;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvoria.yese.R;

/**
 * 红包倒计时悬浮窗: 全局一个, 显示在当前 attach 的 Activity 内容之上
 */
public class RedpacketTimer {
    private static RedpacketTimer instance;
    private Activity activity;
    private TextView view;
    /**
     * Starts empty, so a label attached before any setTime shows no text.
     */
    private String time = "";
    private boolean showing;
    private OnRedpacketClickListener listener;

    public static synchronized RedpacketTimer getInstance() {
        if (instance == null) {
            instance = new RedpacketTimer();
        }
        return instance;
    }

    public void attach(Activity activity) {
        // Attaching the same activity again keeps the existing view instead of adding a second
        // one.
        if (this.activity == activity) {
            return;
        }
        // The label is removed from the previous activity first, so only one copy exists.
        removeView();
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setTextSize(13);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * density);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(activity.getResources().getColor(R.color.red_light));
        bg.setCornerRadius(20 * density);
        view.setBackground(bg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        lp.rightMargin = pad;
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(view, lp);
        // Copies the stored time and the showing flag onto the new view.
        update();
    }

    public void detach(Activity activity) {
        // Only the activity that currently holds the label can detach it. A late detach from an
        // older activity, arriving after another activity has attached, is ignored.
        if (this.activity == activity) {
            removeView();
            this.activity = null;
        }
    }

    private void removeView() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }

    /**
     * With no view attached, setTime, show and hide only change the stored state, which the next
     * attach applies.
     */
    private void update() {
        if (view != null) {
            view.setText(time);
            view.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }

    public void show() {
        showing = true;
        update();
    }

    public void hide() {
        showing = false;
        update();
    }

    public boolean isShowing() {
        return showing;
    }

    public void setTime(String time) {
        this.time = time;
        update();
    }

    public void setOnClickListener(OnRedpacketClickListener listener) {
        this.listener = listener;
    }
}
