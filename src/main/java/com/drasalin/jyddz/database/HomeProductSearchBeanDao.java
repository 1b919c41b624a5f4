/*
 * Maps HomeProductSearchBean to the table home_product_search, which has an auto-increment integer
 * id and a text history column. bindValues writes the two fields into statement slots 1 and 2.
 * readKey and both readEntity methods read the columns at offset and offset+1, and
 * updateKeyAfterInsert copies the new row id back into the entity. The column order in
 * createTable, the Property ordinals and these offsets must stay aligned.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.HomeProductSearchBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "home_product_search".
*/
public class HomeProductSearchBeanDao extends AbstractDao<HomeProductSearchBean, Long> {

    public static final String TABLENAME = "home_product_search";

    /**
     * Properties of entity HomeProductSearchBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark id as the primary key; the ordinals match the cursor
         * offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property History = new Property(1, String.class, "history", false, "history");
    }


    public HomeProductSearchBeanDao(DaoConfig config) {
        super(config);
    }
    
    public HomeProductSearchBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT lets SQLite assign the id when that slot is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"home_product_search\" (" + //
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"history\" TEXT);"); // 1: history
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"home_product_search\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HomeProductSearchBean entity) {
        // Clears the bindings first because statements are reused. A null field then leaves its
        // slot unbound, which SQLite stores as NULL, instead of keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so inserting a new entity lets SQLite pick the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(2, history);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HomeProductSearchBean entity) {
        // Same binding for the Android statement type; the two overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String history = entity.getHistory();
        if (history != null) {
            stmt.bindString(2, history);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets this reader work when the entity's columns start partway through a wider
        // row. The isNull check returns null instead of the 0 that getLong would give for a null
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public HomeProductSearchBean readEntity(Cursor cursor, int offset) {
        HomeProductSearchBean entity = new HomeProductSearchBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // history
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HomeProductSearchBean entity, int offset) {
        // Refills an existing object in place instead of creating a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setHistory(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(HomeProductSearchBean entity, long rowId) {
        // Example: an insert that SQLite gives row id 42 sets the entity's id to 42, so a later
        // update or delete finds that row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(HomeProductSearchBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HomeProductSearchBean entity) {
        // Unlike getKey, this method needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update write changed fields back to the row matched by key.
        return true;
    }
    
}
