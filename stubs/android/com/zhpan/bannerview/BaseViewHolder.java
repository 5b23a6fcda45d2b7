// Stand-in for BannerViewPager 3.x BaseViewHolder: holds one page's view; a(data, position, size) is bindData.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseViewHolder<T> {
    public final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void a(T data, int position, int pageSize);
}
