/*
 * Maps SelectedIndustryBean objects to the selected_industry table through greenDAO's AbstractDao
 * hooks. The key is a caller-supplied String industry_id at position 0, and pos at position 1 is a
 * primitive int in a NOT NULL column. Every hook depends on this fixed order. Inserts never
 * generate a key, so the bean keeps its industryId afterwards, and a unique index on industry_id
 * is created with the table.
 */
package com.drasalin.jyddz.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.drasalin.jyddz.bean.SelectedIndustryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "selected_industry".
*/
public class SelectedIndustryBeanDao extends AbstractDao<SelectedIndustryBean, String> {

    public static final String TABLENAME = "selected_industry";

    /**
     * Properties of entity SelectedIndustryBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property IndustryId = new Property(0, String.class, "industryId", true, "industry_id");
        /**
         * pos is declared as int, so it is always present and is read back with getInt.
         */
        public final static Property Pos = new Property(1, int.class, "pos", false, "pos");
    }


    public SelectedIndustryBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SelectedIndustryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When true, the prefix applies to both the table and the index, so calling it again is
        // harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"selected_industry\" (" + //
                "\"industry_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: industryId
                "\"pos\" INTEGER NOT NULL );"); // 1: pos
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_selected_industry_industry_id" +
                " ON \"selected_industry\"" +
                " (\"industry_id\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"selected_industry\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SelectedIndustryBean entity) {
        // Clearing first means an absent industryId binds as NULL. The NOT NULL key column then
        // rejects the insert.
        stmt.clearBindings();
 
        String industryId = entity.getIndustryId();
        if (industryId != null) {
            stmt.bindString(1, industryId);
        }
        // The int is widened to long for binding and narrowed back by getInt on read, so any int
        // value round-trips unchanged, e.g. 3 is stored as 3.
        stmt.bindLong(2, entity.getPos());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SelectedIndustryBean entity) {
        // Same bindings for the platform SQLiteStatement; keep both overloads in sync.
        stmt.clearBindings();
 
        String industryId = entity.getIndustryId();
        if (industryId != null) {
            stmt.bindString(1, industryId);
        }
        stmt.bindLong(2, entity.getPos());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the text key at offset, giving null for a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SelectedIndustryBean readEntity(Cursor cursor, int offset) {
        // pos is read without a null check because the column is NOT NULL.
        SelectedIndustryBean entity = new SelectedIndustryBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // industryId
            cursor.getInt(offset + 1) // pos
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SelectedIndustryBean entity, int offset) {
        // Refills an existing bean in the same column order as the constructor form.
        entity.setIndustryId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPos(cursor.getInt(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SelectedIndustryBean entity, long rowId) {
        // A text primary key is not the rowid, so rowId is ignored and the bean's own industryId
        // is the key.
        return entity.getIndustryId();
    }
    
    @Override
    public String getKey(SelectedIndustryBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getIndustryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SelectedIndustryBean entity) {
        // True only when industryId is set, which an insert into this table needs.
        return entity.getIndustryId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update and refresh beans of this table.
        return true;
    }
    
}
