/*
 * Reply whose data is a list of reviews; every field, time included, is kept as the string sent,
 * with no parsing here.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class BookReviewEntity extends BaseModel<List<BookReviewEntity.DataBean>> {
    public static class DataBean {
        private String headimgurl, nickname, time, content;

        public String getHeadimgurl() { return headimgurl; }
        public String getNickname() { return nickname; }
        public String getTime() { return time; }
        public String getContent() { return content; }
    }
}
