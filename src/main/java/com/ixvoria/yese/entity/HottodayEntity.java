/*
 * Response model whose payload is a list of entries, each holding three strings: a cover, a name
 * and a pen name.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class HottodayEntity extends BaseModel<List<HottodayEntity.DataBean>> {
    public static class DataBean {
        private String cover, name, pen_name;

        public String getCover() { return cover; }
        public String getName() { return name; }
        public String getPen_name() { return pen_name; }
    }
}
