// Stands in for the cloud SDK and its server (an in-process replacement): the error every
// store call reports, with a numeric code and a message.
package com.avos.avoscloud;

public class AVException extends Exception {

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
