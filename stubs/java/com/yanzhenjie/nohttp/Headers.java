// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp): the status code and header fields of a response.
package com.yanzhenjie.nohttp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Headers {
    private final int responseCode;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();

    public Headers(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void add(String name, String value) {
        String key = name.toLowerCase();
        List<String> values = fields.get(key);
        if (values == null) fields.put(key, values = new ArrayList<>());
        values.add(value);
    }

    /** First value of a header field, or null. */
    public String getValue(String name) {
        List<String> values = fields.get(name.toLowerCase());
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public Map<String, List<String>> toMap() {
        return fields;
    }
}
