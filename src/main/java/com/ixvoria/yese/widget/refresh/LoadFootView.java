/*
 * Load-more footer for SmartRefreshLayout: a centered gray label with fixed text and 12dp of
 * padding above and below, which serves as its own view.
 */
package com.ixvoria.yese.widget.refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvoria.yese.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * 上拉加载底部
 */
public class LoadFootView extends TextView implements RefreshFooter {

    public LoadFootView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.tv_666666));
        // The cast truncates: at density 2.75, 12dp is 33 px.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setText(R.string.refresh_foot_text);
    }

    @Override
    public View getView() {
        return this;
    }
}
