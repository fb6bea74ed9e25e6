// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.cookie.DBCookieStore): a java.net.CookieStore that keeps
// cookies in a SQLite database of the app; while disabled it keeps and returns nothing.
package com.yanzhenjie.nohttp.cookie;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class DBCookieStore implements CookieStore {
    private final SQLiteOpenHelper helper;
    private boolean enable = true;

    public DBCookieStore(Context context) {
        helper = new SQLiteOpenHelper(context, "nohttp_cookie.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE cookie (uri TEXT, name TEXT, value TEXT, domain TEXT, path TEXT,"
                        + " expiry INTEGER, secure INTEGER, PRIMARY KEY (name, domain, path))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public DBCookieStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (!enable || cookie == null) return;
        String domain = cookie.getDomain() != null ? cookie.getDomain() : uri == null ? "" : uri.getHost();
        String path = cookie.getPath() != null ? cookie.getPath() : "/";
        SQLiteDatabase db = helper.getWritableDatabase();
        if (cookie.getMaxAge() == 0) {
            db.delete("cookie", "name = ? AND domain = ? AND path = ?", new String[]{cookie.getName(), domain, path});
            return;
        }
        ContentValues values = new ContentValues();
        values.put("uri", uri == null ? "" : uri.getScheme() + "://" + uri.getHost());
        values.put("name", cookie.getName());
        values.put("value", cookie.getValue());
        values.put("domain", domain);
        values.put("path", path);
        values.put("expiry", cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000);
        values.put("secure", cookie.getSecure() ? 1 : 0);
        db.replace("cookie", null, values);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> out = new ArrayList<>();
        String host = uri.getHost() == null ? "" : uri.getHost();
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        for (HttpCookie c : getCookies()) {
            String domain = c.getDomain();
            boolean domainOk = host.equalsIgnoreCase(domain) || HttpCookie.domainMatches(domain, host)
                    || (domain != null && host.toLowerCase().endsWith("." + domain.toLowerCase()));
            if (domainOk && path.startsWith(c.getPath()) && (!c.getSecure() || "https".equalsIgnoreCase(uri.getScheme())))
                out.add(c);
        }
        return out;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> out = new ArrayList<>();
        if (!enable) return out;
        SQLiteDatabase db = helper.getWritableDatabase();
        db.delete("cookie", "expiry >= 0 AND expiry < ?", new String[]{Long.toString(System.currentTimeMillis())});
        Cursor c = db.query("cookie", new String[]{"name", "value", "domain", "path", "expiry", "secure"},
                null, null, null, null, null);
        try {
            while (c.moveToNext()) {
                HttpCookie h = new HttpCookie(c.getString(0), c.getString(1));
                h.setDomain(c.getString(2));
                h.setPath(c.getString(3));
                long expiry = c.getLong(4);
                h.setMaxAge(expiry < 0 ? -1 : Math.max(1, (expiry - System.currentTimeMillis()) / 1000));
                h.setSecure(c.getInt(5) == 1);
                out.add(h);
            }
        } finally {
            c.close();
        }
        return out;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> out = new ArrayList<>();
        if (!enable) return out;
        Cursor c = helper.getReadableDatabase().query(true, "cookie", new String[]{"uri"}, null, null, null, null, null, null);
        try {
            while (c.moveToNext()) {
                try {
                    out.add(new URI(c.getString(0)));
                } catch (URISyntaxException ignored) {
                }
            }
        } finally {
            c.close();
        }
        return out;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (!enable) return false;
        String domain = cookie.getDomain() != null ? cookie.getDomain() : uri == null ? "" : uri.getHost();
        String path = cookie.getPath() != null ? cookie.getPath() : "/";
        return helper.getWritableDatabase().delete("cookie", "name = ? AND domain = ? AND path = ?",
                new String[]{cookie.getName(), domain, path}) > 0;
    }

    @Override
    public synchronized boolean removeAll() {
        return enable && helper.getWritableDatabase().delete("cookie", null, null) > 0;
    }
}
