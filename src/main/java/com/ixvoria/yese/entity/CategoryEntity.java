/*
 * Reply whose data wraps the list in an object, so an empty or absent list still passes NetApi's
 * null-data check. ListBean is the only class here with setters.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class CategoryEntity extends BaseModel<CategoryEntity.DataBean> {
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private long id;
            private String name;

            public long getId() { return id; }
            public void setId(long id) { this.id = id; }
            public String getName() { return name; }
            public void setName(String name) { this.name = name; }
        }
    }
}
