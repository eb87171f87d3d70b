package com.aldavik.retrofit.custom;

/**
 * A call the server answered with a failure code, or whose answer could not be used; the message is
 * what the user is shown.
 */
public class ResponseException extends RuntimeException {
    private final int code;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
