package com.ixvoria.yese.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomePageEntity extends BaseModel<List<HomePageEntity.DataBean>> {
    public static class DataBean implements MultiItemEntity {
        public static final int TYPE1 = 1;
        public static final int TYPE2 = 2;
        /**
         * Every section is TYPE2 until BookCityFragment marks the first one TYPE1.
         */
        public transient int itemType = TYPE2;
        private String title, type;
        private List<BooklistBean> booklist;

        @Override
        public int getItemType() { return itemType; }
        public String getTitle() { return title; }
        public String getType() { return type; }
        public List<BooklistBean> getBooklist() { return booklist; }

        public static class BooklistBean {
            private long id, wordCount;
            private int isFinish;
            private String cover, name, title, description, penName, category;

            public long getId() { return id; }
            public long getWordCount() { return wordCount; }
            public int getIsFinish() { return isFinish; }
            public String getCover() { return cover; }
            public String getName() { return name; }
            public String getTitle() { return title; }
            public String getDescription() { return description; }
            public String getPenName() { return penName; }
            public String getCategory() { return category; }
        }
    }
}
