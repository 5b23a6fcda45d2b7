/*
 * Builds one Intent through chained calls and starts it from the context given to newIntent. Call
 * to first so the intent names its target.
 */
package com.ixvoria.mvp.router;

import android.content.Context;
import android.content.Intent;

/**
 * Builds an Intent for an activity and starts it from the given context.
 */
public class IntentBuilder {
    private final Context context;
    private final Intent intent = new Intent();

    private IntentBuilder(Context context) {
        this.context = context;
    }

    public static IntentBuilder newIntent(Context context) {
        return new IntentBuilder(context);
    }

    public IntentBuilder to(Class<?> cls) {
        intent.setClass(context, cls);
        return this;
    }

    public IntentBuilder putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public IntentBuilder putExtra(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public void start() {
        // From a context that is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK, which
        // nothing here sets.
        context.startActivity(intent);
    }
}
