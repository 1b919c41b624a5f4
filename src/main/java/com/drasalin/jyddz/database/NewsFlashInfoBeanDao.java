/*
 * Maps NewsFlashInfoBean objects to the news_flash_info table through greenDAO's AbstractDao
 * hooks. Seven columns sit at fixed positions 0–6: the generated key dao_id, then id, msg,
 * pushdate, user_id, collect_time and title. Each bind index is the column ordinal plus one, so
 * title at ordinal 6 is bound at index 7 and read at offset + 6. dao_id is an auto-increment rowid
 * that SQLite fills in and that is copied back into the bean after insert. id and collectTime are
 * primitive longs held in NOT NULL columns, while the four text fields are nullable.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.NewsFlashInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "news_flash_info".
*/
public class NewsFlashInfoBeanDao extends AbstractDao<NewsFlashInfoBean, Long> {

    public static final String TABLENAME = "news_flash_info";

    /**
     * Properties of entity NewsFlashInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The surrogate key dao_id sits apart from the id property at ordinal 1; only dao_id is
         * the primary key, and nothing here constrains id to be unique.
         */
        public final static Property DaoId = new Property(0, Long.class, "daoId", true, "dao_id");
        public final static Property Id = new Property(1, long.class, "id", false, "id");
        public final static Property Msg = new Property(2, String.class, "msg", false, "msg");
        /**
         * pushdate is kept as plain text, so the database does no date handling on it.
         */
        public final static Property Pushdate = new Property(3, String.class, "pushdate", false, "pushdate");
        public final static Property UserId = new Property(4, String.class, "userId", false, "user_id");
        /**
         * collectTime is a primitive long and maps to a NOT NULL INTEGER column.
         */
        public final static Property CollectTime = new Property(5, long.class, "collectTime", false, "collect_time");
        public final static Property Title = new Property(6, String.class, "title", false, "title");
    }


    public NewsFlashInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NewsFlashInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already holds the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // dao_id is INTEGER PRIMARY KEY and therefore the rowid; AUTOINCREMENT keeps ids of
        // deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"news_flash_info\" (" + //
                "\"dao_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: daoId
                "\"id\" INTEGER NOT NULL ," + // 1: id
                "\"msg\" TEXT," + // 2: msg
                "\"pushdate\" TEXT," + // 3: pushdate
                "\"user_id\" TEXT," + // 4: userId
                "\"collect_time\" INTEGER NOT NULL ," + // 5: collectTime
                "\"title\" TEXT);"); // 6: title
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"news_flash_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewsFlashInfoBean entity) {
        // Nullable fields skip their bind call, so clearing first is what makes them NULL instead
        // of the previous entity's value. A null daoId thus inserts NULL, and SQLite assigns the
        // next id.
        stmt.clearBindings();
 
        Long daoId = entity.getDaoId();
        if (daoId != null) {
            stmt.bindLong(1, daoId);
        }
        // id is a primitive and is always bound, so a bean that never set it stores 0.
        stmt.bindLong(2, entity.getId());
 
        String msg = entity.getMsg();
        if (msg != null) {
            // msg, pushdate, userId and title follow the same rule: they are bound only when
            // non-null and otherwise stored as NULL.
            stmt.bindString(3, msg);
        }
 
        String pushdate = entity.getPushdate();
        if (pushdate != null) {
            stmt.bindString(4, pushdate);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        // collectTime is likewise always bound, at index 6 for ordinal 5.
        stmt.bindLong(6, entity.getCollectTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewsFlashInfoBean entity) {
        // Same bindings for the platform SQLiteStatement; the indexes must match the
        // DatabaseStatement overload exactly.
        stmt.clearBindings();
 
        Long daoId = entity.getDaoId();
        if (daoId != null) {
            stmt.bindLong(1, daoId);
        }
        stmt.bindLong(2, entity.getId());
 
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(3, msg);
        }
 
        String pushdate = entity.getPushdate();
        if (pushdate != null) {
            stmt.bindString(4, pushdate);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
        stmt.bindLong(6, entity.getCollectTime());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the Long key at the start of this entity's columns, so offset lets the entity sit
        // anywhere in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NewsFlashInfoBean readEntity(Cursor cursor, int offset) {
        // The two primitive columns are read without null checks because the schema forbids NULL
        // in them; every text column maps SQL NULL to null.
        NewsFlashInfoBean entity = new NewsFlashInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // daoId
            cursor.getLong(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msg
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pushdate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.getLong(offset + 5), // collectTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // title
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NewsFlashInfoBean entity, int offset) {
        // Refills an existing bean field by field in the same offset order as the constructor
        // form.
        entity.setDaoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPushdate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCollectTime(cursor.getLong(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NewsFlashInfoBean entity, long rowId) {
        // The rowid returned by the insert is the new dao_id, so it is stored in the bean and
        // returned as its key.
        entity.setDaoId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NewsFlashInfoBean entity) {
        // A null entity yields a null key, while hasKey has no such guard.
        if(entity != null) {
            return entity.getDaoId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NewsFlashInfoBean entity) {
        // A null daoId means the bean has not been stored yet.
        return entity.getDaoId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update rows and refresh beans of this table in place.
        return true;
    }
    
}
