// Stand-in for the Facebook SDK init (com.facebook.FacebookSdk): the SDK is not rebuilt, so this does nothing.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
