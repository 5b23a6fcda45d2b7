/*
 * Process-wide wrapper around Firebase Analytics that keeps only the application context. init
 * must be called before logEvent, since analytics stays null until then. Events are sent with an
 * empty parameter bundle.
 */
package com.ixvoria.yese.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 统计事件上报
 */
public class EventTracker {
    private static EventTracker instance;
    private final Context context;
    private FirebaseAnalytics analytics;

    private EventTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized EventTracker getInstance(Context context) {
        if (instance == null) {
            instance = new EventTracker(context);
        }
        return instance;
    }

    public void init() {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String name) {
        analytics.logEvent(name, new Bundle());
    }
}
