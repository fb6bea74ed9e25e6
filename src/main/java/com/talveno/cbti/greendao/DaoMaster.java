/*
 * Builds and drops the SQLite schema for seven DAO tables and hands out sessions over one
 * database. The constructor registers each DAO class with the base master, which keeps one config
 * per class in daoConfigMap. newSession passes that map to DaoSession, which clones one config per
 * DAO. DevOpenHelper opens the file: it calls createAllTables on first creation, and dropAllTables
 * followed by createAllTables when the file's version is older than SCHEMA_VERSION.
 */
package com.talveno.cbti.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app's greenDAO schema: creates and drops the tables of every DAO and opens
 * sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes DevOpenHelper drop and recreate every table, which discards all
     * stored rows.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true, existing tables are kept and only missing ones are created;
     * DevOpenHelper passes false because onCreate runs on an empty file.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        ActiveMessageDao.createTable(db, ifNotExists);
        ActiveMessageYNDao.createTable(db, ifNotExists);
        CommentMessageDao.createTable(db, ifNotExists);
        SleepDiaryQuestionsDao.createTable(db, ifNotExists);
        WskxResultDao.createTable(db, ifNotExists);
        LoginCacheDao.createTable(db, ifNotExists);
        SessionCacheDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        ActiveMessageDao.dropTable(db, ifExists);
        ActiveMessageYNDao.dropTable(db, ifExists);
        CommentMessageDao.dropTable(db, ifExists);
        SleepDiaryQuestionsDao.dropTable(db, ifExists);
        WskxResultDao.dropTable(db, ifExists);
        LoginCacheDao.dropTable(db, ifExists);
        SessionCacheDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each DAO that DaoSession builds must be registered here, because DaoSession looks up its
     * config in this map and fails on a missing entry.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ActiveMessageDao.class);
        registerDaoClass(ActiveMessageYNDao.class);
        registerDaoClass(CommentMessageDao.class);
        registerDaoClass(SleepDiaryQuestionsDao.class);
        registerDaoClass(WskxResultDao.class);
        registerDaoClass(LoginCacheDao.class);
        registerDaoClass(SessionCacheDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Identity scope Session caches loaded entities per session, so repeated loads of one key
        // return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Opens the database; a new schema version drops and recreates every table. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
