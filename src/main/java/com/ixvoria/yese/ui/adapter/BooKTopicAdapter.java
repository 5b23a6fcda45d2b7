/*
 * Topic rows that show only the topic's logo, loaded into the row's image view with no extra load
 * options; the item's name and other fields are not drawn.
 */
package com.ixvoria.yese.ui.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.TopicListEntity;

/**
 * 小说专题列表的适配器
 */
public class BooKTopicAdapter extends BaseQuickAdapter<TopicListEntity.DataBean, BaseViewHolder> {

    public BooKTopicAdapter() {
        super(R.layout.item_bookcitylist_topic);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicListEntity.DataBean item) {

        ImageLoader.getInstance().loadImage(holder.getView(R.id.bookcity_topic_img),item.getLogo(),null);

    }
}
