/*
 * Maps SelectedInfoProductBean objects to the selected_info_product SQLite table for greenDAO's
 * AbstractDao, which supplies the generic insert, query and update logic. createTable and
 * dropTable manage the schema. bindValues copies bean fields into statement parameters, and
 * readEntity and readKey turn cursor rows back into beans. updateKeyAfterInsert hands the
 * database-generated id back to the bean. All of these share one column order, myId at 0 and
 * selectedId at 1, with bind indexes one higher because they are 1-based.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.SelectedInfoProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "selected_info_product".
*/
public class SelectedInfoProductBeanDao extends AbstractDao<SelectedInfoProductBean, Long> {

    public static final String TABLENAME = "selected_info_product";

    /**
     * Properties of entity SelectedInfoProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark myId as the primary key; the ordinal must match the
         * cursor offset used when reading rows.
         */
        public final static Property MyId = new Property(0, Long.class, "myId", true, "my_id");
        public final static Property SelectedId = new Property(1, String.class, "selectedId", false, "selected_id");
    }


    public SelectedInfoProductBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SelectedInfoProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because my_id is an INTEGER PRIMARY KEY it is SQLite's row id, so a NULL value on insert
        // makes SQLite assign the next id.
        db.execSQL("CREATE TABLE " + constraint + "\"selected_info_product\" (" + //
                "\"my_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: myId
                "\"selected_id\" TEXT);"); // 1: selectedId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"selected_info_product\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectedInfoProductBean entity) {
        // The statement is reused, so clearing first stops a null field from inheriting the
        // previous bean's value; a skipped parameter stays NULL.
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        // A null key leaves parameter 1 NULL, which is how a new bean gets an autoincremented id.
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
 
        String selectedId = entity.getSelectedId();
        if (selectedId != null) {
            stmt.bindString(2, selectedId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectedInfoProductBean entity) {
        stmt.clearBindings();
 
        Long myId = entity.getMyId();
        if (myId != null) {
            stmt.bindLong(1, myId);
        }
 
        String selectedId = entity.getSelectedId();
        if (selectedId != null) {
            stmt.bindString(2, selectedId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row's offset; with offset 2 it reads column 2 and
        // returns null if that cell is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SelectedInfoProductBean readEntity(Cursor cursor, int offset) {
        SelectedInfoProductBean entity = new SelectedInfoProductBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // myId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // selectedId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SelectedInfoProductBean entity, int offset) {
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSelectedId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SelectedInfoProductBean entity, long rowId) {
        // Writes the generated row id into the bean, so a bean inserted with a null myId holds,
        // say, 7 afterwards and can then be updated or deleted by that key.
        entity.setMyId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SelectedInfoProductBean entity) {
        if(entity != null) {
            return entity.getMyId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SelectedInfoProductBean entity) {
        // Reports whether the bean already carries an id; a fresh bean with a null myId returns
        // false.
        return entity.getMyId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
