/*
 * Response model for BookApi.version whose single payload holds an int version code, a version
 * name, content text and a download URL string.
 */
package com.ixvoria.yese.entity;

public class VersionEntity extends BaseModel<VersionEntity.DataBean> {
    public static class DataBean {
        private int versionCode;
        private String versionName, content, downUrl;

        public int getVersionCode() { return versionCode; }
        public String getVersionName() { return versionName; }
        public String getContent() { return content; }
        public String getDownUrl() { return downUrl; }
    }
}
