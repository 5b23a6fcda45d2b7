/*
 * Reply whose data is an array of book entries. With no renaming annotations, each field fills
 * from the JSON key of the same name, and an absent key leaves 0 or null. HomePageEntity's section
 * books extend DataBean.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class BookListEntity extends BaseModel<List<BookListEntity.DataBean>> {
    public static class DataBean {
        private long id, wordCount, allClick;
        private int isFinish;
        private String cover, name, description, penName, category;

        public long getId() { return id; }
        public long getWordCount() { return wordCount; }
        public long getAllClick() { return allClick; }
        public int getIsFinish() { return isFinish; }
        public String getCover() { return cover; }
        public String getName() { return name; }
        public String getDescription() { return description; }
        public String getPenName() { return penName; }
        public String getCategory() { return category; }
    }
}
