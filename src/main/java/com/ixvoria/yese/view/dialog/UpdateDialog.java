/*
 * Untitled dialog that shows a new version's name, formatted into updatedialog_title, and its
 * change notes above one button. The button closes the dialog and then calls the listener set
 * through setOnUpdateListener, if there is one. With no listener, the button only closes the
 * dialog, and the listener can be set at any time before the click.
 */
package com.ixvoria.yese.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.VersionEntity;

/**
 * 版本更新对话框: 新版本号、更新内容与更新按钮
 */
public class UpdateDialog extends Dialog {
    private OnUpdateListener onUpdateListener;

    public UpdateDialog(Context context, VersionEntity.DataBean version) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.updatedialog_version)).setText(context.getString(R.string.updatedialog_title, version.getVersionName()));
        ((TextView) findViewById(R.id.updatedialog_content)).setText(version.getContent());
        findViewById(R.id.updatedialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so whatever the listener opens
                // does not appear under this dialog.
                dismiss();
                if (onUpdateListener != null) {
                    onUpdateListener.onUpdate();
                }
            }
        });
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public interface OnUpdateListener {
        void onUpdate();
    }
}
