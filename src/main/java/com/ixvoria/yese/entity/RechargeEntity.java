/*
 * Response model whose payload is a list of entries, each holding two long values: a submit time
 * and an amount of money.
 */
package com.ixvoria.yese.entity;

import java.util.List;

public class RechargeEntity extends BaseModel<List<RechargeEntity.DataBean>> {
    public static class DataBean {
        private long submitTime, money;

        public long getSubmitTime() { return submitTime; }
        public long getMoney() { return money; }
    }
}
