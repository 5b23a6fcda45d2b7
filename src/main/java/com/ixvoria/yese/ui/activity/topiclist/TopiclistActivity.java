/*
 * Shows a paged list of topics and opens TopicActivity for the tapped one. Page 1 is requested
 * from the presenter with loadTopics on start, on retry and on pull-to-refresh; a higher page is
 * requested when the refresh view asks for more. showTopics merges each page into topicList, the
 * same list object the adapter was built on. onError shows the empty page only when nothing has
 * been loaded yet.
 */
package com.ixvoria.yese.ui.activity.topiclist;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.presenter.TopicListPresenter;
import com.ixvoria.yese.entity.TopicListEntity;
import com.ixvoria.yese.util.DimenUtils;
import com.ixvoria.yese.ui.adapter.TopicListAdapter;
import com.ixvoria.yese.widget.recyclerview.DividerItemDecoration;
import com.ixvoria.yese.widget.recyclerview.RefreshRecyclerView;
import com.ixvoria.yese.widget.stateview.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题列表界面
 */
public class TopiclistActivity extends BaseActivity<TopicListPresenter> {

    @BindView(R.id.topicelist_back)
    ImageView topicelistBack;

    @BindView(R.id.topicelist_rv)
    RefreshRecyclerView topicelistRv;

    private TopicListAdapter topicAdapter;
    /**
     * The adapter holds this exact list, so it must be changed in place with clear and addAll and
     * never reassigned, or the adapter would keep drawing the old list.
     */
    private List<TopicListEntity.DataBean> topicList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_topiclist;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        topicelistRv.getSwitchview().setErrorListener(new StateView.ErrorListener() {
            @Override
            public void onRetry() {
                topicelistRv.getSwitchview().showLoading();
                getPresenter().loadTopics(1);
            }
        });

        topicelistRv.setOnRefreshClickListener(new RefreshRecyclerView.OnRefreshClickListener() {
            @Override
            public void onRefresh() {
                getPresenter().loadTopics(1);
            }

            @Override
            public void onRefresh(int page) {
                // The page number comes from the refresh view; showTopics appends these rows,
                // because only page 1 clears the list.
                getPresenter().loadTopics(page);
            }
        });
    }

    private void initRecyclerView() {
        topicelistRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // Adds a 1 dp divider in the bg_gray colour; each call to this method adds another
        // divider.
        topicelistRv.getRecyclerView().addItemDecoration(new DividerItemDecoration(
                context, LinearLayoutManager.VERTICAL, DimenUtils.dp2px(1.0F), R.color.bg_gray
        ));
        if (topicAdapter == null) {
            topicAdapter = new TopicListAdapter(topicList);
            topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IntentBuilder intentBuilder = IntentBuilder.newIntent(context);
                    intentBuilder.to(TopicActivity.class);
                    // "id" and "title" are the extra keys that TopicActivity reads in its
                    // initView.
                    intentBuilder.putExtra("id", topicList.get(position).getId());
                    intentBuilder.putExtra("title", topicList.get(position).getName());
                    intentBuilder.start();
                }
            });
        }
        topicelistRv.getRecyclerView().setAdapter(topicAdapter);
    }

    @Override
    protected void initView() {
        ImmersionBar mImmersionBar = ImmersionBar.with(context);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();

        initRecyclerView();
        topicelistRv.getSwitchview().showLoading();
        getPresenter().loadTopics(1);
    }

    public void showTopics(int page, List<TopicListEntity.DataBean> result) {
        // Reported before the early return below, so the refresh view ends its loading state for
        // empty pages too; it gets the page, the row count and 10.
        topicelistRv.finishLoad(page,result.size(),10);
        // Example: page 1 with 0 rows shows the empty page and leaves topicList as it was, while
        // page 3 with 0 rows falls through and only refreshes the content.
        if (result.size() == 0 && page == 1) {
            topicelistRv.getSwitchview().setEmptyText("暫無專題");
            topicelistRv.getSwitchview().showEmpty();
            return;
        }

        // Page 1 replaces the list, so a refresh that returns 8 rows leaves exactly those 8; later
        // pages are appended.
        if (page == 1) {
            topicList.clear();
        }
        topicList.addAll(result);
        topicAdapter.notifyDataSetChanged();
        topicelistRv.getSwitchview().showContent();
    }

    @Override
    public void onError(BookInfoResult reson) {
        super.onError(reson);
        showError(reson);
        // A failed later page keeps the rows already shown; only an empty list switches to the
        // empty page.
        if (topicList.size() == 0) {
            topicelistRv.getSwitchview().showEmpty();
        }
    }

    @Override
    public TopicListPresenter createPresenter() {
        return new TopicListPresenter();
    }

    @OnClick({R.id.topicelist_back})
    public void onViewClicked() {
        finish();
    }
}
