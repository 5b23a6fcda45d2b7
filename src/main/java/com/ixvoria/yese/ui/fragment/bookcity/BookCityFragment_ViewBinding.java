/*
 * Binds BookCityFragment's view fields from an inflated root by resource id, and routes taps on
 * the five shortcut views to onViewClicked through debouncing listeners. The constructor does
 * every lookup at once and fails if a required view is missing or has the wrong type. unbind then
 * clears every field and listener, and it may run only once per binding.
 */
package com.ixvoria.yese.ui.fragment.bookcity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixvoria.yese.R;
import com.ixvoria.yese.widget.stateview.StateView;
import com.zhpan.bannerview.BannerViewPager;

public class BookCityFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fragment's fields can be cleared. A null value marks the bindings
     * as already cleared.
     */
    private BookCityFragment target;

    /**
     * The clickable views are kept here as well, so unbind can detach their listeners after the
     * fragment's own fields have been nulled.
     */
    private View searchView;
    private View rankView;
    private View completeView;
    private View specialView;
    private View topiclistMoreView;

    public BookCityFragment_ViewBinding(final BookCityFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up untyped, cast onto the field and then
        // given a listener. The description strings name the field and method in any error raised
        // for that view.
        View view;
        view = Utils.findRequiredView(source, R.id.bookcity_search, "field 'bookcitySearch' and method 'onViewClicked'");
        target.bookcitySearch = Utils.castView(view, R.id.bookcity_search, "field 'bookcitySearch'", LinearLayout.class);
        searchView = view;
        // Debouncing suppresses rapid repeat taps, so one quick double tap does not open the same
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views without a click handler are found and cast in a single call.
        target.bookcityBanner = Utils.findRequiredViewAsType(source, R.id.bookcity_banner, "field 'bookcityBanner'", BannerViewPager.class);
        view = Utils.findRequiredView(source, R.id.bookcity_rank, "field 'bookcityRank' and method 'onViewClicked'");
        target.bookcityRank = Utils.castView(view, R.id.bookcity_rank, "field 'bookcityRank'", LinearLayout.class);
        rankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookcity_complete, "field 'bookcityComplete' and method 'onViewClicked'");
        target.bookcityComplete = Utils.castView(view, R.id.bookcity_complete, "field 'bookcityComplete'", LinearLayout.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookcity_special, "field 'bookcitySpecial' and method 'onViewClicked'");
        target.bookcitySpecial = Utils.castView(view, R.id.bookcity_special, "field 'bookcitySpecial'", LinearLayout.class);
        specialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.bookcityHomepageRv = Utils.findRequiredViewAsType(source, R.id.bookcity_homepage_rv, "field 'bookcityHomepageRv'", RecyclerView.class);
        target.bookcityRefresh = Utils.findRequiredViewAsType(source, R.id.bookcity_refresh, "field 'bookcityRefresh'", SmartRefreshLayout.class);
        target.bookcityStateview = Utils.findRequiredViewAsType(source, R.id.bookcity_stateview, "field 'bookcityStateview'", StateView.class);
        target.bookcityNoticeLl = Utils.findRequiredViewAsType(source, R.id.bookcity_notice_ll, "field 'bookcityNoticeLl'", LinearLayout.class);
        target.bookcityNoticeTv = Utils.findRequiredViewAsType(source, R.id.bookcity_notice_tv, "field 'bookcityNoticeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.topiclist_more, "field 'topiclistMore' and method 'onViewClicked'");
        target.topiclistMore = Utils.castView(view, R.id.topiclist_more, "field 'topiclistMore'", LinearLayout.class);
        topiclistMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.topiclistRv = Utils.findRequiredViewAsType(source, R.id.topiclist_rv, "field 'topiclistRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target before anything else, so a second unbind call hits the check and
        // throws instead of nulling fields again.
        BookCityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bookcitySearch = null;
        target.bookcityBanner = null;
        target.bookcityRank = null;
        target.bookcityComplete = null;
        target.bookcitySpecial = null;
        target.bookcityHomepageRv = null;
        target.bookcityRefresh = null;
        target.bookcityStateview = null;
        target.bookcityNoticeLl = null;
        target.bookcityNoticeTv = null;
        target.topiclistMore = null;
        target.topiclistRv = null;

        // Each anonymous listener holds the fragment, so removing the listeners stops the views
        // from keeping the fragment reachable.
        searchView.setOnClickListener(null);
        searchView = null;
        rankView.setOnClickListener(null);
        rankView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        specialView.setOnClickListener(null);
        specialView = null;
        topiclistMoreView.setOnClickListener(null);
        topiclistMoreView = null;
    }
}
