/*
 * Supplies pages to the zhpan banner view: each page inflates item_banner, gets a
 * BannerViewHolder, and is bound by handing the banner entry, its position and the page count to
 * the holder.
 */
package com.ixvoria.yese.ui.adapter;

import android.view.View;

import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HomeBannerEntity;
import com.zhpan.bannerview.BaseBannerAdapter;

public class BannerAdapter extends BaseBannerAdapter<HomeBannerEntity.DataBean, BannerViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }

    @Override
    public BannerViewHolder createViewHolder(View view, int viewType) {
        return new BannerViewHolder(view);
    }

    @Override
    protected void onBind(BannerViewHolder holder, HomeBannerEntity.DataBean data, int position, int size) {
        holder.bindData(data, position, size);
    }
}
