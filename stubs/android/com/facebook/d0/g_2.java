// Stand-in for Facebook app-events activation (com.facebook.d0.g_2): the SDK is not rebuilt, so this does nothing.
package com.facebook.d0;

import android.app.Application;

public class g_2 {
    public static void a(Application application) {
    }
}
