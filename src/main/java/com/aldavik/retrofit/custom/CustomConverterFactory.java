/*
 * Turns each Retrofit answer body into the call's type: the body is read whole and parsed as JSON,
 * and an object carrying a failure code becomes an exception instead. The keys and codes passed to
 * create apply to every call of the Retrofit instance using this factory.
 */
package com.aldavik.retrofit.custom;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads the answers of a server whose envelope carries a status code and a message: an answer whose
 * code (under codeKey) is not successCode fails the call with a ResponseException carrying the
 * message (under msgKey), or with a LoginInvalidException when the code is one of
 * loginInvalidCodes; any other answer is read with Gson into the call's type.
 */
public final class CustomConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();
    private final String codeKey;
    private final String msgKey;
    private final String successCode;
    private final List<String> loginInvalidCodes;

    private CustomConverterFactory(String codeKey, String msgKey, String successCode, String... loginInvalidCodes) {
        this.codeKey = codeKey;
        this.msgKey = msgKey;
        this.successCode = successCode;
        // Codes are compared as text, so a numeric 401 in the answer matches "401".
        this.loginInvalidCodes = Arrays.asList(loginInvalidCodes);
    }

    public static CustomConverterFactory create(String codeKey, String msgKey, String successCode, String... loginInvalidCodes) {
        return new CustomConverterFactory(codeKey, msgKey, successCode, loginInvalidCodes);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                String body;
                // The body is read once into text and closed even when reading fails.
                try {
                    body = value.string();
                } finally {
                    value.close();
                }
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    JsonElement code = object.get(codeKey);
                    // A missing or JSON-null code counts as success; with codeKey "status", msgKey
                    // "msg" and successCode "0", the answer {"status":1,"msg":"busy"} fails here
                    // with message "busy".
                    if (code != null && !code.isJsonNull() && !successCode.equals(code.getAsString())) {
                        JsonElement msg = object.get(msgKey);
                        String message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                        int number;
                        try {
                            // In that example "1" gives 1; a code that is not a number, such as
                            // "E01", gives -1.
                            number = Integer.parseInt(code.getAsString());
                        } catch (NumberFormatException e) {
                            number = -1;
                        }
                        // Login codes win: a code in loginInvalidCodes raises
                        // LoginInvalidException, not ResponseException.
                        if (loginInvalidCodes.contains(code.getAsString())) {
                            throw new LoginInvalidException(number, message);
                        }
                        throw new ResponseException(number, message);
                    }
                }
                // Successful objects and any JSON that is not an object, such as an array, reach
                // Gson without the code check.
                return gson.fromJson(json, type);
            }
        };
    }
}
