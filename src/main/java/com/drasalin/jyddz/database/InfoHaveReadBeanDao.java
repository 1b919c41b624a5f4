/*
 * Maps InfoHaveReadBean objects to rows of the info_have_read SQLite table through greenDAO's
 * AbstractDao, which calls these hooks when it inserts, updates and loads entities. The three
 * columns sit at fixed positions: dao_id 0, info_id 1, create_time 2. The Properties ordinals, the
 * CREATE TABLE column order, the 1-based bind indexes and the cursor offsets must all agree, so a
 * new column has to be added at the same position in every one of them. The key is an
 * auto-increment Long that SQLite assigns and that is written back into the bean after insert.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.InfoHaveReadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

/**
 * DAO for table "info_have_read".
*/
public class InfoHaveReadBeanDao extends AbstractDao<InfoHaveReadBean, Long> {

    public static final String TABLENAME = "info_have_read";

    /**
     * Properties of entity InfoHaveReadBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal is the cursor offset used by readKey and readEntity.
         */
        public final static Property DaoId = new Property(0, Long.class, "daoId", true, "dao_id");
        public final static Property InfoId = new Property(1, long.class, "infoId", false, "info_id");
        public final static Property CreateTime = new Property(2, Date.class, "createTime", false, "create_time");
    }


    public InfoHaveReadBeanDao(DaoConfig config) {
        super(config);
    }
    
    public InfoHaveReadBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same flag makes repeated calls on a database that already has the table a no-op
        // instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // dao_id is INTEGER PRIMARY KEY, so it is SQLite's rowid; AUTOINCREMENT stops ids of
        // deleted rows from being handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"info_have_read\" (" + //
                "\"dao_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: daoId
                "\"info_id\" INTEGER NOT NULL ," + // 1: infoId
                "\"create_time\" INTEGER);"); // 2: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"info_have_read\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoHaveReadBean entity) {
        // Null fields skip their bind call, so clearing first is what leaves those parameters
        // NULL; without it a reused statement would keep the previous entity's value. A bean with
        // null daoId therefore inserts NULL and SQLite assigns the next id.
        stmt.clearBindings();
 
        Long daoId = entity.getDaoId();
        if (daoId != null) {
            stmt.bindLong(1, daoId);
        }
        // infoId is a primitive and is always bound, matching the NOT NULL column.
        stmt.bindLong(2, entity.getInfoId());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            // Stored as epoch milliseconds, e.g. a Date of 1500 ms past the epoch is written as
            // 1500 and read back with new Date(1500).
            stmt.bindLong(3, createTime.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoHaveReadBean entity) {
        // Same binding as the DatabaseStatement overload for the platform SQLiteStatement; the two
        // must be changed together.
        stmt.clearBindings();
 
        Long daoId = entity.getDaoId();
        if (daoId != null) {
            stmt.bindLong(1, daoId);
        }
        stmt.bindLong(2, entity.getInfoId());
 
        Date createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime.getTime());
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 3 the key is
        // read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InfoHaveReadBean readEntity(Cursor cursor, int offset) {
        // info_id is read without a null check because the schema declares it NOT NULL.
        InfoHaveReadBean entity = new InfoHaveReadBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // daoId
            cursor.getLong(offset + 1), // infoId
            cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InfoHaveReadBean entity, int offset) {
        // Refills an existing bean in place instead of allocating one, using the same offsets as
        // the constructor form.
        entity.setDaoId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInfoId(cursor.getLong(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : new Date(cursor.getLong(offset + 2)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InfoHaveReadBean entity, long rowId) {
        // Because dao_id is the rowid, the row id from the insert is exactly the new key.
        entity.setDaoId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InfoHaveReadBean entity) {
        // A null entity yields a null key here, while hasKey dereferences the entity without a
        // check.
        if(entity != null) {
            return entity.getDaoId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InfoHaveReadBean entity) {
        // A bean whose daoId is still null is treated as not yet stored.
        return entity.getDaoId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to run updates and refreshes on this table.
        return true;
    }
    
}
