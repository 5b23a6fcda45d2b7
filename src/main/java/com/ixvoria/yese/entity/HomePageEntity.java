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

        /** A section's book: a book list entry with a title. */
        public static class BooklistBean extends BookListEntity.DataBean {
            private String title;

            public String getTitle() { return title; }
        }
    }
}
