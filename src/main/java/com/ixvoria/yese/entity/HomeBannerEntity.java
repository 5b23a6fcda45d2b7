/*
 * Reply whose data is a list of banners; all fields are strings, so type and param arrive
 * uninterpreted and callers give them meaning.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class HomeBannerEntity extends BaseModel<List<HomeBannerEntity.DataBean>> {
    public static class DataBean {
        private String logo, type, title, param;

        public String getLogo() { return logo; }
        public String getType() { return type; }
        public String getTitle() { return title; }
        public String getParam() { return param; }
    }
}
