/*
 * Wraps a String-to-Object map with chainable put variants that skip entries by rule, and renders
 * the map as a query string through QueryStringVisitor. The map passed to the constructor is
 * stored itself, not copied, so writes made through ParamMap and through the caller's reference
 * appear in both. getMap returns that same live map.
 */
package app.sdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 *  参数map工具类。
 *
 */
public final class ParamMap {
    private Map<String, Object> params;

    public ParamMap() {
        // The default HashMap has no fixed key order, so toQueryString may emit pairs in any
        // order.
        this(new HashMap<String, Object>());
    }

    public ParamMap(Map<String, Object> initialParams) {
        params = initialParams;
    }

    public ParamMap put(final String key, final Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * 参数不是空时才放入params中。
     */
    public ParamMap putNonEmpty(final String key, final String value) {
        // Only null and "" are skipped; a whitespace value such as " " is still stored.
        if (!StringUtil.isEmpty(value)) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 参数不为null时才放入params中。
     */
    public ParamMap putNonNull(final String key, final Object value) {
        if (value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 只有合条件时才放入params。
     */
    public ParamMap putIf(final String key, final Object value, boolean condition) {
        // When condition holds, the value is stored even if it is null, which toQueryString cannot
        // render.
        if (condition) {
            params.put(key, value);
        }
        return this;
    }

    public ParamMap putAll(final Map<String, Object> params) {
        this.params.putAll(params);
        return this;
    }

    public ParamMap putAllFrom(final ParamMap params) {
        this.params.putAll(params.params);
        return this;
    }

    public void forEachEntry(final ParamVisitor visitor) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            visitor.accept(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 获得参数个数。
     */
    public int size() {
        return params.size();
    }

    /**
     * 返回参数map。
     */
    public Map<String, Object> getMap() {
        return params;
    }

    public Object get(String key) {
        return params.get(key);
    }

    /**
     * 将参数表拼成query string。
     */
    public String toQueryString() {
        // Pairs are appended in the map's iteration order, with QueryStringVisitor adding the &
        // separators.
        StringBuilder builder = new StringBuilder();
        forEachEntry(new QueryStringVisitor(this, builder));
        return builder.toString();
    }

	public interface ParamVisitor {
		void accept(String key, Object value);
	}
}
