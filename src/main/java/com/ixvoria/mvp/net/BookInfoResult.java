package com.ixvoria.mvp.net;

/**
 * Why a request failed: one of the type constants and a message for the user.
 */
public class BookInfoResult {
    public static final int NETWORK_ERROR = 0;
    public static final int PARSE_ERROR = 1;
    public static final int BUSINESS_ERROR = 2;
    public static final int NO_DATA = 3;

    private final int type;
    private final String message;

    public BookInfoResult(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
