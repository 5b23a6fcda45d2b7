// Stand-in for BannerViewPager 3.x BaseBannerAdapter: inflates a page and binds it.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> {

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    View createPage(ViewGroup parent, List<T> data, int position) {
        // The view type is always 0; the library adapter can give a type for each position.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(0), parent, false);
        onBind(createViewHolder(view, 0), data.get(position), position, data.size());
        return view;
    }
}
