/*
 * Lists topics, loading each logo through the shared ImageLoader and showing the topic name.
 */
package com.ixvoria.yese.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.mvp.imageloader.ImageLoader;
import com.ixvoria.yese.R;
import com.ixvoria.yese.entity.TopicListEntity;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicListEntity.DataBean, BaseViewHolder> {
    public TopicListAdapter(List<TopicListEntity.DataBean> list) {
        // The list passed in becomes the adapter's initial data.
        super(R.layout.item_topic_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicListEntity.DataBean item) {
        ImageLoader.getInstance().loadImage(holder.getView(R.id.topic_img), item.getLogo(), null);
        // The title and content views both receive the topic name.
        holder.setText(R.id.topic_title, item.getName())
                .setText(R.id.topic_content, item.getName());
    }
}
