// Stand-in for the app's backend server (see BackendServer): its in-memory store.
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Named collections of JSON documents, each with a generated "id", its owner "userid" and a "time"
 * (epoch seconds), plus the uploaded files. In memory only; every method is synchronized.
 */
public final class Store {
    private final Map<String, List<JSONObject>> collections = new LinkedHashMap<>();
    private final Map<String, StoredFile> files = new LinkedHashMap<>();
    private long nextId = 1000;

    /** An uploaded file: its part name, file name, MIME type and bytes. */
    public static final class StoredFile {
        public final String id, part, name, mime;
        public final byte[] bytes;

        StoredFile(String id, String part, String name, String mime, byte[] bytes) {
            this.id = id;
            this.part = part;
            this.name = name;
            this.mime = mime;
            this.bytes = bytes;
        }
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /** Adds doc to the collection, setting id (unless given), userid (owner, may be null) and time. */
    public synchronized JSONObject insert(String collection, String owner, JSONObject doc) {
        if (doc.getString("id") == null) {
            doc.put("id", newId());
        }
        if (owner != null) {
            doc.put("userid", owner);
        }
        if (!doc.containsKey("time")) {
            doc.put("time", System.currentTimeMillis() / 1000);
        }
        list(collection).add(doc);
        return doc;
    }

    public synchronized List<JSONObject> find(String collection, Predicate<JSONObject> filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject doc : list(collection)) {
            if (filter.test(doc)) {
                out.add(doc);
            }
        }
        return out;
    }

    /** Documents whose field equals value (compared as text). */
    public List<JSONObject> findBy(String collection, String field, Object value) {
        return find(collection, d -> Objects.equals(d.getString(field), value == null ? null : value.toString()));
    }

    public JSONObject first(String collection, String field, Object value) {
        List<JSONObject> found = findBy(collection, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JSONObject get(String collection, String id) {
        return first(collection, "id", id);
    }

    public synchronized List<JSONObject> all(String collection) {
        return new ArrayList<>(list(collection));
    }

    public synchronized boolean delete(String collection, String id) {
        return list(collection).removeIf(d -> id.equals(d.getString("id")));
    }

    public synchronized StoredFile putFile(String part, String name, String mime, byte[] bytes) {
        StoredFile f = new StoredFile(newId(), part, name, mime, bytes);
        files.put(f.id, f);
        return f;
    }

    public synchronized boolean deleteFile(String id) {
        return files.remove(id) != null;
    }

    public synchronized StoredFile file(String id) {
        return files.get(id);
    }

    private List<JSONObject> list(String collection) {
        return collections.computeIfAbsent(collection, k -> new ArrayList<>());
    }
}
