/*
 * Maps WskxResult objects to rows of the WSKX_RESULT table through greenDAO's AbstractDao, keyed
 * by the text field cardId rather than by a row id. createTable declares all twelve columns NOT
 * NULL. The bindValues pair writes fields to parameters 1 to 12, and the readEntity pair reads
 * them back from cursor positions offset+0 to offset+11, both in Properties ordinal order. Only
 * the key is handled as possibly null when binding and reading; every other field is bound and
 * read with no null handling, relying on the schema's NOT NULL constraints.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.WskxResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class WskxResultDao extends AbstractDao<WskxResult, String> {

    public static final String TABLENAME = "WSKX_RESULT";

    /**
     * Properties of entity WskxResult.<br/>
     * Holds the property metadata and column name of each field.
     */
    public static class Properties {
        public final static Property CardId = new Property(0, String.class, "cardId", true, "CARD_ID");
        public final static Property Color = new Property(1, String.class, "color", false, "COLOR");
        /**
         * num is the only non-text field: an int stored in an INTEGER column, widened to long when
         * bound and read back with getInt.
         */
        public final static Property Num = new Property(2, int.class, "num", false, "NUM");
        public final static Property Shape = new Property(3, String.class, "shape", false, "SHAPE");
        public final static Property StartTime = new Property(4, String.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, String.class, "endTime", false, "END_TIME");
        public final static Property Result = new Property(6, String.class, "result", false, "RESULT");
        public final static Property Rule = new Property(7, String.class, "rule", false, "RULE");
        public final static Property Step = new Property(8, String.class, "step", false, "STEP");
        public final static Property StepPoint = new Property(9, String.class, "stepPoint", false, "STEP_POINT");
        public final static Property ExciteId = new Property(10, String.class, "exciteId", false, "EXCITE_ID");
        public final static Property ErrorPoint = new Property(11, String.class, "errorPoint", false, "ERROR_POINT");
    }


    public WskxResultDao(DaoConfig config) {
        super(config);
    }
    
    public WskxResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating a table that
        // already exists raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CARD_ID is a TEXT primary key rather than the rowid, so the row id an insert returns
        // says nothing about the key.
        db.execSQL("CREATE TABLE " + constraint + "\"WSKX_RESULT\" (" + //
                "\"CARD_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cardId
                "\"COLOR\" TEXT NOT NULL ," + // 1: color
                "\"NUM\" INTEGER NOT NULL ," + // 2: num
                "\"SHAPE\" TEXT NOT NULL ," + // 3: shape
                "\"START_TIME\" TEXT NOT NULL ," + // 4: startTime
                "\"END_TIME\" TEXT NOT NULL ," + // 5: endTime
                "\"RESULT\" TEXT NOT NULL ," + // 6: result
                "\"RULE\" TEXT NOT NULL ," + // 7: rule
                "\"STEP\" TEXT NOT NULL ," + // 8: step
                "\"STEP_POINT\" TEXT NOT NULL ," + // 9: stepPoint
                "\"EXCITE_ID\" TEXT NOT NULL ," + // 10: exciteId
                "\"ERROR_POINT\" TEXT NOT NULL );"); // 11: errorPoint
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table together with every stored result, and ifExists guards against a missing
        // table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WSKX_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WskxResult entity) {
        // Clearing resets all twelve parameters to NULL, so a null cardId skipped below reaches
        // the statement as NULL, which the NOT NULL primary key rejects on insert.
        stmt.clearBindings();
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(1, cardId);
        }
        // Every field from color onward is bound unconditionally, and Android's bindString throws
        // IllegalArgumentException for null, so each of these must be non-null before an insert or
        // update.
        stmt.bindString(2, entity.getColor());
        stmt.bindLong(3, entity.getNum());
        stmt.bindString(4, entity.getShape());
        stmt.bindString(5, entity.getStartTime());
        stmt.bindString(6, entity.getEndTime());
        stmt.bindString(7, entity.getResult());
        stmt.bindString(8, entity.getRule());
        stmt.bindString(9, entity.getStep());
        stmt.bindString(10, entity.getStepPoint());
        stmt.bindString(11, entity.getExciteId());
        stmt.bindString(12, entity.getErrorPoint());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WskxResult entity) {
        // Uses the same parameter layout as the DatabaseStatement overload, with parameter n
        // holding ordinal n-1, so change the two together.
        stmt.clearBindings();
 
        String cardId = entity.getCardId();
        if (cardId != null) {
            stmt.bindString(1, cardId);
        }
        stmt.bindString(2, entity.getColor());
        stmt.bindLong(3, entity.getNum());
        stmt.bindString(4, entity.getShape());
        stmt.bindString(5, entity.getStartTime());
        stmt.bindString(6, entity.getEndTime());
        stmt.bindString(7, entity.getResult());
        stmt.bindString(8, entity.getRule());
        stmt.bindString(9, entity.getStep());
        stmt.bindString(10, entity.getStepPoint());
        stmt.bindString(11, entity.getExciteId());
        stmt.bindString(12, entity.getErrorPoint());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks the first of this entity's columns in the row; the key is read first and
        // may come back null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WskxResult readEntity(Cursor cursor, int offset) {
        // Only cardId is null-checked; the other columns come straight from getString or getInt
        // because the schema forbids NULL in them.
        WskxResult entity = new WskxResult( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cardId
            cursor.getString(offset + 1), // color
            cursor.getInt(offset + 2), // num
            cursor.getString(offset + 3), // shape
            cursor.getString(offset + 4), // startTime
            cursor.getString(offset + 5), // endTime
            cursor.getString(offset + 6), // result
            cursor.getString(offset + 7), // rule
            cursor.getString(offset + 8), // step
            cursor.getString(offset + 9), // stepPoint
            cursor.getString(offset + 10), // exciteId
            cursor.getString(offset + 11) // errorPoint
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WskxResult entity, int offset) {
        // Refreshes an existing instance field by field from the same positions the constructor
        // path uses; for example, with offset 0, errorPoint is read from column 11.
        entity.setCardId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setColor(cursor.getString(offset + 1));
        entity.setNum(cursor.getInt(offset + 2));
        entity.setShape(cursor.getString(offset + 3));
        entity.setStartTime(cursor.getString(offset + 4));
        entity.setEndTime(cursor.getString(offset + 5));
        entity.setResult(cursor.getString(offset + 6));
        entity.setRule(cursor.getString(offset + 7));
        entity.setStep(cursor.getString(offset + 8));
        entity.setStepPoint(cursor.getString(offset + 9));
        entity.setExciteId(cursor.getString(offset + 10));
        entity.setErrorPoint(cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(WskxResult entity, long rowId) {
        // rowId is ignored because the caller supplies the key before the insert, so the entity's
        // cardId is returned unchanged.
        return entity.getCardId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(WskxResult entity) {
        if(entity != null) {
            return entity.getCardId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(WskxResult entity) {
        // Returns true whenever cardId is non-null; unlike getKey there is no null check on the
        // entity itself, so a null entity throws NullPointerException here.
        return entity.getCardId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, so the library can write into existing WskxResult instances through their
        // setters.
        return true;
    }
    
}
