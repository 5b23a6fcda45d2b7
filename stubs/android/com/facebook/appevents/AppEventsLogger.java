// Stand-in for Facebook app-events activation (com.facebook.appevents.AppEventsLogger): the SDK is not rebuilt, so this does nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
