/*
 * Stands in for the request side of the app's backend: one HTTP request as the replacement
 * (BackendServer) received it, with its query, form and multipart values merged into params.
 */
package com.aldavik.stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class BackendRequest {

    /** One uploaded file part of a multipart body. */
    static final class Part {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Part(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String host;
    /** The path without the query, always starting with "/". */
    final String path;
    /** Header names in lower case. */
    final Map<String, String> headers;
    /** Query, form and multipart text values; a repeated name keeps its last value. */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Part> files = new LinkedHashMap<>();
    /** The body as sent (e.g. the bytes of an object-storage upload). */
    byte[] body = new byte[0];

    BackendRequest(String method, String host, String path, Map<String, String> headers) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
    }

    /** The value of a parameter, "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The token the app sends in the Authorization header (a "Bearer " prefix is allowed). */
    String token() {
        String value = headers.get("authorization");
        if (value == null) {
            return "";
        }
        value = value.trim();
        return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value;
    }
}
