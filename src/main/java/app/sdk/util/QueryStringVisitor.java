/*
 * Appends each visited key and value as a form-encoded UTF-8 key=value pair, with & between pairs
 * but none before the first.
 */
package app.sdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 *  QueryString工具类。
 *
 */
class QueryStringVisitor implements ParamMap.ParamVisitor {
    final ParamMap params;
    final StringBuilder builder;
    private boolean needsSeparator;

    QueryStringVisitor(ParamMap params, StringBuilder builder) {
        this.params = params;
        this.builder = builder;
        this.needsSeparator = false;
    }

    @Override
    public void accept(String key, Object value) {
        if (needsSeparator) {
            builder.append("&");
        }

        try {
            // Form encoding turns a space into +, so key "a b" with value 1 becomes a+b=1; a null
            // value throws NullPointerException from toString.
            builder.append(URLEncoder.encode(key, "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(value.toString(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new AssertionError(e);
        }

        needsSeparator = true;
    }
}
