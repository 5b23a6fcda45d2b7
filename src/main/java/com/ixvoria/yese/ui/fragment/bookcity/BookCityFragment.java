/*
 * Builds the book city home screen: a banner carousel, a notice strip, a two-column topic grid and
 * a vertical list of home sections, with shortcut tiles that open search, ranking, category and
 * list screens. initView sets up both lists, shows the loading view and asks the presenter for
 * banners, topics, the home sections and the notice. Pull-to-refresh makes the same four requests.
 * The public setters fill each area from the list passed in and hide an area when its list is
 * empty. The section list is one ArrayList shared with its adapter and refilled in place.
 */
package com.ixvoria.yese.ui.fragment.bookcity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixvoria.mvp.router.IntentBuilder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.base.BaseLazyFragment;
import com.ixvoria.yese.presenter.BookCityPresenter;
import com.ixvoria.yese.entity.HomeBannerEntity;
import com.ixvoria.yese.entity.HomePageEntity;
import com.ixvoria.yese.entity.TopicListEntity;
import com.ixvoria.yese.util.UrlRouter;
import com.ixvoria.yese.ui.activity.book.BookActivity;
import com.ixvoria.yese.ui.activity.classify.ClassifyActivity;
import com.ixvoria.yese.ui.activity.rank.RankActivity;
import com.ixvoria.yese.ui.activity.recommend.BookRecommendActivity;
import com.ixvoria.yese.ui.activity.search.SearchActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopicActivity;
import com.ixvoria.yese.ui.activity.topiclist.TopiclistActivity;
import com.ixvoria.yese.ui.adapter.BannerAdapter;
import com.ixvoria.yese.ui.adapter.BookCityTopicAdapter;
import com.ixvoria.yese.ui.adapter.HomePageAdapter;
import com.ixvoria.yese.widget.recyclerview.GridSpacingItemDecoration;
import com.ixvoria.yese.widget.stateview.StateView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.utils.BannerUtils;

