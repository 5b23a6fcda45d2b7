/*
 * Binds one banner page by finding the rounded image view in the inflated item_banner layout and
 * loading the entry's logo into it through the shared ImageLoader.
 */
package com.ixvoria.yese.ui.adapter;

import android.view.View;

import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.HomeBannerEntity;
import com.zhpan.bannerview.BaseViewHolder;

import org.raphets.roundimageview.RoundImageView;

class BannerViewHolder extends BaseViewHolder<HomeBannerEntity.DataBean> {

    public BannerViewHolder(View itemView) {
        super(itemView);
    }

    public void bindData(HomeBannerEntity.DataBean item, int position, int total) {
        // The view is looked up again on each bind rather than held in a field.
        RoundImageView bannerImage = itemView.findViewById(R.id.banner_img);
        ImageLoader.getInstance().loadImage(bannerImage, item.getLogo(), null);
    }
}
