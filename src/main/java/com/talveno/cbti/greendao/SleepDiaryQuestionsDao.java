/*
 * Maps SleepDiaryQuestions objects to rows of the SLEEP_DIARY_QUESTIONS SQLite table through
 * greenDAO's AbstractDao, which calls these hooks when it inserts, loads and updates rows.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's
 * eleven fields into statement parameters 1 to 11, and readKey and the two readEntity methods turn
 * cursor columns, starting at an offset, back into fields. Parameter numbers, cursor offsets,
 * Properties ordinals and column order in createTable all follow one sequence, so changing any of
 * them means changing all. The key is the auto-incremented long _id, which is written back onto
 * the entity after each insert.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.SleepDiaryQuestions;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long key type boxes the entity's primitive long diaryid, while the other ten fields are
 * nullable TEXT columns.
 */
public class SleepDiaryQuestionsDao extends AbstractDao<SleepDiaryQuestions, Long> {

    public static final String TABLENAME = "SLEEP_DIARY_QUESTIONS";

    /**
     * Properties of entity SleepDiaryQuestions.<br/>
     * Holds the property metadata and column name of each field.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary-key flag make diaryid the key, stored in the column _id rather
         * than DIARYID, so queries through this property use _id; each ordinal here equals the
         * cursor offset its value is read from in readEntity.
         */
        public final static Property Diaryid = new Property(0, long.class, "diaryid", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Desc = new Property(2, String.class, "desc", false, "DESC");
        public final static Property Unit = new Property(3, String.class, "unit", false, "UNIT");
        public final static Property Status = new Property(4, String.class, "status", false, "STATUS");
        public final static Property Stype = new Property(5, String.class, "stype", false, "STYPE");
        public final static Property Sdata1 = new Property(6, String.class, "sdata1", false, "SDATA1");
        public final static Property Sdata2 = new Property(7, String.class, "sdata2", false, "SDATA2");
        public final static Property Defaultvalue = new Property(8, String.class, "defaultvalue", false, "DEFAULTVALUE");
        public final static Property Isuse = new Property(9, String.class, "isuse", false, "ISUSE");
        public final static Property Picurl = new Property(10, String.class, "picurl", false, "PICURL");
    }


    public SleepDiaryQuestionsDao(DaoConfig config) {
        super(config);
    }
    
    public SleepDiaryQuestionsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id an alias of SQLite's rowid, so the row id an insert
        // returns to updateKeyAfterInsert is the key itself.
        db.execSQL("CREATE TABLE " + constraint + "\"SLEEP_DIARY_QUESTIONS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: diaryid
                "\"TITLE\" TEXT," + // 1: title
                "\"DESC\" TEXT," + // 2: desc
                "\"UNIT\" TEXT," + // 3: unit
                "\"STATUS\" TEXT," + // 4: status
                "\"STYPE\" TEXT," + // 5: stype
                "\"SDATA1\" TEXT," + // 6: sdata1
                "\"SDATA2\" TEXT," + // 7: sdata2
                "\"DEFAULTVALUE\" TEXT," + // 8: defaultvalue
                "\"ISUSE\" TEXT," + // 9: isuse
                "\"PICURL\" TEXT);"); // 10: picurl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is true, IF EXISTS is added and dropping a missing table does not fail;
        // otherwise execSQL raises the SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SLEEP_DIARY_QUESTIONS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SleepDiaryQuestions entity) {
        // Statements are reused across entities, and clearing first resets every parameter to
        // NULL; a null field skipped below then stores NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        // diaryid is a primitive long with no null state, so parameter 1 is bound on every call,
        // whether the entity is new or already stored.
        stmt.bindLong(1, entity.getDiaryid());
 
        // Parameters are 1-based, and parameter n holds the field with Properties ordinal n-1; for
        // example, title has ordinal 1 and goes to parameter 2.
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
 
        String stype = entity.getStype();
        if (stype != null) {
            stmt.bindString(6, stype);
        }
 
        String sdata1 = entity.getSdata1();
        if (sdata1 != null) {
            stmt.bindString(7, sdata1);
        }
 
        String sdata2 = entity.getSdata2();
        if (sdata2 != null) {
            stmt.bindString(8, sdata2);
        }
 
        String defaultvalue = entity.getDefaultvalue();
        if (defaultvalue != null) {
            stmt.bindString(9, defaultvalue);
        }
 
        String isuse = entity.getIsuse();
        if (isuse != null) {
            stmt.bindString(10, isuse);
        }
 
        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(11, picurl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SleepDiaryQuestions entity) {
        // Binds the same values as the DatabaseStatement overload, but to the platform
        // SQLiteStatement; change both together so the two binding paths stay identical.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getDiaryid());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(3, desc);
        }
 
        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(4, unit);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }
 
        String stype = entity.getStype();
        if (stype != null) {
            stmt.bindString(6, stype);
        }
 
        String sdata1 = entity.getSdata1();
        if (sdata1 != null) {
            stmt.bindString(7, sdata1);
        }
 
        String sdata2 = entity.getSdata2();
        if (sdata2 != null) {
            stmt.bindString(8, sdata2);
        }
 
        String defaultvalue = entity.getDefaultvalue();
        if (defaultvalue != null) {
            stmt.bindString(9, defaultvalue);
        }
 
        String isuse = entity.getIsuse();
        if (isuse != null) {
            stmt.bindString(10, isuse);
        }
 
        String picurl = entity.getPicurl();
        if (picurl != null) {
            stmt.bindString(11, picurl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, 0 for a plain query, and
        // the key is the first of those columns.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SleepDiaryQuestions readEntity(Cursor cursor, int offset) {
        // Builds a new instance through the eleven-argument constructor in ordinal order; a NULL
        // text column becomes null, and _id is read without a null check because the schema
        // declares it NOT NULL.
        SleepDiaryQuestions entity = new SleepDiaryQuestions( //
            cursor.getLong(offset + 0), // diaryid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // desc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // unit
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // stype
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sdata1
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // sdata2
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defaultvalue
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // isuse
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // picurl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SleepDiaryQuestions entity, int offset) {
        // Overwrites all eleven fields of an already loaded instance in place, reading the same
        // positions as the constructor path, so an existing object can be refreshed from a row.
        entity.setDiaryid(cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStype(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSdata1(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSdata2(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDefaultvalue(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsuse(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPicurl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(SleepDiaryQuestions entity, long rowId) {
        // The row id returned by the insert is the _id value, so storing it gives the entity its
        // new key; for example, an insert that returns 42 sets diaryid to 42 and returns 42 as the
        // key.
        entity.setDiaryid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SleepDiaryQuestions entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getDiaryid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SleepDiaryQuestions entity) {
        // Every call throws, whatever the entity; with a primitive long key there is no unset
        // value to test for.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true because the entity has setters, which the three-argument readEntity and
        // updateKeyAfterInsert write through.
        return true;
    }
    
}
