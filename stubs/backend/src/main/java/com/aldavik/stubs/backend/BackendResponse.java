/*
 * Stands in for the response side of the app's backend: status, content type and body that
 * BackendServer writes back (always with Cache-Control: no-store).
 */
package com.aldavik.stubs.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

final class BackendResponse {

    final int status;
    final String contentType;
    final byte[] body;

    BackendResponse(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static BackendResponse json(int status, JsonElement json) {
        String text = new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(json);
        return new BackendResponse(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static BackendResponse png(byte[] png) {
        return new BackendResponse(200, "image/png", png);
    }
}
