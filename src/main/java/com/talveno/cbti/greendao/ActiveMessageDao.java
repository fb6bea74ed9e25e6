/*
 * Maps ActiveMessage objects to rows of the SQLite table ACTIVE_MESSAGE through greenDAO's
 * AbstractDao. Each column has a fixed position given by the Properties ordinals 0 to 18.
 * createTable declares the columns in that order, both bindValues methods write them as 1-based
 * statement parameters (ordinal plus one), and both readEntity methods read them back from a
 * cursor at offset plus ordinal. The long _id column is the key: after an insert the base class
 * hands the new row id to updateKeyAfterInsert, and getKey and hasKey report it. Adding or
 * reordering a column means changing Properties, createTable, both bindValues and both readEntity
 * methods together.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.ActiveMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVE_MESSAGE".
*/
public class ActiveMessageDao extends AbstractDao<ActiveMessage, Long> {

    /**
     * Must match the quoted table name written literally into the createTable and dropTable SQL,
     * since those strings do not use this constant.
     */
    public static final String TABLENAME = "ACTIVE_MESSAGE";

    /**
     * Properties of entity ActiveMessage.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name; the ordinal is both the cursor offset and the bind index minus one, and only id is
         * flagged as the key, stored in the "_id" column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property openurl = new Property(3, String.class, "openurl", false, "OPENURL");
        public final static Property pushtype = new Property(4, String.class, "pushtype", false, "PUSHTYPE");
        public final static Property readed = new Property(5, String.class, "readed", false, "READED");
        public final static Property messagekey = new Property(6, String.class, "messagekey", false, "MESSAGEKEY");
        public final static Property messageid = new Property(7, String.class, "messageid", false, "MESSAGEID");
        public final static Property historyid = new Property(8, String.class, "historyid", false, "HISTORYID");
        public final static Property effectivetime = new Property(9, String.class, "effectivetime", false, "EFFECTIVETIME");
        public final static Property sendTime = new Property(10, String.class, "sendTime", false, "SEND_TIME");
        public final static Property ids = new Property(11, String.class, "ids", false, "IDS");
        /**
         * updateTime and badge use primitive types, so their columns are NOT NULL and they are
         * bound and read without null checks, unlike every other field.
         */
        public final static Property updateTime = new Property(12, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property badge = new Property(13, int.class, "badge", false, "BADGE");
        public final static Property datatype = new Property(14, String.class, "datatype", false, "DATATYPE");
        public final static Property dataid = new Property(15, String.class, "dataid", false, "DATAID");
        public final static Property type = new Property(16, String.class, "type", false, "TYPE");
        public final static Property messageText = new Property(17, String.class, "messageText", false, "MESSAGE_TEXT");
        public final static Property pid = new Property(18, String.class, "pid", false, "PID");
    }


