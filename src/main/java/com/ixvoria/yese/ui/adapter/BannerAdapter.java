package com.ixvoria.yese.ui.adapter;

import android.view.View;

import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HomeBannerEntity;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * Every view type uses item_banner.
 */
public class BannerAdapter extends BaseBannerAdapter<HomeBannerEntity.DataBean, BannerViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    public BannerViewHolder a(View view, int viewType) {
        return new BannerViewHolder(view);
    }

    @Override
    protected void a(BannerViewHolder holder, HomeBannerEntity.DataBean data, int position, int size) {
        // Binding is delegated entirely to the holder.
        holder.a(data, position, size);
    }
}
