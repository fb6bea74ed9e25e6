/*
 * Maps LoginCache objects to a two-column table: an auto-increment key and a text column. The
 * greenDAO base class drives it: it calls bindValues to fill insert and update statements,
 * readEntity and readKey to build objects from query cursors, and updateKeyAfterInsert to copy the
 * new row id back onto the object.
 */
package com.talveno.cbti.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talveno.cbti.model.LoginCache;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LOGIN_CACHE".
 */
public class LoginCacheDao extends AbstractDao<LoginCache, Long> {

    public static final String TABLENAME = "LOGIN_CACHE";

    public static class Properties {
        /**
         * Ordinals 0 and 1 match the column order in createTable and the cursor offsets read
         * below.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property content = new Property(1, String.class, "content", false, "CONTENT");
    }

    public LoginCacheDao(DaoConfig config) {
        super(config);
    }

    public LoginCacheDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The id column is an INTEGER PRIMARY KEY, so SQLite assigns the row id when the bound id
        // is null.
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_CACHE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CONTENT\" TEXT);"); // 1: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_CACHE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginCache entity) {
        // Statements are reused across rows, so bindings are cleared first; otherwise a null field
        // would keep the previous entity's value instead of being written as NULL.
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

    /**
     * Same binding as the Database overload, for a raw Android statement; the two must stay
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginCache entity) {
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
    public LoginCache readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so with offset 3 the id is
        // read from column 3 and content from column 4.
        return new LoginCache(cursor.isNull(offset) ? null : cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, LoginCache entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(LoginCache entity, long rowId) {
        // Writing the generated row id back lets later update or delete calls on the same object
        // find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(LoginCache entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(LoginCache entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