import app.util.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BookCityFragment extends BaseLazyFragment<BookCityPresenter> {
    @BindView(R.id.bookcity_search)
    LinearLayout bookcitySearch;
    @BindView(R.id.bookcity_banner)
    BannerViewPager bookcityBanner;
    @BindView(R.id.bookcity_rank)
    LinearLayout bookcityRank;
    @BindView(R.id.bookcity_complete)
    LinearLayout bookcityComplete;
    @BindView(R.id.bookcity_special)
    LinearLayout bookcitySpecial;
    @BindView(R.id.bookcity_homepage_rv)
    RecyclerView bookcityHomepageRv;
    @BindView(R.id.bookcity_refresh)
    SmartRefreshLayout bookcityRefresh;
    @BindView(R.id.bookcity_stateview)
    StateView bookcityStateview;
    @BindView(R.id.bookcity_notice_ll)
    LinearLayout bookcityNoticeLl;
    @BindView(R.id.bookcity_notice_tv)
    TextView bookcityNoticeTv;
    @BindView(R.id.topiclist_more)
    LinearLayout topiclistMore;
    @BindView(R.id.topiclist_rv)
    RecyclerView topiclistRv;
    /**
     * Each adapter is created once and kept across calls to initRecyclerViews, so rebinding the
     * lists reuses the same adapter, its data and its listeners.
     */
    private HomePageAdapter homePageAdapter;
    private BookCityTopicAdapter bookTopicAdapter;
    @Override
    public BookCityPresenter createPresenter() {
        return new BookCityPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bookcity;
    }

    /**
     * Must run before setHomePageData or setTopics, since both call the adapters without a null
     * check. The null guards attach each click listener only once, while the layout managers are
     * set again on every call.
     */
    private void initRecyclerViews() {
        bookcityHomepageRv.setLayoutManager(new LinearLayoutManager(context));
        if (homePageAdapter == null) {
            homePageAdapter = new HomePageAdapter(homePageData);
            homePageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Both literal ids are child views inside a section item. The first opens the
                    // section's first book, so that section's book list must be non-empty or
                    // get(0) throws.
                    switch (view.getId()) {
                        case 2131231090: {
                            IntentBuilder builder = IntentBuilder.newIntent(context);
                            builder.to(BookActivity.class);
                            builder.putExtra("bookId", homePageAdapter.getItem(position).getBooklist().get(0).getId());
                            builder.start();
                            break;
                        }
                        // Opens the full list for the tapped section, passing its title and type
                        // as extras.
                        case 2131231091: {
                            IntentBuilder builder = IntentBuilder.newIntent(context);
                            builder.to(BookRecommendActivity.class);
                            builder.putExtra("title", homePageAdapter.getItem(position).getTitle());
                            builder.putExtra("type", homePageAdapter.getItem(position).getType());
                            builder.start();
                            break;
                        }
                        default:
                            break;

                    }
                }
            });
        }
        bookcityHomepageRv.setAdapter(homePageAdapter);
        // Two columns with a 6 dp gap, converted to pixels for the current screen density.
        topiclistRv.setLayoutManager(new GridLayoutManager(context, 2));
        topiclistRv.addItemDecoration(new GridSpacingItemDecoration(getActivity(), AutoSizeUtils.dp2px(context, 6), R.color.fea_bg));
        if (bookTopicAdapter == null) {
            bookTopicAdapter = new BookCityTopicAdapter();
            // A topic tap opens the topic screen with the topic's name as its title and the
            // topic's id.
            bookTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    IntentBuilder builder = IntentBuilder.newIntent(context);
                    builder.to(TopicActivity.class);
                    builder.putExtra("title", bookTopicAdapter.getItem(position).getName());
                    builder.putExtra("id", bookTopicAdapter.getItem(position).getId());
                    builder.start();
                }
            });
        }

        topiclistRv.setAdapter(bookTopicAdapter);
    }

    @Override
    public void initView() {
        // Only pull-to-refresh is used here, so load-more is turned off.
        bookcityRefresh.setEnableLoadMore(false);
        initRecyclerViews();
        // The loading view stays up until setHomePageData calls showContent. Banner, topic and
        // notice results do not clear it.
        bookcityStateview.showLoading();
        getPresenter().loadBanners();
        // Uses the same arguments as the refresh handler, so a refresh repeats the first load
        // exactly.
        getPresenter().loadTopics(1, 4);
        getPresenter().loadHomePage(1);
        getPresenter().loadNotice();
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        // The banner field may already be cleared when the fragment goes out of view, hence the
        // null check. Stopping the loop keeps the carousel from auto-playing while hidden.
        if (bookcityBanner != null) {
            bookcityBanner.stopLoop();
        }
    }

    /**
     * The generated binding routes taps on these five views here through debounced listeners.
     */
    @OnClick({R.id.bookcity_search, R.id.bookcity_rank, R.id.bookcity_complete, R.id.bookcity_special, R.id.topiclist_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bookcity_search: {
                IntentBuilder builder = IntentBuilder.newIntent(context);
                builder.to(SearchActivity.class);
                builder.start();
                break;
            }
            case R.id.bookcity_rank: {
                IntentBuilder builder = IntentBuilder.newIntent(context);
                builder.to(RankActivity.class);
                builder.start();
                break;
            }
            // Opens the second home section's full list, but only when more than two sections are
            // loaded. With exactly two sections, the tile does nothing.
            case R.id.bookcity_complete:
                if(homePageAdapter != null && homePageAdapter.getData().size() > 2){
                    IntentBuilder builder = IntentBuilder.newIntent(context);
                    builder.to(BookRecommendActivity.class);
                    builder.putExtra("title", homePageAdapter.getItem(1).getTitle());
                    builder.putExtra("type", homePageAdapter.getItem(1).getType());
                    builder.start();
                }
              break;
            case R.id.bookcity_special: {
                IntentBuilder builder = IntentBuilder.newIntent(context);
                builder.to(ClassifyActivity.class);
                builder.start();
                break;
            }
            case R.id.topiclist_more: {
                IntentBuilder builder = IntentBuilder.newIntent(context);
                builder.to(TopiclistActivity.class);
                builder.start();
                break;
            }
        }
    }


    @Override
    public void initData() {
        // Makes the same four requests as initView. The refresh indicator is finished in
        // setHomePageData.
        bookcityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().loadBanners();
                getPresenter().loadTopics(1, 4);
                getPresenter().loadHomePage(1);
                getPresenter().loadNotice();
            }
        });
    }

    /**
     * An empty list hides the carousel and skips setup. Otherwise the carousel is shown and set to
     * auto-play every 3000 ms with 1000 ms page scrolls, no rounded corners and no page margin.
     * Its indicator is hidden when there is only one page.
     */
    public void setBanners(List<HomeBannerEntity.DataBean> banners) {
        if(banners.size() == 0){
            bookcityBanner.setVisibility(View.GONE);
            return;
        }
        bookcityBanner.setVisibility(View.VISIBLE);
        bookcityBanner.disallowParentInterceptDownEvent(false)
                .setInterval(3000).showIndicatorWhenOneItem(false).setAutoPlay(true)
                .setRoundCorner(BannerUtils.dp2px(0.0F))
                .setPageMargin(BannerUtils.dp2px(0.0F))
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorStyle(2)
                .setIndicatorSlideMode(2)
                .setScrollDuration(1000)
                .setAdapter(new BannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        LogUtils.log("点击了" + banners.get(position).getType() + "====" +banners.get(position).getTitle() + "=====" +  banners.get(position).getParam());
                        Map para = new HashMap<>();
                        para.put("type",  banners.get(position).getType());
                        para.put("title",  banners.get(position).getTitle());
                        para.put("param",  banners.get(position).getParam());
                        startActivity(UrlRouter.buildIntent(context, para));
                    }
                }).create(banners);
    }

    /**
     * This same instance is handed to HomePageAdapter in initRecyclerViews and is never
     * reassigned, only cleared and refilled, so notifyDataSetChanged shows each new load.
     */
    private List<HomePageEntity.DataBean> homePageData = new ArrayList<>();
    /**
     * Hides the loading view, ends the refresh, marks the first section and replaces the shared
     * list's contents. For example, a refresh returning 5 sections leaves 5 items, not 10, because
     * the list is cleared first. An empty result leaves the list empty with nothing marked.
     */
    public void setHomePageData(List<HomePageEntity.DataBean> datas) {
        bookcityStateview.showContent();
        bookcityRefresh.finishRefresh(false);
        // the first section is shown with its own item layout
        if (datas.size() > 0) {
            datas.get(0).itemType = HomePageEntity.DataBean.TYPE1;
        }
        this.homePageData.clear();
        this.homePageData.addAll(datas);
        homePageAdapter.notifyDataSetChanged();
    }

    /**
     * An empty list hides both the more link and the grid. A non-empty list shows them again and
     * replaces the adapter's data.
     */
    public void setTopics(List<TopicListEntity.DataBean> topics) {
        if(topics.size() == 0){
            topiclistMore.setVisibility(View.GONE);
            topiclistRv.setVisibility(View.GONE);
            return;
        }
        topiclistMore.setVisibility(View.VISIBLE);
        topiclistRv.setVisibility(View.VISIBLE);
       bookTopicAdapter.replaceData(topics);
    }

    /**
     * Null or empty text hides the whole notice strip. Otherwise the strip is shown with the text
     * and the text view is set to selected.
     */
    public void setNotice(String notice) {
        if (!TextUtils.isEmpty(notice)) {
            bookcityNoticeLl.setVisibility(View.VISIBLE);
            bookcityNoticeTv.setText(notice);
            bookcityNoticeTv.setSelected(true);
        } else {
            bookcityNoticeLl.setVisibility(View.GONE);
        }
    }
}
