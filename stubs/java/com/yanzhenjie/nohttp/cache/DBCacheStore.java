// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.cache.DBCacheStore): keeps cached responses in a SQLite
// database of the app; while disabled it keeps and returns nothing.
package com.yanzhenjie.nohttp.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yanzhenjie.nohttp.Headers;

import java.util.List;
import java.util.Map;

public class DBCacheStore implements CacheStore {
    private final SQLiteOpenHelper helper;
    private boolean enable = true;

    public DBCacheStore(Context context) {
        helper = new SQLiteOpenHelper(context, "nohttp_cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE cache (key TEXT PRIMARY KEY, code INTEGER, head TEXT, data BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DBCacheStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    public synchronized CacheEntity get(String key) {
        if (!enable) return null;
        Cursor c = helper.getReadableDatabase().query("cache", new String[]{"code", "head", "data"}, "key = ?",
                new String[]{key}, null, null, null);
        try {
            if (!c.moveToFirst()) return null;
            Headers headers = new Headers(c.getInt(0));
            for (String line : c.getString(1).split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.add(line.substring(0, colon), line.substring(colon + 1));
            }
            return new CacheEntity(headers, c.getBlob(2));
        } finally {
            c.close();
        }
    }

    @Override
    public synchronized CacheEntity replace(String key, CacheEntity entity) {
        if (!enable) return entity;
        StringBuilder head = new StringBuilder();
        for (Map.Entry<String, List<String>> e : entity.getResponseHeaders().toMap().entrySet())
            for (String v : e.getValue()) head.append(e.getKey()).append(':').append(v.replace('\n', ' ')).append('\n');
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("code", entity.getResponseHeaders().getResponseCode());
        values.put("head", head.toString());
        values.put("data", entity.getData());
        helper.getWritableDatabase().replace("cache", null, values);
        return entity;
    }

    @Override
    public synchronized boolean remove(String key) {
        return enable && helper.getWritableDatabase().delete("cache", "key = ?", new String[]{key}) > 0;
    }

    @Override
    public synchronized boolean clear() {
        return enable && helper.getWritableDatabase().delete("cache", null, null) >= 0;
    }
}
