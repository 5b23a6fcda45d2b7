/*
 * Response model for BookApi.recommend whose payload is one item, not a list.
 * MainPresenter.loadRecommend passes its id, name, cover and description to showRecommendPop.
 */
package com.ixvoria.yese.entity;

public class RecommedEntity extends BaseModel<RecommedEntity.DataBean> {
    public static class DataBean {
        private long id;
        private String name, cover, description;

        public long getId() { return id; }
        public String getName() { return name; }
        public String getCover() { return cover; }
        public String getDescription() { return description; }
    }
}
