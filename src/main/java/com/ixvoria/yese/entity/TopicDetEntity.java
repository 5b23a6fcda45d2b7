package com.ixvoria.yese.entity;

import java.util.List;

public class TopicDetEntity extends BaseModel<TopicDetEntity.DataBean> {
    public static class DataBean {
        private String logo, name;
        private List<ItemBean> item;

        public String getLogo() { return logo; }
        public String getName() { return name; }
        public List<ItemBean> getItem() { return item; }

        /** A topic's book: the fields of a book list entry. */
        public static class ItemBean extends BookListEntity.DataBean {
        }
    }
}
