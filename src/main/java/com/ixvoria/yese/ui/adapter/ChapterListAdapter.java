/*
 * Chapter rows whose trailing icon shows a chapter's state: hidden when its content is stored, a
 * cache icon when it is not, and a lock when it must still be bought. One row, selectedPosition,
 * is drawn in a highlight colour. setSelectedPosition moves that highlight and redraws every row.
 */
package com.ixvoria.yese.ui.adapter;

import android.text.TextUtils;

import app.util.log.LogUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixvoria.yese.R;
import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.db.ChapterBean;

/**
 * 章节列表的适配器
 */
public class ChapterListAdapter extends BaseQuickAdapter<ChapterBean, BaseViewHolder> {
    /**
     * Compared with each row's layout position in convert; it starts at the first row.
     */
    private int selectedPosition = 0;//当前选中的条目，文本高亮显示

    public ChapterListAdapter() {
        super(R.layout.item_chapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChapterBean item) {
        // The colour is reset to normal first, so a reused row that was highlighted loses the
        // highlight unless it is the selected one.
        holder.setText(R.id.item_chapter_title, item.getChapterName())//设置文本
                .setTextColor(R.id.item_chapter_title, mContext.getResources().getColor(R.color.normal));//设置文本颜色
        //判断是否是VIP章节
        if (item.getIsVip().equals("N")) {//不是VIP章节
            //是否已经缓存
            if (!TextUtils.isEmpty(item.getContent())) {
                //不显示标记
                holder.setVisible(R.id.item_chapter_img, false);
            } else {
                //为空，显示未缓存
                holder.setVisible(R.id.item_chapter_img, true).setImageResource(R.id.item_chapter_img, R.mipmap.cate_icon_cache);
            }

        } else {//是VIP章节
            // A getIsBuy of 0 shows the lock, 1 treats the chapter as bought, and 2 depends on the
            // buy mode below.
            if (item.getIsBuy() == 0) {//未购买
                //显示小锁
                holder.setVisible(R.id.item_chapter_img, true).setImageResource(R.id.item_chapter_img, R.mipmap.authority);
            } else if (item.getIsBuy() == 1) {//已购买
                //是否已经缓存
                if (!TextUtils.isEmpty(item.getContent())) {//已缓存
                    //不显示标记
                    holder.setVisible(R.id.item_chapter_img, false);
                } else {//未缓存
                    holder.setVisible(R.id.item_chapter_img, true).setImageResource(R.id.item_chapter_img, R.mipmap.cate_icon_cache);
                }
            } else if (item.getIsBuy() == 2) {
                // With a non-zero buy mode, a chapter whose getIsBuy is 2 shows the lock; with
                // mode 0 it is handled like a bought chapter and shows the cache icon only when no
                // content is stored.
                if (AppData.Settings.getBuyMode() != 0) {
                    holder.setVisible(R.id.item_chapter_img, true).setImageResource(R.id.item_chapter_img, R.mipmap.authority);
                } else {
                    if (!TextUtils.isEmpty(item.getContent())) {//已缓存
                        //不显示标记
                        holder.setVisible(R.id.item_chapter_img, false);
                    } else {//未缓存
                        holder.setVisible(R.id.item_chapter_img, true).setImageResource(R.id.item_chapter_img, R.mipmap.cate_icon_cache);
                    }
                }
            }
        }

        //设置小说目录中当前章节的文本高亮显示
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.setTextColor(R.id.item_chapter_title, mContext.getResources().getColor(R.color.purple_tip_2));
        }
    }

    //根据当前的阅读位置，给出当前的索引，文本高亮显示
    public void setSelectedPosition(int position) {
        //当前高亮显示的条目
        LogUtils.log(position);
        selectedPosition = position;
        // Redraws all rows rather than only the old and new positions, so the reset in convert
        // clears the previous highlight.
        notifyDataSetChanged();
    }
}
