/*
 * Untitled dialog that shows dialog_loading with one message line. Only outside-touch cancel is
 * turned off, so touching outside does not close it.
 */
package com.ixvoria.yese.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixvoria.yese.R;

/**
 * 数据加载对话框
 */
public class LoadingDialog extends Dialog {
    private final TextView messageTv;

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, or Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        messageTv = findViewById(R.id.loadingdialog_msg);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }
}
