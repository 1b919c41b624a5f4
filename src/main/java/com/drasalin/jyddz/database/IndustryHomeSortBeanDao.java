/*
 * Maps IndustryHomeSortBean to the table industry_home_sort, keyed by a caller-chosen text sort_id
 * and holding a text sort column. bindValues fills statement slots 1 and 2. readKey and readEntity
 * read the columns at offset and offset+1, and the key is always the entity's own sortId, because
 * SQLite row ids are ignored. The Property ordinals, the column order in createTable and these
 * offsets must stay aligned.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.IndustryHomeSortBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "industry_home_sort".
*/
public class IndustryHomeSortBeanDao extends AbstractDao<IndustryHomeSortBean, String> {

    public static final String TABLENAME = "industry_home_sort";

    /**
     * Properties of entity IndustryHomeSortBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key maps to the column sort_id, so raw SQL must use that column name and not
         * the field name.
         */
        public final static Property SortId = new Property(0, String.class, "sortId", true, "sort_id");
        public final static Property Sort = new Property(1, String.class, "sort", false, "sort");
    }


    public IndustryHomeSortBeanDao(DaoConfig config) {
        super(config);
    }
    
    public IndustryHomeSortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NOT NULL on the text key means an entity without a sortId cannot be inserted. The unique
        // index created next shares the same IF NOT EXISTS choice, so with false, a second call
        // fails on the table or the index.
        db.execSQL("CREATE TABLE " + constraint + "\"industry_home_sort\" (" + //
                "\"sort_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: sortId
                "\"sort\" TEXT);"); // 1: sort
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_industry_home_sort_sort_id" +
                " ON \"industry_home_sort\"" +
                " (\"sort_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"industry_home_sort\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IndustryHomeSortBean entity) {
        // Clearing first stops a null field from inheriting the last entity's value. A null sortId
        // stays unbound, hits the NOT NULL rule, and the insert fails.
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
    protected final void bindValues(SQLiteStatement stmt, IndustryHomeSortBean entity) {
        // Same binding for the Android statement type; keep both overloads in step.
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
        // A null column reads as null, so the key stays absent rather than empty.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public IndustryHomeSortBean readEntity(Cursor cursor, int offset) {
        // The constructor's arguments must follow the column order, sortId and then sort.
        IndustryHomeSortBean entity = new IndustryHomeSortBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sortId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IndustryHomeSortBean entity, int offset) {
        // Refills an existing object in place, column by column.
        entity.setSortId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSort(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(IndustryHomeSortBean entity, long rowId) {
        // rowId is ignored: with a text key, the entity already holds its key, so an insert never
        // changes sortId. Example: inserting sortId "a" keeps the key "a", whatever row id SQLite
        // assigns.
        return entity.getSortId();
    }
    
    @Override
    public String getKey(IndustryHomeSortBean entity) {
        if(entity != null) {
            return entity.getSortId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(IndustryHomeSortBean entity) {
        // An entity with a null sortId counts as having no key, and the NOT NULL column keeps such
        // a row out of the table.
        return entity.getSortId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update write the sort value back to the row matched by sortId.
        return true;
    }
    
}
