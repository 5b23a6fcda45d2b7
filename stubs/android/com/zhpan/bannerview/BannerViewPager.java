// Stand-in for BannerViewPager 3.x (zhpan): pages the items through a BaseBannerAdapter, auto-plays at the interval, reports page taps.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BannerViewPager extends FrameLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List data = new ArrayList();
    private BaseBannerAdapter adapter;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                // Goes from the last page back to page 0 here, whereas BannerViewPager loops
                // endlessly by default.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                handler.postDelayed(this, interval);
            }
        }
    };

    private final PagerAdapter pages = new PagerAdapter() {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = adapter.createPage(container, data, position);
            page.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R$layout.bvp_layout, this, true);
        viewPager = (ViewPager) getChildAt(0);
        viewPager.setAdapter(pages);
    }

    // The setters below that only return the banner are accepted and not applied: this stand-in
    // draws no indicator, rounds no corner and uses the pager's own scroll speed.

    public BannerViewPager disallowParentInterceptDownEvent(boolean disallow) {
        return this;
    }

    public BannerViewPager setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager showIndicatorWhenOneItem(boolean show) {
        return this;
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BannerViewPager setRoundCorner(int radius) {
        return this;
    }

    public BannerViewPager setPageMargin(int margin) {
        viewPager.setPageMargin(margin);
        return this;
    }

    public BannerViewPager setIndicatorVisibility(int visibility) {
        return this;
    }

    public BannerViewPager setIndicatorStyle(int style) {
        return this;
    }

    public BannerViewPager setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager setScrollDuration(int duration) {
        return this;
    }

    public BannerViewPager setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        return this;
    }

    /** Shows the pages from the first and starts the loop. */
    public void create(List list) {
        stopLoop();
        data.clear();
        data.addAll(list);
        pages.notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        if (autoPlay && data.size() > 1) {
            handler.postDelayed(loop, interval);
        }
    }

    public void stopLoop() {
        handler.removeCallbacks(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Auto-play is not restarted on a later attach; only create(list) posts the loop again,
        // while BannerViewPager restarts it when attached.
        stopLoop();
        super.onDetachedFromWindow();
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}
