/*
 * Queries and saves HistoryBookBean rows, one per book id. History is the rows with a positive
 * last-read timestamp; the shelf is the rows flagged as in it.
 */
package com.ixvoria.yese.db;

import com.ixvoria.yese.common.AppData;
import com.ixvoria.yese.greendao.HistoryBookBeanDao;
import com.ixvoria.yese.greendao.HistoryBookBeanDao.Properties;

import java.util.List;

/**
 * 书籍记录的读写，经 AppData 的 DaoSession（AppData.init 之后使用）
 */
public class GreenDaoManager {
    private static GreenDaoManager instance;

    private GreenDaoManager() {
    }

    public static synchronized GreenDaoManager getInstance() {
        if (instance == null) {
            instance = new GreenDaoManager();
        }
        return instance;
    }

    private HistoryBookBeanDao getDao() {
        // Looked up on each call rather than kept, so it follows whatever session AppData
        // currently holds.
        return AppData.getDaoSession().getHistoryBookBeanDao();
    }

    /**
     * 未存过的书返回一条新记录（未加入书架），保存由调用者决定
     */
    public HistoryBookBean getHistoryBookBean(long bookId) {
        // unique() would throw on more than one match, but bookId is the primary key, so at most
        // one row matches.
        HistoryBookBean bean = getDao().queryBuilder().where(Properties.BookId.eq(bookId)).unique();
        if (bean == null) {
            bean = new HistoryBookBean();
            bean.setBookId(bookId);
        }
        return bean;
    }

    public void updateHistoryBookData(HistoryBookBean bean) {
        // Replaces the whole row, so build the bean from getHistoryBookBean to keep the fields the
        // caller did not touch.
        getDao().insertOrReplace(bean);
    }

    public void deleteHistoryBookData(Long bookId) {
        getDao().deleteByKey(bookId);
    }

    /**
     * 阅读历史（读过的书），最近阅读的在前；page 从 1 开始
     */
    public List<HistoryBookBean> getHistoryBooks(int page, int pageSize) {
        // The offset is (page - 1) * pageSize: page 3 with a pageSize of 20 skips 40 rows and
        // returns rows 41 to 60.
        return getDao().queryBuilder().where(Properties.LastReadTimestamp.gt(0L)).orderDesc(Properties.LastReadTimestamp)
                .limit(pageSize).offset((page - 1) * pageSize).list();
    }

    /**
     * 最近读过的一本，没有则为 null
     */
    public HistoryBookBean getLastReadBook() {
        List<HistoryBookBean> list = getDao().queryBuilder().where(Properties.LastReadTimestamp.gt(0L))
                .orderDesc(Properties.LastReadTimestamp).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    public List<HistoryBookBean> getBookshelfBooks() {
        // Includes shelved books that were never read; their timestamp of 0 sorts them after the
        // read ones.
        return getDao().queryBuilder().where(Properties.IsInBookShelf.eq(true))
                .orderDesc(Properties.LastReadTimestamp).list();
    }
}
