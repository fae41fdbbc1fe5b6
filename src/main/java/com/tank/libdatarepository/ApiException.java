package com.tank.libdatarepository;

/**
 * A failed call to the content server: the server's code and msg, or the HTTP status (-1 when no
 * connection was made) with a readable message.
 */
public class ApiException extends RuntimeException {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
