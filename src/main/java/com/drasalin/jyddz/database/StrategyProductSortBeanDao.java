/*
 * Maps StrategyProductSortBean objects to the strategy_product_sort table for greenDAO's
 * AbstractDao, using a caller-supplied text key, sortId. createTable and dropTable build and
 * remove the table and its index. bindValues writes sortId and sort into statement parameters 1
 * and 2, and readEntity reads them back from cursor columns offset and offset + 1. Because the key
 * is never generated, updateKeyAfterInsert returns the bean's existing sortId.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.StrategyProductSortBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "strategy_product_sort".
*/
public class StrategyProductSortBeanDao extends AbstractDao<StrategyProductSortBean, String> {

    public static final String TABLENAME = "strategy_product_sort";

    /**
     * Properties of entity StrategyProductSortBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * sortId is the string primary key at column 0; sort is column 1 and may be null.
         */
        public final static Property SortId = new Property(0, String.class, "sortId", true, "sort_id");
        public final static Property Sort = new Property(1, String.class, "sort", false, "sort");
    }


    public StrategyProductSortBeanDao(DaoConfig config) {
        super(config);
    }
    
    public StrategyProductSortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // sort_id is NOT NULL, so the key must be set before insert; a null sortId makes the
        // insert fail on that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"strategy_product_sort\" (" + //
                "\"sort_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: sortId
                "\"sort\" TEXT);"); // 1: sort
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_strategy_product_sort_sort_id" +
                " ON \"strategy_product_sort\"" +
                " (\"sort_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"strategy_product_sort\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StrategyProductSortBean entity) {
        // Clearing matters because the statement is reused; a null sort then stays NULL instead of
        // repeating the previous row's text.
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

    /**
     * Mirrors the DatabaseStatement overload; parameter 1 is sortId and parameter 2 is sort, one
     * past their Property ordinals.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, StrategyProductSortBean entity) {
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
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StrategyProductSortBean readEntity(Cursor cursor, int offset) {
        // When this table's columns come after three others in a query, the offset is 3 and the
        // columns read are 3 and 4.
        StrategyProductSortBean entity = new StrategyProductSortBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sortId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StrategyProductSortBean entity, int offset) {
        entity.setSortId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSort(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(StrategyProductSortBean entity, long rowId) {
        // Returns the caller-set sortId and ignores rowId, since the key is text that SQLite does
        // not generate.
        return entity.getSortId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(StrategyProductSortBean entity) {
        if(entity != null) {
            return entity.getSortId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(StrategyProductSortBean entity) {
        // True whenever sortId is set, which is required before any insert can succeed.
        return entity.getSortId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run UPDATE statements against this table, matched by
        // sortId.
        return true;
    }
    
}
