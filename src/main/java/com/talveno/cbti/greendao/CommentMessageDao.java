/*
 * Maps CommentMessage entities to the COMMENT_MESSAGE table through greenDAO. Properties fixes
 * each column's position; createTable uses that column order; bindValues writes an entity's fields
 * to 1-based statement indexes (position + 1); readEntity reads them back from the cursor at
 * offset + position. Ids are Long keys filled in from the SQLite row id after insert. Changing a
 * column means updating all four places together.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.CommentMessage;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMENT_MESSAGE": the comment pushes (on a video or a community post) kept for the
 * message list; readed "0" is unread, "1" read.
 */
public class CommentMessageDao extends AbstractDao<CommentMessage, Long> {

    public static final String TABLENAME = "COMMENT_MESSAGE";

    /** Properties of entity CommentMessage; the first argument is the column position. */
    public static class Properties {
        /**
         * Only id is the primary key (true); it maps to the "_id" column, and the other ten map to
         * upper-case column names.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property typeProperty = new Property(1, String.class, "type", false, "TYPE");
        public final static Property didProperty = new Property(2, String.class, "did", false, "DID");
        public final static Property readedProperty = new Property(3, String.class, "readed", false, "READED");
        public final static Property headpicProperty = new Property(4, String.class, "headpic", false, "HEADPIC");
        public final static Property othernameProperty = new Property(5, String.class, "othername", false, "OTHERNAME");
        public final static Property contentProperty = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property sendtimeProperty = new Property(7, String.class, "sendtime", false, "SENDTIME");
        public final static Property thumbProperty = new Property(8, String.class, "thumb", false, "THUMB");
        public final static Property titleProperty = new Property(9, String.class, "title", false, "TITLE");
        public final static Property messagekeyProperty = new Property(10, String.class, "messagekey", false, "MESSAGEKEY");
    }

    public CommentMessageDao(DaoConfig config) {
        super(config);
    }

    public CommentMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, calling it again on a database that already has the table does nothing
        // instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT_MESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"DID\" TEXT," + // 2: did
                "\"READED\" TEXT," + // 3: readed
                "\"HEADPIC\" TEXT," + // 4: headpic
                "\"OTHERNAME\" TEXT," + // 5: othername
                "\"CONTENT\" TEXT," + // 6: content
                "\"SENDTIME\" TEXT," + // 7: sendtime
                "\"THUMB\" TEXT," + // 8: thumb
                "\"TITLE\" TEXT," + // 9: title
                "\"MESSAGEKEY\" TEXT);"); // 10: messagekey
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a missing table does nothing instead of failing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT_MESSAGE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommentMessage entity) {
        // The statement is reused between entities, so bindings are cleared first; without this, a
        // null field would keep the previous entity's value instead of being written as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so on insert the column gets NULL and SQLite assigns the next
        // AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String did = entity.getDid();
        if (did != null) {
            stmt.bindString(3, did);
        }
        String readed = entity.getReaded();
        if (readed != null) {
            // Binding index 4 is readed, position 3: statement indexes are always the property
            // position plus one.
            stmt.bindString(4, readed);
        }
        String headpic = entity.getHeadpic();
        if (headpic != null) {
            stmt.bindString(5, headpic);
        }
        String othername = entity.getOthername();
        if (othername != null) {
            stmt.bindString(6, othername);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        String sendtime = entity.getSendtime();
        if (sendtime != null) {
            stmt.bindString(8, sendtime);
        }
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(9, thumb);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        String messagekey = entity.getMessagekey();
        if (messagekey != null) {
            // messagekey, position 10, is the last column and takes the last index, 11.
            stmt.bindString(11, messagekey);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommentMessage entity) {
        // Same binding as the Database variant above, for raw SQLiteStatement; both must stay
        // identical, or inserts would differ depending on the path greenDAO takes.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        String did = entity.getDid();
        if (did != null) {
            stmt.bindString(3, did);
        }
        String readed = entity.getReaded();
        if (readed != null) {
            stmt.bindString(4, readed);
        }
        String headpic = entity.getHeadpic();
        if (headpic != null) {
            stmt.bindString(5, headpic);
        }
        String othername = entity.getOthername();
        if (othername != null) {
            stmt.bindString(6, othername);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        String sendtime = entity.getSendtime();
        if (sendtime != null) {
            stmt.bindString(8, sendtime);
        }
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(9, thumb);
        }
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
        String messagekey = entity.getMessagekey();
        if (messagekey != null) {
            stmt.bindString(11, messagekey);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when this entity's columns start partway into a cursor,
        // as in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CommentMessage readEntity(Cursor cursor, int offset) {
        CommentMessage entity = new CommentMessage();
        // Builds a new entity and fills it in place, sharing one column mapping with the overload
        // below.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommentMessage entity, int offset) {
        // Each column is checked for NULL first, so missing values become null fields instead of 0
        // or "".
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A NULL readed column comes back as null, which is neither the "0" nor the "1" that the
        // message list uses.
        entity.setReaded(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeadpic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setOthername(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSendtime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumb(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMessagekey(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommentMessage entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY, so the SQLite row id is the id; writing it back lets the
        // entity be updated or deleted afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(CommentMessage entity) {
        // A null entity gives a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(CommentMessage entity) {
        // A null id means the entity has not been inserted yet; unlike getKey, this throws on a
        // null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Rows can be updated in place, for example when readed changes from "0" to "1".
        return true;
    }
}
