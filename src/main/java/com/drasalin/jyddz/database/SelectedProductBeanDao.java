/*
 * Maps SelectedProductBean objects to the selected_product table for greenDAO's AbstractDao. The
 * key myId is a caller-supplied string, not an auto-numbered row id, so inserts never generate it
 * and updateKeyAfterInsert just returns the bean's own value. createTable and dropTable manage the
 * schema, and the two bindValues overloads write five columns into statement parameters.
 * readEntity rebuilds beans from cursor rows. Column order 0 to 4 (myId, selectedId, pos,
 * industry, dataType) is shared by Properties, the SQL text, the cursor offsets and the 1-based
 * bind indexes.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.SelectedProductBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "selected_product".
*/
public class SelectedProductBeanDao extends AbstractDao<SelectedProductBean, String> {

    public static final String TABLENAME = "selected_product";

    /**
     * Properties of entity SelectedProductBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property MyId = new Property(0, String.class, "myId", true, "my_id");
        public final static Property SelectedId = new Property(1, String.class, "selectedId", false, "selected_id");
        /**
         * pos is a primitive int with no null state, so it is always bound and its column is
         * declared NOT NULL.
         */
        public final static Property Pos = new Property(2, int.class, "pos", false, "pos");
        public final static Property Industry = new Property(3, String.class, "industry", false, "industry");
        public final static Property DataType = new Property(4, String.class, "dataType", false, "data_type");
    }


    public SelectedProductBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SelectedProductBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // my_id is NOT NULL, so inserting a bean whose myId is null leaves parameter 1 unbound and
        // SQLite rejects the row with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"selected_product\" (" + //
                "\"my_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: myId
                "\"selected_id\" TEXT," + // 1: selectedId
                "\"pos\" INTEGER NOT NULL ," + // 2: pos
                "\"industry\" TEXT," + // 3: industry
                "\"data_type\" TEXT);"); // 4: dataType
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_selected_product_my_id" +
                " ON \"selected_product\"" +
                " (\"my_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"selected_product\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectedProductBean entity) {
        // Clearing resets values left from the previous use of the reused statement; otherwise a
        // null industry or dataType would keep the last row's text.
        stmt.clearBindings();
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(1, myId);
        }
 
        String selectedId = entity.getSelectedId();
        if (selectedId != null) {
            stmt.bindString(2, selectedId);
        }
        // Bound without a null check because pos cannot be null; a pos of 3 is written as the
        // integer 3 into parameter 3.
        stmt.bindLong(3, entity.getPos());
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(4, industry);
        }
 
        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(5, dataType);
        }
    }

    /**
     * Must write the same five parameters as the DatabaseStatement overload above, so that both
     * statement types store identical rows.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectedProductBean entity) {
        stmt.clearBindings();
 
        String myId = entity.getMyId();
        if (myId != null) {
            stmt.bindString(1, myId);
        }
 
        String selectedId = entity.getSelectedId();
        if (selectedId != null) {
            stmt.bindString(2, selectedId);
        }
        stmt.bindLong(3, entity.getPos());
 
        String industry = entity.getIndustry();
        if (industry != null) {
            stmt.bindString(4, industry);
        }
 
        String dataType = entity.getDataType();
        if (dataType != null) {
            stmt.bindString(5, dataType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SelectedProductBean readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's field order, and each text column goes through isNull
        // so that a NULL cell becomes null. pos is read with getInt directly because its column is
        // NOT NULL; with offset 0 it comes from column 2.
        SelectedProductBean entity = new SelectedProductBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // myId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // selectedId
            cursor.getInt(offset + 2), // pos
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // industry
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // dataType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SelectedProductBean entity, int offset) {
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSelectedId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPos(cursor.getInt(offset + 2));
        entity.setIndustry(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDataType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(SelectedProductBean entity, long rowId) {
        // The rowId SQLite assigns is ignored: the string key is already in the bean, so the
        // result is exactly what was bound to parameter 1.
        return entity.getMyId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SelectedProductBean entity) {
        if(entity != null) {
            return entity.getMyId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SelectedProductBean entity) {
        // A bean counts as keyed whenever myId is non-null, even if no row with that id has been
        // stored yet.
        return entity.getMyId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
