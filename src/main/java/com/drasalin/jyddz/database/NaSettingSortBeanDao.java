/*
 * Maps NaSettingSortBean objects to the na_setting_sort table through greenDAO's AbstractDao
 * hooks. The table has a String primary key sort_id that the caller must set, plus a nullable text
 * sort column. Every hook relies on the same column order: sort_id at ordinal 0 and bind index 1,
 * sort at ordinal 1 and bind index 2. After insert the bean keeps its own sortId, because no key
 * is generated, and createTable adds a unique index on sort_id.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.NaSettingSortBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "na_setting_sort".
*/
public class NaSettingSortBeanDao extends AbstractDao<NaSettingSortBean, String> {

    public static final String TABLENAME = "na_setting_sort";

    /**
     * Properties of entity NaSettingSortBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 must stay aligned with cursor offset 0 and bind index 1 in the methods below.
         */
        public final static Property SortId = new Property(0, String.class, "sortId", true, "sort_id");
        public final static Property Sort = new Property(1, String.class, "sort", false, "sort");
    }


    public NaSettingSortBeanDao(DaoConfig config) {
        super(config);
    }
    
    public NaSettingSortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes both CREATE statements fail if the table or index already exist;
        // passing true skips them instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"na_setting_sort\" (" + //
                "\"sort_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: sortId
                "\"sort\" TEXT);"); // 1: sort
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_na_setting_sort_sort_id" +
                " ON \"na_setting_sort\"" +
                " (\"sort_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"na_setting_sort\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NaSettingSortBean entity) {
        // Statements can be reused across entities, so bindings are cleared before any field is
        // skipped for being null. A skipped sortId reaches the NOT NULL key column as NULL and the
        // insert is rejected.
        stmt.clearBindings();
 
        String sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindString(1, sortId);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            // sort is optional and is bound only when set; otherwise it is stored as NULL.
            stmt.bindString(2, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NaSettingSortBean entity) {
        // Platform-statement twin of the binding above; a change to one overload must be made in
        // the other too.
        stmt.clearBindings();
 
        String sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindString(1, sortId);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(2, sort);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset is NULL, e.g. for an unmatched row of a join.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public NaSettingSortBean readEntity(Cursor cursor, int offset) {
        // Builds a new bean from the two columns starting at offset, mapping SQL NULL to a null
        // String for each.
        NaSettingSortBean entity = new NaSettingSortBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sortId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NaSettingSortBean entity, int offset) {
        // Writes into a caller-owned bean, replacing both fields even when the cursor holds NULL.
        entity.setSortId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSort(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(NaSettingSortBean entity, long rowId) {
        // The key is the text sort_id, not the rowid, so the row id passed in is ignored.
        return entity.getSortId();
    }
    
    @Override
    public String getKey(NaSettingSortBean entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getSortId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NaSettingSortBean entity) {
        // True only when sortId is set, which inserts into this table require.
        return entity.getSortId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Updates and in-place refreshes are permitted for this entity.
        return true;
    }
    
}
