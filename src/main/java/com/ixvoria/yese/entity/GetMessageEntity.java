/*
 * Reply whose data is a list of messages; submit_time keeps the JSON key's spelling, since fields
 * fill from same-named keys.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class GetMessageEntity extends BaseModel<List<GetMessageEntity.DataBean>> {
    public static class DataBean {
        private long submit_time;
        private String title, content;

        public long getSubmit_time() { return submit_time; }
        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
