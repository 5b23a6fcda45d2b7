package com.ixvoria.yese.entity;

import java.util.List;

public class TopicDetEntity extends BaseModel<TopicDetEntity.DataBean> {
    public static class DataBean {
        private String logo, name;
        private List<ItemBean> item;

        public String getLogo() { return logo; }
        public String getName() { return name; }
        public List<ItemBean> getItem() { return item; }

        public static class ItemBean {
            private long id, wordCount;
            private int isFinish;
            private String cover, name, description, penName, category;

            public long getId() { return id; }
            public long getWordCount() { return wordCount; }
            public int getIsFinish() { return isFinish; }
            public String getCover() { return cover; }
            public String getName() { return name; }
            public String getDescription() { return description; }
            public String getPenName() { return penName; }
            public String getCategory() { return category; }
        }
    }
}
