/*
 * Response model for BookApi.userInfo. MainPresenter.loadUserInfo copies all five of its fields
 * into the preferences on every successful reply.
 */
package com.ixvoria.yese.entity;

/**
 * The signed-in user's account, as MainPresenter stores it in UserPrefs.
 */
public class UserInfoEntity extends BaseModel<UserInfoEntity.DataBean> {
    public static class DataBean {
        private String nickname;
        /**
         * isVip and isBind are ints, not booleans, and are stored in the preferences unchanged.
         */
        private int isVip, isBind;
        private long money, ticket;

        public String getNickname() { return nickname; }
        public int getIsVip() { return isVip; }
        public int getIsBind() { return isBind; }
        public long getMoney() { return money; }
        public long getTicket() { return ticket; }
    }
}
