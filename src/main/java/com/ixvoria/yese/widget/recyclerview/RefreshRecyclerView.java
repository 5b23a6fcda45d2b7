/*
 * Stacks a RecyclerView and a StateView in one frame inside a SmartRefreshLayout, and reports both
 * pull-to-refresh and reaching the bottom to a single listener. The owner must call finishLoad
 * after every load, whether first page or next, to record the page, decide whether more pages
 * exist and clear the loading flag. Until that call, no further next-page request is sent.
 */
package com.ixvoria.yese.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoria.yese.widget.stateview.StateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新、滑到底部加载下一页的列表, 带状态视图
 */
public class RefreshRecyclerView extends FrameLayout {
    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final StateView stateView;
    private OnRefreshClickListener listener;
    /**
     * hasMore starts false, so no next-page request goes out before the first finishLoad.
     */
    private int page = 1;
    private boolean hasMore, loading;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        FrameLayout content = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        stateView = new StateView(context);
        content.addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        content.addView(stateView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refreshLayout.addView(content, new SmartRefreshLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(refreshLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // A pull also sets loading, so reaching the bottom during a refresh does not
                // request the next page as well.
                loading = true;
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // page + 1 is requested only while scrolling down, with the list unable to scroll
                // further, a page known to follow and no load in flight.
                if (dy > 0 && hasMore && !loading && !rv.canScrollVertically(1) && listener != null) {
                    loading = true;
                    listener.onRefresh(page + 1);
                }
            }
        });
    }

    /** 一页加载结束: 收起刷新; 本页不足 pageSize 条则没有下一页 */
    public void finishLoad(int page, int count, int pageSize) {
        this.page = page;
        // A full page means more may follow: with pageSize 20, 20 items set hasMore and 12 items
        // end paging. An exactly full last page costs one extra request, which returns fewer
        // items.
        hasMore = count >= pageSize;
        loading = false;
        refreshLayout.finishRefresh(true);
        refreshLayout.setEnableLoadMore(hasMore);
    }

    public StateView getSwitchview() {
        return stateView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnRefreshClickListener(OnRefreshClickListener listener) {
        this.listener = listener;
    }

    public interface OnRefreshClickListener {
        void onRefresh();

        void onRefresh(int page);
    }
}
