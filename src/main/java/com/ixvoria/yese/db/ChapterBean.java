/*
 * Has only getters, so its fields can be set from outside only by reflection, as a JSON parser
 * does; isVip stays "N" when no value arrives.
 */
package com.ixvoria.yese.db;

/**
 * 章节：isVip "N" 为免费章节；isBuy 0 未购买，1 已购买，2 随购买方式；content 为空表示未缓存
 */
public class ChapterBean {
    private String chapterName;
    private String isVip = "N";
    private String content;
    private int isBuy;

    public String getChapterName() {
        return chapterName;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getContent() {
        return content;
    }

    public int getIsBuy() {
        return isBuy;
    }
}
