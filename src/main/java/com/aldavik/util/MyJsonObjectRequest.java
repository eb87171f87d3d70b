package com.aldavik.util;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A Volley POST of a JSON body (given as text) whose answer is a JSON object.
 */
public class MyJsonObjectRequest extends JsonObjectRequest {

    public MyJsonObjectRequest(String url, String body, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        super(Method.POST, url, body == null ? null : toJson(body), listener, errorListener);
    }

    private static JSONObject toJson(String body) {
        try {
            return new JSONObject(body);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("not a JSON object: " + body, e);
        }
    }
}
