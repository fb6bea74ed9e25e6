package com.talveno.cbti.utils.db;

import android.content.Context;

import com.talveno.cbti.greendao.DaoMaster;
import com.talveno.cbti.greendao.DaoSession;

/**
 * Opens the app's SQLite database (App does it once at start) and holds the one greenDAO session
 * every screen reads and writes its tables through.
 */
public class GreenDaoDBUtil {
    public static final String DB_NAME = "cbti.db";

    private static DaoSession daoSession;

    public GreenDaoDBUtil(Context context) {
        init(context);
    }

    private static synchronized void init(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    /** The session, or null before App has opened the database. */
    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
