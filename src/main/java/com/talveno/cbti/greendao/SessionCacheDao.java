/*
 * Persists SessionCache objects in a table with an auto-increment key and one text column. The
 * greenDAO base class calls bindValues to fill statements, readKey and readEntity to turn cursor
 * rows into objects, and updateKeyAfterInsert to store the assigned id on the object after an
 * insert.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.SessionCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION_CACHE".
 */
public class SessionCacheDao extends AbstractDao<SessionCache, Long> {

    public static final String TABLENAME = "SESSION_CACHE";

    public static class Properties {
        /**
         * Ordinal and column name must agree with createTable and with the offsets used when
         * reading cursors.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public SessionCacheDao(DaoConfig config) {
        super(config);
    }

    public SessionCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With ifNotExists false, the statement fails if the table already exists.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_CACHE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionCache entity) {
        stmt.clearBindings();
        // A null id stays unbound, which binds NULL and lets SQLite pick the next row id for the
        // primary key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionCache entity) {
        // clearBindings comes first because the statement is reused; a null content must not carry
        // over the prior row's text.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(2, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public SessionCache readEntity(Cursor cursor, int offset) {
        return new SessionCache(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Refreshes an existing object in place from the cursor, reading the same two columns as the
     * other readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, SessionCache entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(SessionCache entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SessionCache entity) {
        // Null-safe, returning null for a null entity, whereas hasKey dereferences its argument
        // and needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(SessionCache entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
