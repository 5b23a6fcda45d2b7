/*
 * Holds one book's saved record as a greenDAO entity, keyed by book id. It stores display data,
 * where reading stopped, update info, and the shelf and auto-buy flags. GreenDaoManager reads and
 * saves whole rows; its history and shelf lists filter on lastReadTimestamp and isInBookShelf and
 * sort by the timestamp.
 */
package com.ixvoria.yese.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 书籍记录：阅读历史、书架与自动购买，每本书一行（greenDAO 实体，表 HISTORY_BOOK_BEAN）
 */
@Entity
public class HistoryBookBean {
    /**
     * Boxed Long primary key. GreenDaoManager sets it on every new record, and its lookups,
     * deletes and insertOrReplace all key on it.
     */
    @Id
    private Long bookId;
    private String bookTitle;
    private String bookLogo;
    private String bookAuthor;
    private long lastReadId;
    private String lastReadTitle;
    private int lastReadIndex;
    private int lastReadPage;
    /**
     * 0, the default, means never read: the history and last-read queries skip such rows, and on
     * the shelf they sort after read books.
     */
    private long lastReadTimestamp;
    private String lastChapterTitle;
    private long updataTime;
    private boolean bookIsupdata;
    /**
     * A fresh record starts false, so a book is on the shelf only once a caller sets this and
     * saves the record.
     */
    private boolean isInBookShelf;
    private boolean isAutoBuy;

    /**
     * getHistoryBookBean makes new records with this and sets only the id, leaving the other
     * fields at their defaults of null, 0 and false.
     */
    public HistoryBookBean() {
    }

    public Long getBookId() {
        return this.bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return this.bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getBookLogo() {
        return this.bookLogo;
    }

    public void setBookLogo(String bookLogo) {
        this.bookLogo = bookLogo;
    }

    public String getBookAuthor() {
        return this.bookAuthor;
    }

    public void setBookAuthor(String bookAuthor) {
        this.bookAuthor = bookAuthor;
    }

    public long getLastReadId() {
        return this.lastReadId;
    }

    public void setLastReadId(long lastReadId) {
        this.lastReadId = lastReadId;
    }

    public String getLastReadTitle() {
        return this.lastReadTitle;
    }

    public void setLastReadTitle(String lastReadTitle) {
        this.lastReadTitle = lastReadTitle;
    }

    public int getLastReadIndex() {
        return this.lastReadIndex;
    }

    public void setLastReadIndex(int lastReadIndex) {
        this.lastReadIndex = lastReadIndex;
    }

    public int getLastReadPage() {
        return this.lastReadPage;
    }

    public void setLastReadPage(int lastReadPage) {
        this.lastReadPage = lastReadPage;
    }

    public long getLastReadTimestamp() {
        return this.lastReadTimestamp;
    }

    public void setLastReadTimestamp(long lastReadTimestamp) {
        this.lastReadTimestamp = lastReadTimestamp;
    }

    public String getLastChapterTitle() {
        return this.lastChapterTitle;
    }

    public void setLastChapterTitle(String lastChapterTitle) {
        this.lastChapterTitle = lastChapterTitle;
    }

    public long getUpdataTime() {
        return this.updataTime;
    }

    public void setUpdataTime(long updataTime) {
        this.updataTime = updataTime;
    }

    public boolean getBookIsupdata() {
        return this.bookIsupdata;
    }

    public void setBookIsupdata(boolean bookIsupdata) {
        this.bookIsupdata = bookIsupdata;
    }

    /**
     * Keep the field and accessor names as they are, since greenDAO derives the DAO's Properties,
     * such as IsInBookShelf, from the field names.
     */
    public boolean getIsInBookShelf() {
        return this.isInBookShelf;
    }

    public void setIsInBookShelf(boolean isInBookShelf) {
        this.isInBookShelf = isInBookShelf;
    }

    public boolean getIsAutoBuy() {
        return this.isAutoBuy;
    }

    public void setIsAutoBuy(boolean isAutoBuy) {
        this.isAutoBuy = isAutoBuy;
    }
}
