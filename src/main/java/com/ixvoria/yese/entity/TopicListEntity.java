/*
 * Response model for the paged BookApi.topics request: a list of topics, each with an id, a name
 * and a logo.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class TopicListEntity extends BaseModel<List<TopicListEntity.DataBean>> {
    public static class DataBean {
        private long id;
        private String name, logo;

        public long getId() { return id; }
        public String getName() { return name; }
        public String getLogo() { return logo; }
    }
}
