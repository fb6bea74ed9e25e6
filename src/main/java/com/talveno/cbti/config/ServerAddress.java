package com.talveno.cbti.config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one server setting: the system property "cbti.server" (e.g. http://127.0.0.1:18080). When it
 * is set, resolve() replaces scheme://host[:port] of every URL whose host is one of the code's
 * server names (ending in ".example", 203.0.113.10, or the bed SDK's probe host www.baidu.com) with it
 * and keeps the path; otherwise the URL
 * comes back unchanged.
 */
public class ServerAddress {
    private static final Pattern ORIGIN =
            Pattern.compile("^https?://([^/:?#&]+\\.example|203\\.0\\.113\\.10|www\\.baidu\\.com)(:\\d+)?", Pattern.CASE_INSENSITIVE);

    public static String resolve(String url) {
        String server = System.getProperty("cbti.server");
        if (url == null || server == null || server.isEmpty()) {
            return url;
        }
        Matcher m = ORIGIN.matcher(url);
        if (!m.find()) {
            return url;
        }
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return base + url.substring(m.end());
    }
}
