/*
 * Topic rows that show each topic's logo and its name, with the name text drawn at half opacity.
 */
package com.ixvoria.yese.ui.adapter;


import app.util.log.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.TopicListEntity;

/**
 * 专题列表的适配器
 */
public class BookCityTopicAdapter extends BaseQuickAdapter<TopicListEntity.DataBean, BaseViewHolder> {

    public BookCityTopicAdapter() {
        super(R.layout.item_topic);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicListEntity.DataBean item) {

        // Logs the logo URL each time a row is bound, so scrolling writes one log line per row
        // shown.
        LogUtils.log(item.getLogo());

        ImageLoader.getInstance().loadImage(holder.getView(R.id.topic_stateview_image), item.getLogo(), null);
        holder.setText(R.id.topic_stateview_text, item.getName()).setAlpha(R.id.topic_stateview_text, 0.5f);

    }
}
