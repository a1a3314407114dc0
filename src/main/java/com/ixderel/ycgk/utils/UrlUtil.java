/*
 * Splits a URL at its first question mark into the part before it and an insertion-ordered map of
 * query parameters.
 */
package com.ixderel.ycgk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 把地址拆成不带参数的地址和参数表
 */
public class UrlUtil {

    public static class UrlEntity {
        public String baseUrl;
        public Map<String, String> params;
    }

    public static UrlEntity parse(String url) {
        UrlEntity entity = new UrlEntity();
        entity.params = new LinkedHashMap<>();
        // A null url throws NullPointerException here; without a '?', baseUrl is the whole string
        // and params stays empty.
        int index = url.indexOf('?');
        entity.baseUrl = index < 0 ? url : url.substring(0, index);
        if (index < 0) return entity;
        for (String pair : url.substring(index + 1).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // A pair without '=' maps to "", names and values stay undecoded, and a repeated name
            // keeps its last value; e.g. "a/b?x=1&y&&x=2" gives baseUrl "a/b" and {x=2, y=""}.
            entity.params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return entity;
    }
}
