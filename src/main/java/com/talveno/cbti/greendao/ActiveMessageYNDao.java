/*
 * Maps ActiveMessageYN objects to rows of the ACTIVE_MESSAGE_YN SQLite table for greenDAO's
 * AbstractDao, which drives inserts, updates, loads and deletes through the overrides here.
 * Writing goes through bindValues, which copies entity fields into statement parameters 1 to 19 in
 * column order. Reading goes through readEntity, which pulls cursor columns offset+0 to offset+18
 * in that same order. The Properties ordinals, the CREATE TABLE column list, the bind indices and
 * the cursor offsets must stay aligned, because a column added or moved in one place but not the
 * others shifts every later value into the wrong field. After an insert, the generated row id is
 * written back into the entity as its key.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.ActiveMessageYN;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ACTIVE_MESSAGE_YN".
*/
public class ActiveMessageYNDao extends AbstractDao<ActiveMessageYN, Long> {

    /**
     * The same quoted table name is also hard-coded in the createTable and dropTable SQL strings,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "ACTIVE_MESSAGE_YN";

    /**
     * Properties of entity ActiveMessageYN.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Only id has the primary-key flag set to true, and it maps to the "_id" column; its
         * ordinal 0 matches cursor position offset+0 and bind index 1.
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
         * updateTime and badge use primitive types, so they can never be null; their columns are
         * declared NOT NULL, and both are bound and read without the null checks the text fields
         * get.
         */
        public final static Property updateTime = new Property(12, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property badge = new Property(13, int.class, "badge", false, "BADGE");
        public final static Property datatype = new Property(14, String.class, "datatype", false, "DATATYPE");
        public final static Property dataid = new Property(15, String.class, "dataid", false, "DATAID");
        public final static Property type = new Property(16, String.class, "type", false, "TYPE");
        public final static Property messageText = new Property(17, String.class, "messageText", false, "MESSAGE_TEXT");
        public final static Property pid = new Property(18, String.class, "pid", false, "PID");
    }


    /**
     * Builds the DAO from table and column configuration only, without a session.
     */
    public ActiveMessageYNDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also links the DAO to the DaoSession that owns
     * it.
     */
    public ActiveMessageYNDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so a
        // repeated call does nothing; with false, a second call fails because the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns a new id whenever the
        // bound id is NULL, and AUTOINCREMENT keeps ids from deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"ACTIVE_MESSAGE_YN\" (" +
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
        // With ifExists true, dropping a table that is not there is a no-op instead of an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACTIVE_MESSAGE_YN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ActiveMessageYN entity) {
        // The statement is reused across entities, and a null field simply skips its bind call.
        // Clearing first makes every skipped index NULL. For example, if entity A has title "x"
        // and entity B has a null title, then without this call B's row would still get "x" at
        // index 2.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which lets SQLite generate the key on insert.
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
        // Bind indices are the property ordinal plus one because SQLite parameters are 1-based;
        // for example, updateTime has ordinal 12 and binds at 13, and badge has ordinal 13 and
        // binds at 14.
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
    protected final void bindValues(SQLiteStatement stmt, ActiveMessageYN entity) {
        // This overload repeats the DatabaseStatement version line for line for the platform
        // SQLiteStatement type, so any column change must be made in both methods.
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
        // offset is where this entity's columns start in the cursor row, so the key is the first
        // column of that block; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ActiveMessageYN readEntity(Cursor cursor, int offset) {
        // The constructor arguments must appear in the same order as the columns. Each nullable
        // text column is checked with isNull, so a NULL in the database becomes a null field, not
        // an empty string.
        ActiveMessageYN entity = new ActiveMessageYN(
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
        // Returns a new instance each time; AbstractDao decides whether to cache it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ActiveMessageYN entity, int offset) {
        // Refreshes an existing instance in place, using the same offset-to-field mapping as the
        // constructor version above, so the two methods must change together.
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
        // updateTime and badge are read without isNull checks because their columns are NOT NULL
        // and their fields are primitives.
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
    protected final Long updateKeyAfterInsert(ActiveMessageYN entity, long rowId) {
        // rowId is the value the insert returned; because _id is an INTEGER PRIMARY KEY, it equals
        // the row's _id. Writing it back means later updates and deletes by key hit this row, and
        // a second insert of the same object binds a non-null id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ActiveMessageYN entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ActiveMessageYN entity) {
        // The entity must be non-null here, because getId is called directly. The result is false
        // for an object whose id has not been set or assigned by an insert yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run updates and refreshes on this entity type, both of
        // which rely on the readEntity and bindValues mappings above.
        return true;
    }
    
}
