/*
 * Response model whose payload is a single DataBean that declares no fields of its own. It only
 * nests RechargeListBean, which wraps one RechargeBean.
 */
package com.ixvoria.yese.entity;

public class RechargeliszEntity extends BaseModel<RechargeliszEntity.DataBean> {
    public static class DataBean {
        public static class RechargeListBean {
            private RechargeBean recharge;

            public RechargeBean getRecharge() { return recharge; }

            public static class RechargeBean {
                /**
                 * is_vip and type are plain ints. price is held as a String, so any arithmetic on
                 * it needs parsing first.
                 */
                private int is_vip, type;
                private String name, explain, price;

                public int getIs_vip() { return is_vip; }
                public int getType() { return type; }
                public String getName() { return name; }
                public String getExplain() { return explain; }
                public String getPrice() { return price; }
            }
        }
    }
}
