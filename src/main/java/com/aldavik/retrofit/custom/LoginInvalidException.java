package com.aldavik.retrofit.custom;

/**
 * The server no longer accepts the stored login (it expired, or the account signed in elsewhere);
 * the message is what the user is shown.
 */
public class LoginInvalidException extends RuntimeException {
    private final int code;

    public LoginInvalidException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
