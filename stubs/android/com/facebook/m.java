// Stand-in for the Facebook SDK init (com.facebook.m): the SDK is not rebuilt, so this does nothing.
package com.facebook;

import android.content.Context;

public class m {
    public static void d(Context context) {
    }
}
