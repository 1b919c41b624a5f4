/*
 * Maps InfoProductSortBean objects to the info_product_sort table, whose key is a caller-supplied
 * String sort_id and whose only other column is a nullable text sort. greenDAO's AbstractDao calls
 * these hooks in column order 0 (sort_id) and 1 (sort), with bind indexes one higher than the
 * ordinals. The key is never generated: after an insert the bean keeps the sortId it already had,
 * and the SQLite row id is ignored. createTable also builds a unique index on sort_id next to the
 * table.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.InfoProductSortBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "info_product_sort".
*/
public class InfoProductSortBeanDao extends AbstractDao<InfoProductSortBean, String> {

    public static final String TABLENAME = "info_product_sort";

    /**
     * Properties of entity InfoProductSortBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; readKey and bind index 1 both depend on this
         * position.
         */
        public final static Property SortId = new Property(0, String.class, "sortId", true, "sort_id");
        public final static Property Sort = new Property(1, String.class, "sort", false, "sort");
    }


    public InfoProductSortBeanDao(DaoConfig config) {
        super(config);
    }
    
    public InfoProductSortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS prefix is applied to both the table and the index statement, so
        // one flag makes the whole call repeatable.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"info_product_sort\" (" + //
                "\"sort_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: sortId
                "\"sort\" TEXT);"); // 1: sort
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_info_product_sort_sort_id" +
                " ON \"info_product_sort\"" +
                " (\"sort_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"info_product_sort\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InfoProductSortBean entity) {
        // Clearing first means a skipped null field is bound as NULL. Because sort_id is NOT NULL,
        // inserting a bean whose sortId is null fails with a constraint error rather than getting
        // a generated key.
        stmt.clearBindings();
 
        String sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindString(1, sortId);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            // sort may be null; its parameter then stays NULL, which the column allows.
            stmt.bindString(2, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InfoProductSortBean entity) {
        // Mirrors the DatabaseStatement overload for the platform SQLiteStatement, with the same
        // indexes.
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
        // Reads the text key at the start of this entity's columns; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public InfoProductSortBean readEntity(Cursor cursor, int offset) {
        // Both columns are null-checked because either may come back NULL, e.g. from an outer join
        // at the given offset.
        InfoProductSortBean entity = new InfoProductSortBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sortId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InfoProductSortBean entity, int offset) {
        // Overwrites both fields of an existing bean, so a NULL sort clears any value it held
        // before.
        entity.setSortId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSort(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(InfoProductSortBean entity, long rowId) {
        // A TEXT primary key is not the rowid, so rowId says nothing about the key and the bean's
        // own sortId is returned unchanged.
        return entity.getSortId();
    }
    
    @Override
    public String getKey(InfoProductSortBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getSortId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InfoProductSortBean entity) {
        // A null sortId marks the bean as having no key, and such a bean cannot be inserted into
        // this table.
        return entity.getSortId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this table.
        return true;
    }
    
}
