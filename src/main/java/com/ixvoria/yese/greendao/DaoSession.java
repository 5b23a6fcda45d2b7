/*
 * Holds the single DAO for one session. The constructor clones the master's HistoryBookBeanDao
 * config and gives the clone its own identity scope of the requested type. It then builds the DAO
 * from that config and registers it for HistoryBookBean, so generic session calls on that entity
 * reach it.
 */
package com.ixvoria.yese.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ixvoria.yese.db.HistoryBookBean;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyBookBeanDaoConfig;

    private final HistoryBookBeanDao historyBookBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from other sessions built on the same
        // master. If the master never registered the DAO class, get returns null and this line
        // throws NullPointerException.
        historyBookBeanDaoConfig = daoConfigMap.get(HistoryBookBeanDao.class).clone();
        historyBookBeanDaoConfig.initIdentityScope(type);

        historyBookBeanDao = new HistoryBookBeanDao(historyBookBeanDaoConfig, this);

        registerDao(HistoryBookBean.class, historyBookBeanDao);
    }

    public HistoryBookBeanDao getHistoryBookBeanDao() {
        return historyBookBeanDao;
    }

}
