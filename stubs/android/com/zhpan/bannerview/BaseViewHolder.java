// Stand-in for BannerViewPager 3.x BaseViewHolder: holds one page's view.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bindData(T data, int position, int pageSize);
}
