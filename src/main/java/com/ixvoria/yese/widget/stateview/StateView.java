/*
 * A white overlay that shows one of three children: a loading view, an error view with a retry
 * button, or an empty-data text. It hides itself entirely when content should show. Every show
 * call goes through one private helper that makes the chosen child visible, sets the other two
 * gone and makes the overlay visible again, so any show call after showContent brings the overlay
 * back. Retry taps go to the listener from setErrorListener, if one is set.
 */
package com.ixvoria.yese.widget.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixvoria.yese.R;

/**
 * 状态视图: 盖在内容之上显示加载中/错误/空数据, 显示内容时自身隐藏
 */
public class StateView extends FrameLayout {
    private final View loadingView, errorView;
    private final TextView emptyView;
    private ErrorListener errorListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_stateview, this, true);
        setBackgroundResource(R.color.white);
        // Being clickable, the overlay takes taps itself, so touches do not fall through to the
        // content beneath it.
        setClickable(true);
        loadingView = findViewById(R.id.stateview_loading);
        errorView = findViewById(R.id.stateview_error);
        emptyView = findViewById(R.id.stateview_empty);
        findViewById(R.id.stateview_retry).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a retry tap does nothing.
                if (errorListener != null) {
                    errorListener.onRetry();
                }
            }
        });
        // A new view starts visible in the loading state.
        showLoading();
    }

    private void show(View view) {
        loadingView.setVisibility(view == loadingView ? VISIBLE : GONE);
        errorView.setVisibility(view == errorView ? VISIBLE : GONE);
        emptyView.setVisibility(view == emptyView ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        // Only the overlay is hidden; its children keep their visibility until the next show call
        // resets them.
        setVisibility(GONE);
    }

    public void showError() {
        show(errorView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void setEmptyText(String text) {
        emptyView.setText(text);
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public interface ErrorListener {
        void onRetry();
    }
}
