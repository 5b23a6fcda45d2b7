/*
 * Book-details reply whose data is a single object, so the request fails as NO_DATA only when that
 * object is missing; nested lists such as fiveChaps can still be null.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class BookinfoEntity extends BaseModel<BookinfoEntity.DataBean> {
    public static class DataBean {
        /**
         * Fields fill from JSON keys of the same name, so readChpterId must keep its spelling or
         * it will stay 0.
         */
        private long id, categoryId, readChpterId, allClick;
        private int star;
        private String name, cover, penName, description, firstCate, secondCate, latestChapterTitle;
        private List<FiveChapsBean> fiveChaps;

        public long getId() { return id; }
        public long getCategoryId() { return categoryId; }
        public long getReadChpterId() { return readChpterId; }
        public long getAllClick() { return allClick; }
        public int getStar() { return star; }
        public String getName() { return name; }
        public String getCover() { return cover; }
        public String getPenName() { return penName; }
        public String getDescription() { return description; }
        public String getFirstCate() { return firstCate; }
        public String getSecondCate() { return secondCate; }
        public String getLatestChapterTitle() { return latestChapterTitle; }
        public List<FiveChapsBean> getFiveChaps() { return fiveChaps; }

        /**
         * Each entry pairs a chapter id with its title; values absent from the reply stay 0 or
         * null.
         */
        public static class FiveChapsBean {
            private long firstChapterId;
            private String firstChapterTitle;

            public long getFirstChapterId() { return firstChapterId; }
            public String getFirstChapterTitle() { return firstChapterTitle; }
        }
    }
}
