// Stand-in for SmartRefreshLayout 1.1: a pull down while the content is at its top shows the default header and calls the refresh listener.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private final int touchSlop;
    private final float pullDistance;
    private RefreshHeader header;
    private RefreshFooter footer;
    private int[] primaryColorIds;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean enableLoadMore = true;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 50 * getResources().getDisplayMetrics().density;
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(context, this);
            header.getView().setVisibility(GONE);
            addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (primaryColorIds != null) {
                setPrimaryColorsId(primaryColorIds);
            }
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(context, this);
            footer.getView().setVisibility(GONE);
        }
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        primaryColorIds = primaryColorId;
        if (header != null) {
            // Only the first color is used, as the header's background; SmartRefreshLayout passes
            // all the resolved colors to the header's setPrimaryColors.
            header.getView().setBackgroundColor(ContextCompat.getColor(getContext(), primaryColorId[0]));
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Ends the refresh and hides the header. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the header hides at once; SmartRefreshLayout shows a
        // finished state and hides the header after a short delay.
        refreshing = false;
        showHeader(false);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        // Only stored: the footer stays hidden and no pull-up load happens here, while in
        // SmartRefreshLayout this turns pull-up loading on or off.
        enableLoadMore = enabled;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (footer != null && footer.getView().getParent() == null) {
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && ev.getY() - downY > touchSlop && canPull();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                // The header just appears once the pull passes the touch slop; it does not follow
                // the finger as in SmartRefreshLayout.
                showHeader(refreshing || dy > touchSlop);
                return true;
            case MotionEvent.ACTION_UP:
                if (!refreshing && dy >= pullDistance) {
                    refreshing = true;
                    showHeader(true);
                    refreshListener.onRefresh(this);
                } else {
                    showHeader(refreshing);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                showHeader(refreshing);
                return true;
            default:
                return true;
        }
    }

    private void showHeader(boolean show) {
        if (header != null) {
            header.getView().setVisibility(show ? VISIBLE : GONE);
        }
    }

    private boolean canPull() {
        return refreshListener != null && !refreshing && !canScrollUp(this);
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScrollUp(child)) {
                    return true;
                }
            }
        }
        return false;
    }
}
