/*
 * Pull-to-refresh header for SmartRefreshLayout: a centered white label with fixed text and 12dp
 * of padding above and below, which serves as its own view.
 */
package com.ixvoria.yese.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvoria.yese.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 下拉刷新头部
 */
public class LoadHeadView extends TextView implements RefreshHeader {

    public LoadHeadView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // The cast truncates: at density 1.5, 12dp is 18 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText(R.string.refresh_head_text);
    }

    @Override
    public View getView() {
        return this;
    }
}
