/*
 * Shows one topic. It reads the topic id and title from the launching intent, shows a loading page
 * and asks the presenter for the detail with loadTopicDetail. showTopicDetail stores the detail,
 * fills in the logo, name and book list, and switches the state view to content. onError switches
 * it to the error page instead, and that page's retry repeats the load with the stored topicId.
 * Tapping a book opens BookActivity with that book's id, looked up in the stored detail.
 */
package com.ixvoria.yese.ui.activity.topiclist;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.mvp.net.BookInfoResult;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseActivity;
import com.ixvoria.yese.presenter.TopicDetailPresenter;
import com.ixvoria.yese.entity.TopicDetEntity;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.adapter.TopicBookAdapter;
import com.ixvoria.yese.widget.stateview.StateView;

/**
 * 专题详情界面
 */
public class TopicActivity extends BaseActivity<TopicDetailPresenter> {

    @BindView(R.id.topice_back)
    ImageView topiceBack;

    private TopicBookAdapter bookAdapter;
    /**
     * Set in showTopicDetail before the adapter gets its rows, so any tapped position indexes the
     * same item list the adapter shows.
     */
    private TopicDetEntity.DataBean topicDetail;//专题详情

    private String title;
    /**
     * Defaults to 0 when the intent has no "id" extra; TopiclistActivity puts the extra under that
     * same key.
     */
    private long topicId;

    @OnClick(R.id.topice_back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.topice_back:
                finish();
                break;
        }
    }

    @BindView(R.id.topice_title)
    TextView topiceTitle;

    @BindView(R.id.topice_Logo)
    ImageView topiceLogo;

    @BindView(R.id.tipic_content)
    TextView tipicContent;

    @BindView(R.id.topice_book_rv)
    RecyclerView topiceBookRv;

    @BindView(R.id.topice_stateview)
    StateView topiceStateview;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topicdetail;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        topiceStateview.setErrorListener(new StateView.ErrorListener() {
            @Override
            public void onRetry() {
                // Shows the loading page again before reloading, replacing the error page that
                // offered this retry.
                topiceStateview.showLoading();
                getPresenter().loadTopicDetail(topicId);
            }
        });
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {

        ImmersionBar mImmersionBar = ImmersionBar.with(context);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.init();


        Intent intent = getIntent();
        topicId = intent.getLongExtra("id", 0);
        title = intent.getStringExtra("title");
        // The title comes from the intent, so it is shown at once, before the detail has loaded.
        topiceTitle.setText(title);

        initRecyclerView();
        // The loading page stays until showTopicDetail or onError replaces it.
        topiceStateview.showLoading();
        getPresenter().loadTopicDetail(topicId);
    }


    private void initRecyclerView() {
        topiceBookRv.setLayoutManager(new LinearLayoutManager(context));
        // Builds the adapter and its click listener only once, so a later call only reattaches the
        // same adapter.
        if (bookAdapter == null) {
            bookAdapter = new TopicBookAdapter();
            bookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    IntentBuilder intentBuilder = IntentBuilder.newIntent(context);
                    intentBuilder.to(BookActivity.class);
                    // The position maps into topicDetail.getItem(), the same list handed to the
                    // adapter through replaceData.
                    intentBuilder.putExtra("bookId", topicDetail.getItem().get(position).getId());
                    intentBuilder.start();
                }
            });
        }
        topiceBookRv.setAdapter(bookAdapter);
    }


    public void showTopicDetail(TopicDetEntity.DataBean topicDetail) {
        this.topicDetail = topicDetail;
        topiceStateview.showContent();
        //加载图片
        ImageLoader.getInstance().loadImage(topiceLogo, topicDetail.getLogo(), null);
        tipicContent.setText(topicDetail.getName());
        //书籍
        bookAdapter.replaceData(topicDetail.getItem());
    }

    @Override
    public void onError(BookInfoResult reson) {
        super.onError(reson);
        showError(reson);
        topiceStateview.showError();
    }

    @Override
    public TopicDetailPresenter createPresenter() {
        return new TopicDetailPresenter();
    }
}
