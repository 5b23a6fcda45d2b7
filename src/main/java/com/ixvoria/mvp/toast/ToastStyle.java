package com.ixvoria.mvp.toast;

import android.view.Gravity;

/**
 * The app's toast style: toasts show in the middle of the screen.
 */
public class ToastStyle {
    public int getGravity() {
        return Gravity.CENTER;
    }
}
