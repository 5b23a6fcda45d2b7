/*
 * Reply whose data is a list of records. money and submitTime are raw longs and type is a raw int,
 * with no unit or meaning fixed here.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class BuyrecordEntity extends BaseModel<List<BuyrecordEntity.DataBean>> {
    public static class DataBean {
        private long submitTime, money;
        private int type;
        private String name, cname;

        public long getSubmitTime() { return submitTime; }
        public long getMoney() { return money; }
        public int getType() { return type; }
        public String getName() { return name; }
        public String getCname() { return cname; }
    }
}
