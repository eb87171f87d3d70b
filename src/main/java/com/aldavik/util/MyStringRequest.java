/*
 * Wraps Volley's StringRequest so one parameter map serves both methods: for GET the constructor
 * folds it into the address, otherwise getParams hands it to Volley as the form body. Answers are
 * decoded as UTF-8 whatever charset the server's header names.
 */
package com.aldavik.util;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A Volley string request that sends the given parameters: as the form body of a POST, or added
 * to the address's query of a GET. The answer is read as UTF-8.
 */
public class MyStringRequest extends StringRequest {
    private final Map<String, String> params;

    public MyStringRequest(int method, String url, Response.Listener<String> listener,
                           Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, method == Method.GET ? withQuery(url, params) : url, listener, errorListener);
        // A null map becomes an empty one so getParams never returns null.
        this.params = params == null ? new HashMap<String, String>() : params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            String text = new String(response.data, "UTF-8");
            return Response.success(text, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
        } catch (java.io.UnsupportedEncodingException e) {
            // Falls back to Volley's own decoding, which uses the header's charset.
            return super.parseNetworkResponse(response);
        }
    }

    private static String withQuery(String url, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Pairs are joined with "&", keys and values URL-encoded, and a null value is sent
                // as empty.
                query.append(query.length() == 0 ? "" : "&")
                        .append(java.net.URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(java.net.URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        // With url "a/list?x=1" and params {page=2} the result is "a/list?x=1&page=2"; without a
        // "?" it would be "a/list?page=2".
        return url + (url.contains("?") ? "&" : "?") + query;
    }
}