    public ActiveMessageDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is passed to AbstractDao along with the config.
     */
    public ActiveMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS, so calling it when the
        // table already exists does nothing; with false SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY it is SQLite's rowid, so leaving it NULL on insert
        // lets SQLite pick the value, and AUTOINCREMENT keeps ids of deleted rows from being
        // handed out again.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVE_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"OPENURL\" TEXT," + // 3: openurl
                "\"PUSHTYPE\" TEXT," + // 4: pushtype
                "\"READED\" TEXT," + // 5: readed
                "\"MESSAGEKEY\" TEXT," + // 6: messagekey
                "\"MESSAGEID\" TEXT," + // 7: messageid
                "\"HISTORYID\" TEXT," + // 8: historyid
                "\"EFFECTIVETIME\" TEXT," + // 9: effectivetime
                "\"SEND_TIME\" TEXT," + // 10: sendTime
                "\"IDS\" TEXT," + // 11: ids
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 12: updateTime
                "\"BADGE\" INTEGER NOT NULL ," + // 13: badge
                "\"DATATYPE\" TEXT," + // 14: datatype
                "\"DATAID\" TEXT," + // 15: dataid
                "\"TYPE\" TEXT," + // 16: type
                "\"MESSAGE_TEXT\" TEXT," + // 17: messageText
                "\"PID\" TEXT);"); // 18: pid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For example, ifExists true gives DROP TABLE IF EXISTS "ACTIVE_MESSAGE", which succeeds
        // even when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVE_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActiveMessage entity) {
        // The statement can be reused for many entities, and null fields are skipped rather than
        // bound, so clearing first makes every skipped parameter NULL instead of keeping the
        // previous entity's value at that index.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, which on insert lets SQLite assign a new _id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String openurl = entity.getOpenurl();
        if (openurl != null) {
            stmt.bindString(4, openurl);
        }
 
        String pushtype = entity.getPushtype();
        if (pushtype != null) {
            stmt.bindString(5, pushtype);
        }
 
        String readed = entity.getReaded();
        if (readed != null) {
            stmt.bindString(6, readed);
        }
 
        String messagekey = entity.getMessagekey();
        if (messagekey != null) {
            stmt.bindString(7, messagekey);
        }
 
        String messageid = entity.getMessageid();
        if (messageid != null) {
            stmt.bindString(8, messageid);
        }
 
        String historyid = entity.getHistoryid();
        if (historyid != null) {
            stmt.bindString(9, historyid);
        }
 
        String effectivetime = entity.getEffectivetime();
        if (effectivetime != null) {
            stmt.bindString(10, effectivetime);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(11, sendTime);
        }
 
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(12, ids);
        }
        // Primitive fields are bound unconditionally at indexes 13 and 14 (ordinals 12 and 13);
        // the int badge is widened to long for bindLong.
        stmt.bindLong(13, entity.getUpdateTime());
        stmt.bindLong(14, entity.getBadge());
 
        String datatype = entity.getDatatype();
        if (datatype != null) {
            stmt.bindString(15, datatype);
        }
 
        String dataid = entity.getDataid();
        if (dataid != null) {
            stmt.bindString(16, dataid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
 
        String messageText = entity.getMessageText();
        if (messageText != null) {
            stmt.bindString(18, messageText);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            // Index 19 is the last parameter, matching ordinal 18 for pid.
            stmt.bindString(19, pid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ActiveMessage entity) {
        // Same binding order and null handling as the DatabaseStatement overload, but for a raw
        // Android SQLiteStatement; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        String openurl = entity.getOpenurl();
        if (openurl != null) {
            stmt.bindString(4, openurl);
        }
 
        String pushtype = entity.getPushtype();
        if (pushtype != null) {
            stmt.bindString(5, pushtype);
        }
 
        String readed = entity.getReaded();
        if (readed != null) {
            stmt.bindString(6, readed);
        }
 
        String messagekey = entity.getMessagekey();
        if (messagekey != null) {
            stmt.bindString(7, messagekey);
        }
 
        String messageid = entity.getMessageid();
        if (messageid != null) {
            stmt.bindString(8, messageid);
        }
 
        String historyid = entity.getHistoryid();
        if (historyid != null) {
            stmt.bindString(9, historyid);
        }
 
        String effectivetime = entity.getEffectivetime();
        if (effectivetime != null) {
            stmt.bindString(10, effectivetime);
        }
 
        String sendTime = entity.getSendTime();
        if (sendTime != null) {
            stmt.bindString(11, sendTime);
        }
 
        String ids = entity.getIds();
        if (ids != null) {
            stmt.bindString(12, ids);
        }
        stmt.bindLong(13, entity.getUpdateTime());
        stmt.bindLong(14, entity.getBadge());
 
        String datatype = entity.getDatatype();
        if (datatype != null) {
            stmt.bindString(15, datatype);
        }
 
        String dataid = entity.getDataid();
        if (dataid != null) {
            stmt.bindString(16, dataid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(17, type);
        }
 
        String messageText = entity.getMessageText();
        if (messageText != null) {
            stmt.bindString(18, messageText);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(19, pid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key is read from
        // offset plus 0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ActiveMessage readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties ordinals and must match the ActiveMessage constructor's
        // parameter order; nullable columns become null when NULL, while updateTime and badge are
        // read straight into primitives.
        ActiveMessage entity = new ActiveMessage(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // openurl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pushtype
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // readed
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // messagekey
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // messageid
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // historyid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // effectivetime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sendTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ids
            cursor.getLong(offset + 12), // updateTime
            cursor.getInt(offset + 13), // badge
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // datatype
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // dataid
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // type
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // messageText
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // pid
        );
        // Each call creates a new instance; the overload below fills an existing one instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActiveMessage entity, int offset) {
        // Every field of the given entity is overwritten from the cursor, including being set to
        // null where the column is NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOpenurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPushtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReaded(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessagekey(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMessageid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHistoryid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEffectivetime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIds(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Primitive columns are read without an isNull check because the table declares them NOT
        // NULL.
        entity.setUpdateTime(cursor.getLong(offset + 12));
        entity.setBadge(cursor.getInt(offset + 13));
        entity.setDatatype(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDataid(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setType(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setMessageText(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPid(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ActiveMessage entity, long rowId) {
        // Since _id is the rowid, the rowId returned by the insert equals the new _id; for example
        // a returned rowId of 42 sets the entity's id to 42 and returns 42 as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ActiveMessage entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ActiveMessage entity) {
        // An entity counts as keyed only when its id is non-null, for example after insert or
        // after reading from the cursor; unlike getKey, a null entity here throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that ActiveMessage objects have setters, so the base
        // class may write values into existing instances, such as the key after insert or fields
        // read through readEntity with an entity argument.
        return true;
    }
    
}
