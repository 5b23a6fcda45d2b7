/*
 * Maps HistoryBookBean objects to rows of the HISTORY_BOOK_BEAN table for greenDAO. Properties
 * gives each of the 14 columns an ordinal, which is both its position in a cursor row and one less
 * than its bind index. createTable declares the columns in that same order. bindValues writes an
 * entity into a statement, readEntity reads a cursor row back, and the key methods let AbstractDao
 * insert, find and update rows by BOOK_ID. Changing a column means changing Properties,
 * createTable, bindValues and readEntity together, or values land in the wrong columns.
 */
package com.ixvoria.yese.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;

import com.ixvoria.yese.db.HistoryBookBean;

/**
 * DAO for table "HISTORY_BOOK_BEAN".
 */
public class HistoryBookBeanDao extends AbstractDao<HistoryBookBean, Long> {

    /**
     * The table name, unquoted here. The SQL below writes it in double quotes.
     */
    public static final String TABLENAME = "HISTORY_BOOK_BEAN";

    /**
     * Properties of entity HistoryBookBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * BookId is the only primary-key property and the only boxed Long, so it can be null
         * before a row is first inserted.
         */
        public final static Property BookId = new Property(0, Long.class, "bookId", true, "BOOK_ID");
        public final static Property BookTitle = new Property(1, String.class, "bookTitle", false, "BOOK_TITLE");
        public final static Property BookLogo = new Property(2, String.class, "bookLogo", false, "BOOK_LOGO");
        public final static Property BookAuthor = new Property(3, String.class, "bookAuthor", false, "BOOK_AUTHOR");
        /**
         * Primitive-typed properties map to NOT NULL columns. String and Long properties map to
         * nullable ones.
         */
        public final static Property LastReadId = new Property(4, long.class, "lastReadId", false, "LAST_READ_ID");
        public final static Property LastReadTitle = new Property(5, String.class, "lastReadTitle", false, "LAST_READ_TITLE");
        public final static Property LastReadIndex = new Property(6, int.class, "lastReadIndex", false, "LAST_READ_INDEX");
        public final static Property LastReadPage = new Property(7, int.class, "lastReadPage", false, "LAST_READ_PAGE");
        public final static Property LastReadTimestamp = new Property(8, long.class, "lastReadTimestamp", false, "LAST_READ_TIMESTAMP");
        public final static Property LastChapterTitle = new Property(9, String.class, "lastChapterTitle", false, "LAST_CHAPTER_TITLE");
        public final static Property UpdataTime = new Property(10, long.class, "updataTime", false, "UPDATA_TIME");
        /**
         * The three boolean properties are stored as INTEGER 1 or 0.
         */
        public final static Property BookIsupdata = new Property(11, boolean.class, "bookIsupdata", false, "BOOK_ISUPDATA");
        public final static Property IsInBookShelf = new Property(12, boolean.class, "isInBookShelf", false, "IS_IN_BOOK_SHELF");
        public final static Property IsAutoBuy = new Property(13, boolean.class, "isAutoBuy", false, "IS_AUTO_BUY");
    }


    public HistoryBookBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryBookBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table is a no-op instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // BOOK_ID INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so an insert with no
        // bound id is assigned a new one.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BOOK_BEAN\" (" + //
                "\"BOOK_ID\" INTEGER PRIMARY KEY ," + // 0: bookId
                "\"BOOK_TITLE\" TEXT," + // 1: bookTitle
                "\"BOOK_LOGO\" TEXT," + // 2: bookLogo
                "\"BOOK_AUTHOR\" TEXT," + // 3: bookAuthor
                "\"LAST_READ_ID\" INTEGER NOT NULL ," + // 4: lastReadId
                "\"LAST_READ_TITLE\" TEXT," + // 5: lastReadTitle
                "\"LAST_READ_INDEX\" INTEGER NOT NULL ," + // 6: lastReadIndex
                "\"LAST_READ_PAGE\" INTEGER NOT NULL ," + // 7: lastReadPage
                "\"LAST_READ_TIMESTAMP\" INTEGER NOT NULL ," + // 8: lastReadTimestamp
                "\"LAST_CHAPTER_TITLE\" TEXT," + // 9: lastChapterTitle
                "\"UPDATA_TIME\" INTEGER NOT NULL ," + // 10: updataTime
                "\"BOOK_ISUPDATA\" INTEGER NOT NULL ," + // 11: bookIsupdata
                "\"IS_IN_BOOK_SHELF\" INTEGER NOT NULL ," + // 12: isInBookShelf
                "\"IS_AUTO_BUY\" INTEGER NOT NULL );"); // 13: isAutoBuy
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing throws. DevOpenHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_BOOK_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryBookBean entity) {
        // Clearing first matters because a reused statement keeps its earlier bindings. Without
        // it, a null field skipped below would carry the previous entity's value instead of NULL.
        stmt.clearBindings();
        Long bookId = entity.getBookId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the rowid. updateKeyAfterInsert
        // then copies that id back into the entity.
        if (bookId != null) {
            stmt.bindLong(1, bookId);
        }
        // Bind indexes are 1-based: the property with ordinal n binds at n+1. For example,
        // BookTitle (ordinal 1) binds at 2 and IsAutoBuy (ordinal 13) at 14.
        bindString(stmt, 2, entity.getBookTitle());
        bindString(stmt, 3, entity.getBookLogo());
        bindString(stmt, 4, entity.getBookAuthor());
        // int getters such as getLastReadIndex widen to long for bindLong. readEntity reads them
        // back with getInt.
        stmt.bindLong(5, entity.getLastReadId());
        bindString(stmt, 6, entity.getLastReadTitle());
        stmt.bindLong(7, entity.getLastReadIndex());
        stmt.bindLong(8, entity.getLastReadPage());
        stmt.bindLong(9, entity.getLastReadTimestamp());
        bindString(stmt, 10, entity.getLastChapterTitle());
        stmt.bindLong(11, entity.getUpdataTime());
        // true binds 1 and false binds 0. readEntity treats any nonzero value as true.
        stmt.bindLong(12, entity.getBookIsupdata() ? 1L: 0L);
        stmt.bindLong(13, entity.getIsInBookShelf() ? 1L: 0L);
        stmt.bindLong(14, entity.getIsAutoBuy() ? 1L: 0L);
    }

    /**
     * Skipping a null leaves the parameter cleared, which stores NULL in the row, as the TEXT
     * columns allow.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryBookBean entity) {
        // Adapter for Android's native statement type. It wraps the statement and reuses the
        // DatabaseStatement overload, so both paths bind identically.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is 0 for a plain query
        // on this table. The key is the first of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryBookBean readEntity(Cursor cursor, int offset) {
        HistoryBookBean entity = new HistoryBookBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBookBean entity, int offset) {
        // Nullable columns are checked with isNull first, because getLong and getString on a NULL
        // column cannot give back a null Long.
        entity.setBookId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBookLogo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookAuthor(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NOT NULL columns are read directly with no null check.
        entity.setLastReadId(cursor.getLong(offset + 4));
        entity.setLastReadTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLastReadIndex(cursor.getInt(offset + 6));
        entity.setLastReadPage(cursor.getInt(offset + 7));
        entity.setLastReadTimestamp(cursor.getLong(offset + 8));
        entity.setLastChapterTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdataTime(cursor.getLong(offset + 10));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setBookIsupdata(cursor.getShort(offset + 11) != 0);
        entity.setIsInBookShelf(cursor.getShort(offset + 12) != 0);
        entity.setIsAutoBuy(cursor.getShort(offset + 13) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryBookBean entity, long rowId) {
        // rowId is the id SQLite gave the inserted row. Because BOOK_ID aliases the rowid, an
        // entity inserted with id 42 gets 42, and one inserted with a null id gets the newly
        // assigned value.
        entity.setBookId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryBookBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getBookId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryBookBean entity) {
        // Unlike getKey, this dereferences entity, so passing null throws NullPointerException.
        return entity.getBookId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update and refresh existing rows through this DAO.
        return true;
    }

}
